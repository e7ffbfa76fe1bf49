/*
 * Dagger module scoped to one RuleSetFragment. It exposes that fragment and constructs a
 * RuleSetFragmentPresenter from it, together with device, rule set, user and scanner data sources,
 * scheduler configuration and Utils taken from the graph.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.RuleSetFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.RuleSetFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class RuleSetModule {

    /**
     * Fragment passed in at construction. The presenter always receives this same reference.
     */
    private RuleSetFragment mRuleSetFragment;

    public RuleSetModule(RuleSetFragment ruleSetFragment) {
        mRuleSetFragment = ruleSetFragment;
    }

    @Provides
    RuleSetFragment provideRuleSetFragment() {
        return mRuleSetFragment;
    }

    /**
     * Each call creates a new presenter, and the module does not keep it.
     */
    @Provides
    RuleSetFragmentPresenter provideRuleSetFragmentPresenter(RxSchedulerConfiguration rxSchedulerConfiguration, DeviceDataSource deviceDataSource, RuleSetDataSource ruleSetDataSource, UserDataSource userDataSource, ScannerDataSource scannerDataSource, Utils utils) {
        return new RuleSetFragmentPresenter(mRuleSetFragment, rxSchedulerConfiguration, deviceDataSource, ruleSetDataSource, userDataSource, scannerDataSource, utils);
    }
}
