/*
 * Forwards the setup screen's events to its fragment: tab setup, tab changes and the add-rule
 * screen, which is opened and then followed by a return to the default tab.
 */
package com.zendanor.scanapp.presenter;

import com.zendanor.scanapp.ui.fragment.SetupFragment;

public class SetupFragmentPresenter {

    private SetupFragment mFragment;

    public SetupFragmentPresenter(SetupFragment setupFragment) {
        this.mFragment = setupFragment;
    }

    public void initViews() {
        mFragment.setupToolbar();
        mFragment.setupTabLayout();
        mFragment.displayDefaultTab();
    }

    public void onTabSelected() {
        mFragment.displayCurrentTab();
    }

    public void addRuleSelected() {
        mFragment.displayAddRuleScreen();
        mFragment.displayDefaultTab();
    }
}
