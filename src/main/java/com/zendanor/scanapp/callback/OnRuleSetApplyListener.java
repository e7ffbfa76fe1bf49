/*
 * Single no-argument callback signalling that a rule set was applied.
 */
package com.zendanor.scanapp.callback;

public interface OnRuleSetApplyListener {
    void onRuleSetApply();
}
