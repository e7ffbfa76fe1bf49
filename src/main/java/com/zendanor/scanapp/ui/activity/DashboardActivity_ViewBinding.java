/*
 * Looks up the bottom bar, toolbar and offline button by id and stores them in the activity's
 * fields. The lookup runs in the window's decor view or in a given root, and
 * findRequiredViewAsType fails on a missing or wrongly typed view. unbind nulls those fields; a
 * second call throws IllegalStateException.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnOffline = Utils.findRequiredViewAsType(source, R.id.btn_offline, "field 'mBtnOffline'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.mBottomBar = null;
    target.mToolbar = null;
    target.mBtnOffline = null;
  }
}
