/*
 * Relays the scanner list screen's setup and its back and home actions to the activity. Both
 * actions return to the previous screen.
 */
package com.zendanor.scanapp.presenter;

import com.zendanor.scanapp.ui.activity.ScannerActivity;
import com.zendanor.scanapp.util.Utils;

public class ScannerActivityPresenter {

    private ScannerActivity mActivity;
    private Utils mUtils;

    public ScannerActivityPresenter(ScannerActivity activity, Utils utils) {
        mActivity = activity;
        mUtils = utils;
    }

    public void initView() {
        mActivity.setupToolbar();

        mActivity.displayScannerList();
    }

    public void onBackPressed() {
        mActivity.backPreviousScreen();
    }

    public void homeButtonClicked() {
        mActivity.backPreviousScreen();
    }
}
