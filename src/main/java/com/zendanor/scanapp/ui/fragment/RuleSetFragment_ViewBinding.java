/*
 * Connects a RuleSetFragment to its layout: the constructor looks up each bound view by id under
 * the given root and stores it in the matching fragment field, and unbind sets those fields back
 * to null. ButterKnife.bind in onViewCreated returns this object, which the fragment keeps as
 * mUnbinder and releases in onDestroyView.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ui.customview.CustomFontTextView;

public class RuleSetFragment_ViewBinding implements Unbinder {
  private RuleSetFragment target;

  @UiThread
  public RuleSetFragment_ViewBinding(RuleSetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // given class, naming the field in the message.
    target.mFieldRuleSetName = Utils.findRequiredViewAsType(source, R.id.txt_selected_rule_set, "field 'mFieldRuleSetName'", CustomFontTextView.class);
    target.mFieldDeviceName = Utils.findRequiredViewAsType(source, R.id.txt_field_device_name, "field 'mFieldDeviceName'", TextView.class);
    target.mFieldDeviceLocation = Utils.findRequiredViewAsType(source, R.id.txt_field_location, "field 'mFieldDeviceLocation'", TextView.class);
    target.mFieldRadioGroup = Utils.findRequiredViewAsType(source, R.id.btn_radio_group_checking, "field 'mFieldRadioGroup'", RadioGroup.class);
    target.mFieldRadioIn = Utils.findRequiredViewAsType(source, R.id.btn_radio_in, "field 'mFieldRadioIn'", RadioButton.class);
    target.mFieldRadioOut = Utils.findRequiredViewAsType(source, R.id.btn_radio_out, "field 'mFieldRadioOut'", RadioButton.class);
    target.mFieldValidateOnly = Utils.findRequiredViewAsType(source, R.id.switch_validate_only, "field 'mFieldValidateOnly'", Switch.class);
    target.mBtnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'mBtnApply'", Button.class);
    target.layoutRuleSelect = Utils.findRequiredViewAsType(source, R.id.rule_set_select_layout, "field 'layoutRuleSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleSetFragment target = this.target;
    // target also acts as a bound flag: it is cleared first, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's null-guarded setters see null fields and skip their
    // work.
    target.mFieldRuleSetName = null;
    target.mFieldDeviceName = null;
    target.mFieldDeviceLocation = null;
    target.mFieldRadioGroup = null;
    target.mFieldRadioIn = null;
    target.mFieldRadioOut = null;
    target.mFieldValidateOnly = null;
    target.mBtnApply = null;
    target.layoutRuleSelect = null;
  }
}
