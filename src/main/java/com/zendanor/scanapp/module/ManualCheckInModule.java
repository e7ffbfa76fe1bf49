/*
 * Dagger module that holds one ManualCheckInFragment and exposes it to the graph. It also exposes
 * a ManualCheckInFragmentPresenter built from that fragment and six injected dependencies. The
 * fragment comes only from the constructor, so each fragment needs its own module instance to be
 * bound.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.ManualCheckInFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.ManualCheckInFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class ManualCheckInModule {

    /**
     * Set once in the constructor and read by both provider methods.
     */
    private ManualCheckInFragment mManualCheckInFragment;

    public ManualCheckInModule(ManualCheckInFragment fragment) {
        mManualCheckInFragment = fragment;
    }

    /**
     * Returns the constructor's fragment unchanged, so every request gets the same instance.
     */
    @Provides
    ManualCheckInFragment provideManualCheckInFragment() {
        return mManualCheckInFragment;
    }

    @Provides
    ManualCheckInFragmentPresenter provideManualCheckInFragmentPresenter(Utils utils, RxSchedulerConfiguration rxSchedulerConfiguration,
                                                                         UserDataSource userDataSource, RuleSetDataSource ruleSetDataSource,
                                                                         DeviceDataSource deviceDataSource, ScannerDataSource scannerDataSource) {
        // Passes the fragment first, then the six dependencies in parameter order. A new presenter
        // is built on every call.
        return new ManualCheckInFragmentPresenter(mManualCheckInFragment, utils, rxSchedulerConfiguration, userDataSource, ruleSetDataSource,
                deviceDataSource, scannerDataSource);
    }

}
