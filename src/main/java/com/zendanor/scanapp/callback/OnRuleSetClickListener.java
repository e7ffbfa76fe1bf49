/*
 * Callback that receives a rule-set click together with its checked state.
 */
package com.zendanor.scanapp.callback;

public interface OnRuleSetClickListener {
    void onRuleSetClick(boolean isChecked);
}
