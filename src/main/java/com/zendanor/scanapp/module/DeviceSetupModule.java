/*
 * Dagger module tied to one DeviceSetupActivity. It hands out that activity and builds a
 * DeviceSetupPresenter bound to it, with the other collaborators supplied by the graph. Create it
 * with the activity before building a component that includes it.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.DeviceSetupPresenter;
import com.zendanor.scanapp.ui.activity.DeviceSetupActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class DeviceSetupModule {

    /**
     * Set once by the constructor and read by both provide methods.
     */
    private DeviceSetupActivity mActivity;

    public DeviceSetupModule(DeviceSetupActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    DeviceSetupActivity provideDeviceSetupActivity() {
        return mActivity;
    }

    @Provides
    DeviceSetupPresenter provideDeviceSetupActivityPresenter(RxSchedulerConfiguration rxSchedulerConfiguration,
                                                             DeviceDataSource deviceDataSource,
                                                             RuleSetDataSource ruleSetDataSource,
                                                             UserDataSource userDataSource, Utils utils) {
        // Uses the stored activity rather than an injected one, so the presenter always gets this
        // module's activity, placed ahead of the injected arguments.
        return new DeviceSetupPresenter(mActivity, rxSchedulerConfiguration, deviceDataSource, ruleSetDataSource, userDataSource, utils);
    }
}
