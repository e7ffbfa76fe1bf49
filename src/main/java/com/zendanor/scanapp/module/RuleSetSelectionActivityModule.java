/*
 * Dagger module for one RuleSetSelectionActivity. It exposes the activity and builds a
 * RuleSetSelectionPresenter from that activity alone, with no other dependencies from the graph.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.presenter.RuleSetSelectionPresenter;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;

import dagger.Provides;

@dagger.Module
public class RuleSetSelectionActivityModule {

    private RuleSetSelectionActivity mActivity;

    public RuleSetSelectionActivityModule(RuleSetSelectionActivity activity) {
        mActivity = activity;
    }

    @Provides
    RuleSetSelectionActivity provideRuleSetSelectionActivity() {
        return mActivity;
    }

    /**
     * Returns a new presenter on each call, given only the stored activity.
     */
    @Provides
    RuleSetSelectionPresenter provideRuleSetSelectionPresenter() {
        return new RuleSetSelectionPresenter(mActivity);
    }

}
