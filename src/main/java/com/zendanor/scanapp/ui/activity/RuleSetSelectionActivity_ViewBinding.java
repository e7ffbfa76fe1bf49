/*
 * Binds the toolbar of the rule set selection activity by id and clears it on unbind.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class RuleSetSelectionActivity_ViewBinding implements Unbinder {
  private RuleSetSelectionActivity target;

  public RuleSetSelectionActivity_ViewBinding(RuleSetSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleSetSelectionActivity_ViewBinding(RuleSetSelectionActivity target, View source) {
    this.target = target;

    // Throws if the toolbar id is missing or has another view type, so such a layout fails at bind
    // time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RuleSetSelectionActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
