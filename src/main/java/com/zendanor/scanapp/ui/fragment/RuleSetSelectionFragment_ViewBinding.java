/*
 * Binds RuleSetSelectionFragment's list, refresh layout, Add button and empty-state text to views
 * found by id under the given root, and unbind sets them back to null.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class RuleSetSelectionFragment_ViewBinding implements Unbinder {
  private RuleSetSelectionFragment target;

  @UiThread
  public RuleSetSelectionFragment_ViewBinding(RuleSetSelectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has the wrong class, naming
    // the field in the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_rule_set, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mBtnAddRule = Utils.findRequiredViewAsType(source, R.id.btn_add_rule, "field 'mBtnAddRule'", Button.class);
    target.mTxtEmptyState = Utils.findRequiredViewAsType(source, R.id.txt_empty_state, "field 'mTxtEmptyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleSetSelectionFragment target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's null-guarded methods skip their work, and refresh runnables
    // already posted find a null layout.
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mBtnAddRule = null;
    target.mTxtEmptyState = null;
  }
}
