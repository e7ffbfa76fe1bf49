/*
 * Looks up the list view and pull-to-refresh layout by id and assigns them to the activity's
 * fields. unbind sets both fields back to null.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class AccountSelectionActivity_ViewBinding implements Unbinder {
  private AccountSelectionActivity target;

  public AccountSelectionActivity_ViewBinding(AccountSelectionActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSelectionActivity_ViewBinding(AccountSelectionActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or of
    // the wrong type.
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_account, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    AccountSelectionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefresh = null;
    target.mListView = null;
  }
}
