/*
 * Looks up fifteen views of the add-rule screen by resource id and writes each one into the
 * matching AddRuleActivity field. When unbind is called, it sets all of those fields back to null.
 * The lookups run at construction, so the activity's layout must already be set. Unbind may run
 * only once per instance.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class AddRuleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private AddRuleActivity target;

  public AddRuleActivity_ViewBinding(AddRuleActivity target) {
    // Uses the window's decor view as the root, so the whole content of the activity is searched
    // for each id.
    this(target, target.getWindow().getDecorView());
  }

  public AddRuleActivity_ViewBinding(AddRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.txt_title_bar, "field 'mTitleBar'", TextView.class);
    target.mBtnDeleteRule = Utils.findRequiredViewAsType(source, R.id.btn_delete_rule, "field 'mBtnDeleteRule'", TextView.class);
    target.mTxtFieldRuleName = Utils.findRequiredViewAsType(source, R.id.txt_field_rule_name, "field 'mTxtFieldRuleName'", EditText.class);
    target.mBtnSession = Utils.findRequiredViewAsType(source, R.id.btn_session, "field 'mBtnSession'", RelativeLayout.class);
    target.mBtnSection = Utils.findRequiredViewAsType(source, R.id.btn_section, "field 'mBtnSection'", RelativeLayout.class);
    target.mBtnTicketType = Utils.findRequiredViewAsType(source, R.id.btn_ticket_type, "field 'mBtnTicketType'", RelativeLayout.class);
    target.mBtnDoor = Utils.findRequiredViewAsType(source, R.id.btn_door, "field 'mBtnDoor'", RelativeLayout.class);
    target.mBtnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'mBtnApply'", Button.class);
    target.mBtnSelectEvent = Utils.findRequiredViewAsType(source, R.id.btn_select_event, "field 'mBtnSelectEvent'", RelativeLayout.class);
    target.mTxtSelectedEvent = Utils.findRequiredViewAsType(source, R.id.txt_selected_event, "field 'mTxtSelectedEvent'", TextView.class);
    target.mTxtSession = Utils.findRequiredViewAsType(source, R.id.txt_session, "field 'mTxtSession'", TextView.class);
    target.mTxtSection = Utils.findRequiredViewAsType(source, R.id.txt_section, "field 'mTxtSection'", TextView.class);
    target.mTxtTicketType = Utils.findRequiredViewAsType(source, R.id.txt_ticket_type, "field 'mTxtTicketType'", TextView.class);
    target.mTxtDoor = Utils.findRequiredViewAsType(source, R.id.txt_door, "field 'mTxtDoor'", TextView.class);
  }

  @Override
  public void unbind() {
    AddRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind fails the check above instead of
    // touching the activity again.
    this.target = null;

    target.mToolbar = null;
    target.mTitleBar = null;
    target.mBtnDeleteRule = null;
    target.mTxtFieldRuleName = null;
    target.mBtnSession = null;
    target.mBtnSection = null;
    target.mBtnTicketType = null;
    target.mBtnDoor = null;
    target.mBtnApply = null;
    target.mBtnSelectEvent = null;
    target.mTxtSelectedEvent = null;
    target.mTxtSession = null;
    target.mTxtSection = null;
    target.mTxtTicketType = null;
    target.mTxtDoor = null;
  }
}
