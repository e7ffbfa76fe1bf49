/*
 * Backs the feedback screen. It loads the current country once in initViews and uses that
 * country's support email, phone number and close-account link for the contact actions; the other
 * actions just forward to the activity.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.ui.activity.FeedbackActivity;

public class FeedbackActivityPresenter {

	private FeedbackActivity mActivity;
	private CountryDataSource mCountryDataSource;
	private RealmCountry mRealmCountry;

	public FeedbackActivityPresenter(FeedbackActivity activity, CountryDataSource countryDataSource) {
		this.mActivity = activity;
		this.mCountryDataSource = countryDataSource;
	}

	public void initViews() {
		mActivity.setToolBar();
		mActivity.setViews();

		// Captured once, so later country changes are not seen until initViews runs again; every
		// contact action does nothing while this is null.
		mRealmCountry = mCountryDataSource.getCurrCountry();
	}

	public void homeButtonClicked() {
		mActivity.backPreviousScreen();
	}

	public void onBackPressed() {
		mActivity.backPreviousScreen();
	}

	public void onBtnReviewClicked() {
		mActivity.showReviewScreen();
	}

	public void onBtnEmailUsClicked() {
		// A missing country or an empty address shows nothing, so the button does nothing.
		if (mRealmCountry != null) {
			String supportEmail = mRealmCountry.getSupportEmail();
			if (!TextUtils.isEmpty(supportEmail)) {
				mActivity.showEmailAlert(supportEmail);
			}
		}
	}

	public void onBtnCallUsClicked() {
		if (mRealmCountry != null) {
			String supportPhone = mRealmCountry.getSupportPhone();
			if (!TextUtils.isEmpty(supportPhone)) {
				mActivity.showCallAlert(supportPhone);
			}
		}
	}

	/**
	 * Dials directly, unlike onBtnCallUsClicked, which first shows an alert with the number.
	 */
	public void onCallClicked() {
		if (mRealmCountry != null) {
			String supportPhone = mRealmCountry.getSupportPhone();
			if (!TextUtils.isEmpty(supportPhone)) {
				mActivity.dialNumber(supportPhone);
			}
		}
	}

	public void showSettingsAlert() {
		mActivity.showSettingsAlert();
	}

	public void showPermissionAlert() {
		mActivity.showPermissionAlert();
	}

	public void onBtnCloseAccountClicked() {
		if (mRealmCountry != null) {
			String deleteAccountUrl = mRealmCountry.getDeleteAccountUrl();
			if (!TextUtils.isEmpty(deleteAccountUrl)) {
				mActivity.showCloseAccountUrlPage(deleteAccountUrl);
			}
		}
	}
}
