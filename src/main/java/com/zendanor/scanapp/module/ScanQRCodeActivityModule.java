/*
 * Supplies the dependency graph with the QR-code scanning activity and a presenter tied to it. The
 * activity passed in at construction is kept in a field; provideLandingActivity returns that
 * activity, and the presenter binding wraps it together with the login, user and country data
 * sources and utilities the graph supplies.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.LoginDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.ScanQRCodeActivityPresenter;
import com.zendanor.scanapp.ui.activity.ScanQRCodeActivity;
import com.zendanor.scanapp.util.Utils;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanQRCodeActivityModule {
    private ScanQRCodeActivity mScanQRCodeActivity;

    public ScanQRCodeActivityModule(ScanQRCodeActivity mScanQRCodeActivity) {
        this.mScanQRCodeActivity = mScanQRCodeActivity;
    }

    @Provides
    ScanQRCodeActivity provideLandingActivity() {
        return mScanQRCodeActivity;
    }

    @Provides
    ScanQRCodeActivityPresenter provideScanQRCodeActivityPresenter(LoginDataSource loginDataSource,
                                                                   UserDataSource userDataSource,
                                                                   CountryDataSource countryDataSource,
                                                                   Utils utils) {
        // Every call returns a new presenter, all sharing the single stored activity.
        return new ScanQRCodeActivityPresenter(mScanQRCodeActivity, loginDataSource, userDataSource,
                countryDataSource, utils);
    }
}
