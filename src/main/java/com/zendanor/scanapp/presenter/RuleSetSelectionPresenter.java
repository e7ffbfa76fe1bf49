package com.zendanor.scanapp.presenter;

import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;

/**
 * Activity-level presenter. It sets up the toolbar and list, and both back actions return to the
 * previous screen.
 */
public class RuleSetSelectionPresenter {

    //region Fields
    private RuleSetSelectionActivity mActivity;
    //endregion

    //region Constructor

    public RuleSetSelectionPresenter(RuleSetSelectionActivity activity) {
        mActivity = activity;
    }
    //endregion

    //region Public Functions


    public void init() {
        // Display ToolBar
        mActivity.setToolBar();

        // Show rule set list
        mActivity.displayRuleSetList();
    }

    public void homeButtonClicked() {
        mActivity.backPreviousScreen();
    }

    public void onBackPressed() {
        mActivity.backPreviousScreen();
    }
    //endregion
}
