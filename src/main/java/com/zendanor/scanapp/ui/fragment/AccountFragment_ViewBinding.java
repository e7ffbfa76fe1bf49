/*
 * Butter Knife binding for AccountFragment. The constructor finds each required view in source and
 * stores it into the fragment's fields, and it wires the export button's click to
 * onBtnExportDataClicked through a debouncing listener. unbind reverses this by nulling every
 * bound field and the click listener, and it can succeed only once per binding.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the export button.
   */
  private View btnExportDataView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, so every id bound here must exist in
    // the inflated view.
    target.mBtnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_export_data, "field 'mBtnExportData' and method 'onBtnExportDataClicked'");
    target.mBtnExportData = Utils.castView(view, R.id.btn_export_data, "field 'mBtnExportData'", Button.class);
    btnExportDataView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls onBtnExportDataClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnExportDataClicked();
      }
    });
    target.mBtnLegals = Utils.findRequiredViewAsType(source, R.id.btn_legals, "field 'mBtnLegals'", RelativeLayout.class);
    target.mBtnContactUs = Utils.findRequiredViewAsType(source, R.id.btn_contact_us, "field 'mBtnContactUs'", RelativeLayout.class);
    target.mBtnFeedback = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'mBtnFeedback'", RelativeLayout.class);
    target.mBtnAppInfo = Utils.findRequiredViewAsType(source, R.id.btn_app_info, "field 'mBtnAppInfo'", RelativeLayout.class);
    target.mBtnScanners = Utils.findRequiredViewAsType(source, R.id.btn_scanners, "field 'mBtnScanners'", RelativeLayout.class);
    target.mBtnRules = Utils.findRequiredViewAsType(source, R.id.btn_rules, "field 'mBtnRules'", RelativeLayout.class);
    target.mBtnCheckoutAll = Utils.findRequiredViewAsType(source, R.id.btn_checkout_all, "field 'mBtnCheckoutAll'", RelativeLayout.class);
    target.mBtnSwitchAccounts = Utils.findRequiredViewAsType(source, R.id.btn_switch_accounts, "field 'mBtnSwitchAccounts'", RelativeLayout.class);
    target.mTxtAppVersion = Utils.findRequiredViewAsType(source, R.id.txt_app_version, "field 'mTxtAppVersion'", TextView.class);
    target.mBtnAppVersion = Utils.findRequiredViewAsType(source, R.id.btn_app_version, "field 'mBtnAppVersion'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLogout = null;
    target.mBtnExportData = null;
    target.mBtnLegals = null;
    target.mBtnContactUs = null;
    target.mBtnFeedback = null;
    target.mBtnAppInfo = null;
    target.mBtnScanners = null;
    target.mBtnRules = null;
    target.mBtnCheckoutAll = null;
    target.mBtnSwitchAccounts = null;
    target.mTxtAppVersion = null;
    target.mBtnAppVersion = null;

    // Clearing the listener drops the view's hold on the anonymous listener, which references
    // target.
    btnExportDataView.setOnClickListener(null);
    btnExportDataView = null;
  }
}
