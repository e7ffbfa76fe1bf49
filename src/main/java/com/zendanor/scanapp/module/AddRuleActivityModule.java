package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.presenter.AddRuleActivityPresenter;
import com.zendanor.scanapp.ui.activity.AddRuleActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

/**
 * A module for the {@link AddRuleActivity} class.
 */
@dagger.Module
public class AddRuleActivityModule {

    /**
     * Instance of the {@link AddRuleActivity} class.
     */
    private AddRuleActivity mActivity;

    /**
     * Constructor of the {@link AddRuleActivityModule} class.
     * @param activity Instance of the {@link AddRuleActivity} class.
     */
    public AddRuleActivityModule(AddRuleActivity activity) {
        // Keeps the activity so the activity provider and the presenter share one instance.
        this.mActivity = activity;
    }

    /**
     * Provides the instance of the {@link AddRuleActivity} class.
     * @return Instance of the {@link AddRuleActivity} class.
     */
    @Provides
    AddRuleActivity provideAddRuleActivity() {
        // Returns the activity passed to the constructor; never creates one.
        return mActivity;
    }

    /**
     * Provides the instance of the {@link AddRuleActivityPresenter} class.
     * @param schedulerConfiguration Configuration of the scheduler.
     * @param ruleSetDataSource DataSource of the RuleSet.
     * @param eventDataSource DataSource of the Event.
     * @param utils Helper class to carry out common tasks.
     */
    @Provides
    AddRuleActivityPresenter provideAddRuleActivityPresenter(RxSchedulerConfiguration schedulerConfiguration,
                                                             RuleSetDataSource ruleSetDataSource,
                                                             EventDataSource eventDataSource,
                                                             Utils utils) {
        // A new presenter per call, with the activity first. Unlike the other presenters here,
        // this one also receives the scheduler configuration.
        return new AddRuleActivityPresenter(mActivity, schedulerConfiguration, ruleSetDataSource,
                eventDataSource, utils);
    }
}
