/*
 * Supplies the dependency graph with the scanner fragment given at construction and with a
 * presenter that combines that fragment, the scanner data source and the utilities.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.presenter.ScannerFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.ScannerFragment;
import com.zendanor.scanapp.util.Utils;

import dagger.Module;
import dagger.Provides;

@Module
public class ScannerFragmentModule {
    private ScannerFragment mFragment;

    public ScannerFragmentModule(ScannerFragment fragment) {
        mFragment = fragment;
    }
    @Provides
    ScannerFragment provideScannerFragment() {
        return mFragment;
    }
    @Provides
    ScannerFragmentPresenter provideScannerFragmentPresenter(ScannerDataSource scannerDataSource,
                                                             Utils utils) {
        // Each call builds a new presenter; all of them share the one stored fragment.
        return new ScannerFragmentPresenter(mFragment, scannerDataSource, utils);
    }
}
