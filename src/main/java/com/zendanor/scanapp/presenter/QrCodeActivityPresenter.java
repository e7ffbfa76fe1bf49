/*
 * Shows this device's QR code and caches the last fetched value in shared preferences, so a later
 * failed fetch can still display it. Call init before displayQrCode so the cached code is loaded
 * for onFailedQrCode to fall back on; fetch results return through onSuccessQrCode or
 * onFailedQrCode.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.datasource.EventQrCodeDataSource;
import com.zendanor.scanapp.ui.activity.QrCodeActivity;
import com.zendanor.scanapp.util.Utils;

public class QrCodeActivityPresenter implements EventQrCodeDataSource.QrCodeListener, Utils.OnCheckInternetListener {

    private String mQrCode;
    private QrCodeActivity mActivity;
    private Utils mUtils;
    private EventQrCodeDataSource mEventQrCodeDataSource;

    public QrCodeActivityPresenter(QrCodeActivity activity,
                                   EventQrCodeDataSource eventQrCodeDataSource,
                                   Utils utils) {
        mActivity = activity;
        mUtils = utils;
        mEventQrCodeDataSource = eventQrCodeDataSource;
        // Registers this presenter so checkInternet, called from onFailedQrCode, can answer
        // through onError, onUnauthorized or onHostError.
        mUtils.setOnCheckInternetListener(this);
    }

    public void init() {
        mQrCode = mUtils.getSharedPrefQrCode();
    }

    public void displayQrCode() {
        // The listener is set before the request so a result delivered during getQrCode reaches
        // this presenter.
        mEventQrCodeDataSource.setQrCodeListener(this);
        mEventQrCodeDataSource.getQrCode(mActivity.getDeviceId_2());
    }

    public void homeButtonClicked() {
        mActivity.closeQrCode();
    }

    public void initView() {
        mActivity.setupToolbar();
    }

    @Override
    public void onSuccessQrCode(String qrCode) {
        mUtils.saveToSharedPrefQrCode(qrCode);
        mQrCode = qrCode;
        mActivity.setQrCodeLabel(mQrCode);
        mActivity.displayQrCode();
    }

    @Override
    public void onFailedQrCode(String errorMessage) {
        // Falls back to the cached or earlier fetched code; with none, a failed fetch shows no
        // code.
        if (!TextUtils.isEmpty(mQrCode)) {
            mActivity.setQrCodeLabel(mQrCode);
            mActivity.displayQrCode();
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            mUtils.checkInternet(errorMessage);
        }
    }

    @Override
    public void onError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            mActivity.showAlertMessage(errorMessage);
        }
    }

    @Override
    public void onUnauthorized() {
        mActivity.showAlertMessage("Your session has been expired.");
    }

    @Override
    public void onHostError() {
    }

}
