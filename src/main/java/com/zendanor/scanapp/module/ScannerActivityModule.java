/*
 * Supplies the dependency graph with the scanner activity kept from construction and a presenter
 * built from that activity and the injected utilities.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.presenter.ScannerActivityPresenter;
import com.zendanor.scanapp.ui.activity.ScannerActivity;
import com.zendanor.scanapp.util.Utils;

import dagger.Module;
import dagger.Provides;

@Module
public class ScannerActivityModule {
    private ScannerActivity mActivity;
    public ScannerActivityModule(ScannerActivity activity) {
        mActivity = activity;
    }

    @Provides
    ScannerActivity provideScannerActivity() {
        return mActivity;
    }

    @Provides
    ScannerActivityPresenter provideScannerActivityPresenter(Utils utils) {
        // A fresh presenter per call, each bound to the same activity.
        return new ScannerActivityPresenter(mActivity, utils);
    }
}
