/*
 * Handles the walkthrough screen. Skip and get-started both record the first launch and open the
 * landing screen. checkApiVersion fetches the country list for the selected country code and then
 * either logs the user out or shows the landing screen. unbind cancels a fetch that is still
 * pending.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.ui.activity.WalkthroughActivity;
import com.zendanor.scanapp.util.Utils;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class WalkthroughActivityPresenter {

    private Subscription mCountrySubscription;
    private WalkthroughActivity mActivity;
    private Utils mUtils;
    private CountryDataSource mCountryDataSource;

    public WalkthroughActivityPresenter(WalkthroughActivity activity, CountryDataSource countryDataSource, Utils utils) {
        mActivity = activity;
        mCountryDataSource = countryDataSource;
        mUtils = utils;
    }

    public void onBtnSkipClicked() {
        mActivity.saveFirstLaunch();
        mActivity.showLandingScreen();
    }

    public void onBtnGetStarted() {
        mActivity.saveFirstLaunch();
        mActivity.showLandingScreen();
    }

    public void logout() {
        mUtils.defaultLogout();
    }

    public void checkApiVersion() {
        String currentEnv = ZendaNorApplication.getInstance().getSelectBaseUrl(mActivity);
        // Only starts a fetch when none is active, so repeated calls do not stack up requests.
        if (mCountrySubscription == null || mCountrySubscription.isUnsubscribed()) {
            String countryCode = mUtils.getSelectedCountryCode();
            mCountrySubscription = mCountryDataSource.getCountryList(countryCode)
                    .subscribe(new Action1<List<RealmCountry>>() {
                        @Override
                        public void call(List<RealmCountry> countryList) {
                            boolean isForceLogout = false;
                            // A logout needs a country whose code matches the selected code and
                            // whose API endpoint equals the current base URL, both compared
                            // without regard to case. For example, code "xx" and a matching
                            // endpoint give a logout, while an empty code or URL never matches.
                            for (RealmCountry country : countryList) {
                                if (!TextUtils.isEmpty(countryCode)
                                        && countryCode.equalsIgnoreCase(country.getCountryCode())) {
                                    if (!TextUtils.isEmpty(currentEnv)
                                            && currentEnv.equalsIgnoreCase(country.getApiEndpoint())) {
                                        isForceLogout = true;
                                        break;
                                    }
                                }
                            }

                            if (isForceLogout) {
                                mUtils.defaultLogout();
                            } else {
                                mActivity.showLandingScreen();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed fetch is treated like a non-match: the landing screen is
                            // shown and no logout happens.
                            mActivity.showLandingScreen();
                        }
                    });
        }
    }

    public void unbind() {
        // Cancels the country fetch only if it is still running, so its callbacks cannot touch the
        // activity afterwards.
        if (mCountrySubscription != null && !mCountrySubscription.isUnsubscribed()) {
            mCountrySubscription.unsubscribe();
        }
    }
}
