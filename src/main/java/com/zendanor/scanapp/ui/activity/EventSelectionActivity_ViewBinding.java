/*
 * Binds the pull-to-refresh layout, the event list and the next button of EventSelectionActivity
 * with ButterKnife, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the root to search.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class EventSelectionActivity_ViewBinding implements Unbinder {
  private EventSelectionActivity target;

  public EventSelectionActivity_ViewBinding(EventSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventSelectionActivity_ViewBinding(EventSelectionActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails with an exception naming the field.
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_event, "field 'mListView'", ListView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", TextView.class);
  }

  @Override
  public void unbind() {
    EventSelectionActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefresh = null;
    target.mListView = null;
    target.mBtnNext = null;
  }
}
