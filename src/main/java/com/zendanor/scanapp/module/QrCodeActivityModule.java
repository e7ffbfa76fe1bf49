/*
 * Dagger module that binds one QrCodeActivity, given to its constructor, and a
 * QrCodeActivityPresenter built from that activity, an EventQrCodeDataSource and a Utils.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.EventQrCodeDataSource;
import com.zendanor.scanapp.presenter.QrCodeActivityPresenter;
import com.zendanor.scanapp.ui.activity.QrCodeActivity;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class QrCodeActivityModule {

    /**
     * Set only in the constructor and read by both provider methods.
     */
    private QrCodeActivity mActivity;

    public QrCodeActivityModule(QrCodeActivity activity) {
        mActivity = activity;
    }


    @Provides
    QrCodeActivity provideQrCodeActivity() {
        return mActivity;
    }

    @Provides
    QrCodeActivityPresenter provideQrCodeActivityPresenter(EventQrCodeDataSource eventQrCodeDataSource, Utils utils) {
        // The stored activity is passed first, and a new presenter is created each time this
        // method is called.
        return new QrCodeActivityPresenter(mActivity, eventQrCodeDataSource, utils);
    }

}
