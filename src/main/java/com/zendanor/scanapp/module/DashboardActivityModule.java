/*
 * A Dagger module bound to one DashboardActivity. It returns that activity to the graph and
 * constructs a DashboardActivityPresenter from it, the injected user and scanner data sources, and
 * Utils.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.DashboardActivityPresenter;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class DashboardActivityModule {
    private DashboardActivity mDashboardActivity;

    public DashboardActivityModule(DashboardActivity dashboardActivity) {
        mDashboardActivity = dashboardActivity;
    }

    @Provides
    DashboardActivity provideDashboardActivity() {
        return mDashboardActivity;
    }

    /**
     * Builds a new presenter on each call. The stored activity goes first, followed by the
     * injected user data source, scanner data source and utilities in that order.
     */
    @Provides
    DashboardActivityPresenter provideDashboardActivityPresenter(UserDataSource userDataSource, ScannerDataSource scannerDataSource, Utils utils) {
        return new DashboardActivityPresenter(mDashboardActivity, userDataSource, scannerDataSource, utils);
    }
}
