/*
 * Supplies the dependency graph with the rule-set selection fragment and a presenter bound to it.
 * The fragment handed to the constructor is kept in a field; one binding returns it unchanged, and
 * the other passes it into a new presenter together with the utilities, scheduler configuration
 * and rule-set data source the graph supplies.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.presenter.RuleSetSelectionFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.RuleSetSelectionFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Module;
import dagger.Provides;

@Module
public class RuleSetSelectionFragmentModule {
    private RuleSetSelectionFragment mFragment;
    public RuleSetSelectionFragmentModule(RuleSetSelectionFragment fragment) {
        mFragment = fragment;
    }
    @Provides
    RuleSetSelectionFragment provideRuleSetSelectionFragment() {
        return mFragment;
    }
    @Provides
    RuleSetSelectionFragmentPresenter provideRuleSetSelectionFragmentPresenter(Utils utils,
                                                                               RxSchedulerConfiguration rxSchedulerConfiguration,
                                                                               RuleSetDataSource ruleSetDataSource) {
        // No scope is declared, so every call builds a fresh presenter around the same stored
        // fragment.
        return new RuleSetSelectionFragmentPresenter(mFragment, utils, rxSchedulerConfiguration, ruleSetDataSource);
    }
}
