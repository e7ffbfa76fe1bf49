/*
 * Looks up the tab layout, view pager and QR button of a SetupFragment by id in the inflated view.
 * A view that is missing or of the wrong type fails at once, with the field name in the message.
 * unbind clears its own target first and then nulls those three fields, so a second unbind throws
 * IllegalStateException.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zendanor.scanapp.R;

public class SetupFragment_ViewBinding implements Unbinder {
  private SetupFragment target;

  public SetupFragment_ViewBinding(SetupFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnQrCode = Utils.findRequiredViewAsType(source, R.id.btn_qrCode, "field 'mBtnQrCode'", Button.class);
  }

  @Override
  public void unbind() {
    SetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBtnQrCode = null;
  }
}
