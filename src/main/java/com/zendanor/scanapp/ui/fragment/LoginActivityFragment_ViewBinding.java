/*
 * Binds LoginActivityFragment's fields to views found under a source view and wires two sign-in
 * layouts to its click handlers, and unbind undoes all of it. The constructor runs once with the
 * inflated root. A second unbind throws. Each lookup throws an exception naming the field if its
 * id is missing or the view has the wrong type.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.zendanor.scanapp.R;

public class LoginActivityFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private LoginActivityFragment target;

  /**
   * Kept so unbind can remove the Facebook click listener from the same view.
   */
  private View fbSignInClickView;

  private View googleSignInClickView;

  public LoginActivityFragment_ViewBinding(final LoginActivityFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.mFieldEmailAdd = Utils.findRequiredViewAsType(source, R.id.txt_field_email_add, "field 'mFieldEmailAdd'", EditText.class);
    target.mFieldPassword = Utils.findRequiredViewAsType(source, R.id.txt_field_password, "field 'mFieldPassword'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mFbLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mFbLoginButton'", LoginButton.class);
    // One lookup serves both the field and the click handler, so the description string names both
    // and any error message points at each.
    view = Utils.findRequiredView(source, R.id.btn_fb_sign_in, "field 'mFbLayout' and method 'onBtnFacebookClicked'");
    target.mFbLayout = Utils.castView(view, R.id.btn_fb_sign_in, "field 'mFbLayout'", RelativeLayout.class);
    fbSignInClickView = view;
    // Debounced, so rapid repeated taps lead to only one onBtnFacebookClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_google_sign_in, "field 'mGoogleLayout' and method 'onBtnGoogleClicked'");
    target.mGoogleLayout = Utils.castView(view, R.id.btn_google_sign_in, "field 'mGoogleLayout'", RelativeLayout.class);
    googleSignInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoogleClicked();
      }
    });
    target.mLblOr = Utils.findRequiredViewAsType(source, R.id.lbl_or, "field 'mLblOr'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivityFragment target = this.target;
    // The field is read into a local and nulled before the views are cleared, so a second unbind
    // fails fast instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.mFieldEmailAdd = null;
    target.mFieldPassword = null;
    target.mBtnLogin = null;
    target.mFbLoginButton = null;
    target.mFbLayout = null;
    target.mGoogleLayout = null;
    target.mLblOr = null;

    // Removing the listeners drops the anonymous classes that still reference target.
    fbSignInClickView.setOnClickListener(null);
    fbSignInClickView = null;
    googleSignInClickView.setOnClickListener(null);
    googleSignInClickView = null;
  }
}
