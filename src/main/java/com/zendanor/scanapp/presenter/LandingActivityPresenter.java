/*
 * Runs the landing screen's region handling: `bind` observes all stored countries sorted by name,
 * and on each emission saves them through `Utils`, updates the base URL and resolves a default
 * region, which is then applied to the activity. `loadData` fetches the country list from either a
 * testing source or a locale-specific source; on failure it copies cached countries into Realm
 * when Realm has none. `onItemClicked` switches the default flag from the current country to the
 * picked one and restarts the activity. Button handlers only route to activity screens or open the
 * current country's terms and sign-up URLs. `bind` opens a Realm that `unbind` closes, so the two
 * must be paired.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.util.LocaleManager;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

import rx.Subscription;

public class LandingActivityPresenter implements IBasePresenter {

    private LandingActivity mActivity;
    private CountryDataSource mCountryDataSource;
    private Subscription mCountrySubscription, mCountryViewSubscription;
    private Realm mRealm;
    private Utils mUtils;

    public LandingActivityPresenter(LandingActivity activity, CountryDataSource countryDataSource,
                                    Utils utils) {
        this.mActivity = activity;
        this.mCountryDataSource = countryDataSource;
        this.mUtils = utils;
    }

    @Override
    public void bind() {
        // Opened on every bind and closed in unbind.
        mRealm = Realm.getDefaultInstance();
        if (mCountryViewSubscription == null || mCountryViewSubscription.isUnsubscribed()) {
            // The async query sorted ascending by `CountryName` feeds `saveCountry` in that order.
            mCountryViewSubscription = mRealm.where(RealmCountry.class)
                    .findAllSortedAsync("CountryName", Sort.ASCENDING)
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .subscribe(realmResults -> {
                        // An empty result or an error skips `saveCountry`, so only a non-empty
                        // list overwrites the saved one, but the default region is still resolved.
                        if (realmResults != null && realmResults.size() > 0) {
                            List<RealmCountry> countryList = mRealm.copyFromRealm(realmResults);
                            mUtils.saveCountry(countryList);
                            mActivity.updateBaseUrl();
                            setDefaultRegion();
                        } else {
                            setDefaultRegion();
                        }
                    }, error -> {
                        setDefaultRegion();
                    });
        }
    }

    @Override
    public void unbind() {
        if (mCountrySubscription != null && !mCountrySubscription.isUnsubscribed())
            mCountrySubscription.unsubscribe();
        if (mCountryViewSubscription != null && !mCountryViewSubscription.isUnsubscribed())
            mCountryViewSubscription.unsubscribe();
        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void initViews() {
        mActivity.hideKeyboard();
        mActivity.setupViewPager();
        mActivity.setupLoading();
        mActivity.initDisplayImageOptions();
    }


    public void retrieveUserLoggedIn() {
        // A logged-in user with no saved country code has the device ID and all shared preferences
        // cleared instead of reaching login. A logged-in user with a code goes to login, and a
        // logged-out user gets nothing.
        if (mUtils.isUserLoggedIn() && TextUtils.isEmpty(mUtils.getSelectedCountryCode())) {
            mUtils.deleteDeviceID();
            mUtils.clearAllSharedPref();
        } else if (mUtils.isUserLoggedIn()) {
            mActivity.showLoginScreen();
        }
    }

    public void loadAdapter() {
        mActivity.loadData();
    }

    public void onBtnLoginLandingClick() {
        mActivity.showLoginScreen();
    }

    public void onBtnJustScanClick() {
        mActivity.showGetReadyModal();
    }

    public void onGetReadyOkayClick() {
        mActivity.showScanQRCodeScreen();
    }

    public void onTextTermsClick() {
        RealmCountry realmCountry = mCountryDataSource.getCurrCountry();
        if (realmCountry != null) {
            String tAndCUrl = realmCountry.getTandCUrl();
            if (!TextUtils.isEmpty(tAndCUrl)) {
                mActivity.showLegalTerms(tAndCUrl);
            }
        }
    }

    public void onTextSignUpClick() {
        RealmCountry realmCountry = mCountryDataSource.getCurrCountry();
        if (realmCountry != null) {
            String signUpUrl = realmCountry.getSignupUrl();
            if (!TextUtils.isEmpty(signUpUrl)) {
                mActivity.showSignUp(signUpUrl);
            }
        }
    }

    public void onBtnChangeRegionClick() {
        mActivity.showSelectRegionDialog();
    }

    public void onItemClicked(RealmCountry realmCountry) {
        if (realmCountry != null) {
            String selectedCode = realmCountry.getCountryCode();
            String apiEndPoint = realmCountry.getApiEndpoint();
            // Both the code and the endpoint must be present before anything changes, and the
            // current country also needs a code before the default flags are swapped and the
            // activity restarts.
            if (!TextUtils.isEmpty(selectedCode) && !TextUtils.isEmpty(apiEndPoint)) {
                mActivity.updateDefaultBaseUrl(apiEndPoint);
                RealmCountry currCountry = mActivity.getCurrCountry();
                if (currCountry != null && !TextUtils.isEmpty(currCountry.getCountryCode())) {
                    // The picked country is flagged as default first, then the previous one is
                    // unflagged.
                    mCountryDataSource.updateDefaultRegion(selectedCode, true);
                    mCountryDataSource.updateDefaultRegion(currCountry.getCountryCode(), false);
                    mActivity.dismissModal();
                    LandingActivity.restartActivity(mActivity);
                }
            }
        }
    }

    public void loadData() {
        // Both branches end the same way, hiding loading and updating the base URL, whatever the
        // outcome. On error, `checkCacheData` runs first, so cached countries are already in Realm
        // when `updateBaseUrl` runs.
        if (mCountrySubscription == null || mCountrySubscription.isUnsubscribed()) {
            if (mActivity.isDefaultTesting()) {
                mCountrySubscription = mCountryDataSource.getCountryListTesting()
                        .subscribe(countryList -> {
                            mActivity.showLoading(false);
                            mActivity.updateBaseUrl();
                        }, error -> {
                            checkCacheData();
                            mActivity.showLoading(false);
                            mActivity.updateBaseUrl();
                        });
            } else {
                String locale = mUtils.getSelectedCountryCode();
                mCountrySubscription = mCountryDataSource.getCountryList(locale)
                        .subscribe(countryList -> {
                            mActivity.showLoading(false);
                            mActivity.updateBaseUrl();
                        }, error -> {
                            checkCacheData();
                            mActivity.showLoading(false);
                            mActivity.updateBaseUrl();
                        });
            }
        }
    }

    private void checkCacheData() {
        // check if realm is empty, if empty, then get the data from cache
        List<RealmCountry> realmCountryList = mCountryDataSource.getCountries();
        // The cache is copied only when Realm has no countries and the cached list is non-empty;
        // otherwise nothing is written.
        if (realmCountryList == null || realmCountryList.size() == 0) {
            List<RealmCountry> countryList = mUtils.getCountryList();
            if (countryList != null && countryList.size() > 0) {
                mCountryDataSource.copyCacheToRealmCountries(countryList);
            }
        }
    }

    private void setDefaultRegion() {
        // check if there's a default region available
        if (mCountryDataSource.isNoDefault()) {
            if (!TextUtils.isEmpty(mUtils.getSelectedCountryCode())) {
                String currCountryCode = mUtils.getSelectedCountryCode();
                mCountryDataSource.updateDefaultRegion(currCountryCode, true);
            } else {
                // set default to AU
                mCountryDataSource.updateDefaultRegion("AU", true);
            }
            updateSelectedRegion();
        } else {
            List<RealmCountry> countryList = mCountryDataSource.getNotSelectedCountryList();
            if (countryList != null) {
                // The list is an unmanaged copy, so it can be sorted in place.
                Collections.sort(countryList, (country, t1) ->
                        country.getCountryName().compareToIgnoreCase(t1.getCountryName()));
                // The activity receives only the countries not currently selected, sorted by name
                // without regard to case.
                mActivity.setCountryList(countryList);
            }
            updateSelectedRegion();
        }
    }

    private void updateSelectedRegion() {
        RealmCountry realmCountry = mCountryDataSource.getCurrCountry();
        if (realmCountry != null) {
            mActivity.setCurrCountry(realmCountry);
            String selectedRegion = realmCountry.getCountryName();
            String currLocale = realmCountry.getCountryCode();
            String apiEndpoint = realmCountry.getApiEndpoint();
            // Name, code and endpoint must all be non-empty; otherwise the activity's current
            // country is set but the endpoint, the saved code, the region label and the locale
            // stay unchanged.
            if (!TextUtils.isEmpty(selectedRegion) && !TextUtils.isEmpty(currLocale) && !TextUtils.isEmpty(apiEndpoint)) {
                mActivity.updateDefaultBaseUrl(apiEndpoint);
                // Saving the code here is what later calls to `getSelectedCountryCode` read, as in
                // `loadData`, `retrieveUserLoggedIn` and `setDefaultRegion`.
                mUtils.saveToSharePrefSelectedCountry(currLocale);
                mActivity.setSelectedRegion(selectedRegion);

                // US uses the US locale, every other region the AU locale
                switch (currLocale) {
                    case "AU":
                        mActivity.updateLocale("AU");
                        break;
                    case "US":
                        mActivity.updateLocale("US");
                        break;
                    default:
                        mActivity.updateLocale("AU");
                        break;
                }
            }
        }
    }

    public boolean isLoggedIn() {
        return mUtils.isUserLoggedIn();
    }

    public void loadDefaultUIRegion() {
        // A locale is applied and the activity restarted only when `LocaleManager` returns an
        // empty language and the country is "US" or "AU", compared without regard to case; any
        // other country leaves things unchanged.
        String language = LocaleManager.getLanguage(mActivity);
        String country = mActivity.getCountry();
        if (country.equalsIgnoreCase("US") && TextUtils.isEmpty(language)) {
            mActivity.updateLocale("US");
            LandingActivity.restartActivity(mActivity);
        } else if (country.equalsIgnoreCase("AU") && TextUtils.isEmpty(language)) {
            mActivity.updateLocale("AU");
            LandingActivity.restartActivity(mActivity);
        }
    }
}
