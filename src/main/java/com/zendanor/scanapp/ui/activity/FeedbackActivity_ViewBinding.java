/*
 * Connects the five view fields of FeedbackActivity to views in its layout and later clears them.
 * The one-argument constructor searches the window's decor view, and each lookup requires the view
 * to exist with the stated type. unbind sets every field to null and may run only once per
 * binding.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the view is missing or has another
    // type.
    target.mBtnReview = Utils.findRequiredViewAsType(source, R.id.btn_review, "field 'mBtnReview'", Button.class);
    target.mBtnEmailUs = Utils.findRequiredViewAsType(source, R.id.btn_email_us, "field 'mBtnEmailUs'", RelativeLayout.class);
    target.mBtnCallUs = Utils.findRequiredViewAsType(source, R.id.btn_call_us, "field 'mBtnCallUs'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnCloseAccount = Utils.findRequiredViewAsType(source, R.id.btn_close_account, "field 'mBtnCloseAccount'", Button.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnReview = null;
    target.mBtnEmailUs = null;
    target.mBtnCallUs = null;
    target.mToolbar = null;
    target.mBtnCloseAccount = null;
  }
}
