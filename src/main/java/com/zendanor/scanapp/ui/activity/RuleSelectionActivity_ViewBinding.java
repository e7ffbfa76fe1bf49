/*
 * Binds the four views the rule selection activity uses by id and clears them again on unbind. The
 * views are looked up in the window's decor view unless a source view is given.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class RuleSelectionActivity_ViewBinding implements Unbinder {
  private RuleSelectionActivity target;

  public RuleSelectionActivity_ViewBinding(RuleSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleSelectionActivity_ViewBinding(RuleSelectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout that
    // drops one of these ids fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnSaveAddRule = Utils.findRequiredViewAsType(source, R.id.btn_delete_rule, "field 'mBtnSaveAddRule'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_rules, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    RuleSelectionActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, which its methods check before use.
    target.mToolbar = null;
    target.mBtnSaveAddRule = null;
    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
