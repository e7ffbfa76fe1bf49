/*
 * Binds the activity's toolbar field from the toolbar id, failing with the field name if it is
 * missing or not a Toolbar, and clears it on unbind; a second unbind throws IllegalStateException
 * because the target is already null.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class ScannerActivity_ViewBinding implements Unbinder {
  private ScannerActivity target;

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
