/*
 * Binds five views from an inflated hierarchy to DeviceSetupActivity fields with ButterKnife and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root to search.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class DeviceSetupActivity_ViewBinding implements Unbinder {
  private DeviceSetupActivity target;

  public DeviceSetupActivity_ViewBinding(DeviceSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSetupActivity_ViewBinding(DeviceSetupActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the hierarchy
    // or the view has the wrong type, so the layout must hold all five ids.
    target.mFieldRuleSetName = Utils.findRequiredViewAsType(source, R.id.txt_selected_rule_set, "field 'mFieldRuleSetName'", TextView.class);
    target.mFieldDeviceName = Utils.findRequiredViewAsType(source, R.id.txt_field_device_name, "field 'mFieldDeviceName'", TextView.class);
    target.mFieldDeviceLocation = Utils.findRequiredViewAsType(source, R.id.txt_field_location, "field 'mFieldDeviceLocation'", TextView.class);
    target.mBtnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'mBtnApply'", Button.class);
    target.layoutRuleSelect = Utils.findRequiredViewAsType(source, R.id.rule_set_select_layout, "field 'layoutRuleSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeviceSetupActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldRuleSetName = null;
    target.mFieldDeviceName = null;
    target.mFieldDeviceLocation = null;
    target.mBtnApply = null;
    target.layoutRuleSelect = null;
  }
}
