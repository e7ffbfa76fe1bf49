/*
 * Downloads the region list and keeps the local country table in step with it, including which
 * country is marked default. getCountryList builds its URL from a base stored in the "settings"
 * preferences, while getCountryListTesting calls a separate API method with no URL. Both write the
 * list through CountryDao on the io scheduler and emit, on the main thread, what the DAO returns
 * afterwards. The other methods read or change the stored countries, including the selected and
 * default region.
 */
package com.zendanor.scanapp.datasource;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.CountryDao;
import com.zendanor.scanapp.model.RealmCountry;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CountryDataSource {
    private CountryDao mCountryDao;
    private ZendaNorApiService mZendaNorApiService;

    public CountryDataSource(ZendaNorApiService zendaNorApiService, CountryDao countryDao) {
        mZendaNorApiService = zendaNorApiService;
        mCountryDao = countryDao;
    }

    public Observable<List<RealmCountry>> getCountryList(String defaultCountryCode) {
        // The base comes from "regionsBaseUrl" in the "settings" preferences, with a built-in
        // fallback when unset. "device/regions" is appended directly, so a stored base needs its
        // trailing slash.
        String regionsBaseUrl = ZendaNorApplication.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("regionsBaseUrl", "https://www.ticketing.example/api/v2/");
        return mZendaNorApiService.getCountryList(regionsBaseUrl + "device/regions")
                .map(list -> {
                    Log.e("DEBUG", "getCountryList");
                    // With an empty store the response is saved as received, and
                    // defaultCountryCode is not applied.
                    if (mCountryDao.getRealmCountries() == null || mCountryDao.getRealmCountries().size() <= 0) {
                        mCountryDao.storeOrUpdateCountryList(list);
                    } else {
                        // Otherwise each country is rebuilt field by field, and only a country
                        // whose code equals defaultCountryCode, ignoring case, is marked default.
                        // For example, with "no" a country coded "NO" becomes default and every
                        // other country is set to not default. A null or empty code clears the
                        // flag on all countries in the list.
                        List<RealmCountry> countryList = new ArrayList<>();
                        for (RealmCountry realmCountry : list) {
                            RealmCountry realmCountry1 = new RealmCountry();
                            realmCountry1.setCountryCode(realmCountry.getCountryCode());
                            realmCountry1.setCountryName(realmCountry.getCountryName());
                            realmCountry1.setApiEndpoint(realmCountry.getApiEndpoint());
                            realmCountry1.setFlagImageUrl(realmCountry.getFlagImageUrl());
                            realmCountry1.setCurrencyCode(realmCountry.getCurrencyCode());
                            realmCountry1.setSupportEmail(realmCountry.getSupportEmail());
                            realmCountry1.setSupportPhone(realmCountry.getSupportPhone());
                            realmCountry1.setLearningUrl(realmCountry.getLearningUrl());
                            realmCountry1.setPrivacyUrl(realmCountry.getPrivacyUrl());
                            realmCountry1.setSignupUrl(realmCountry.getSignupUrl());
                            realmCountry1.setTandCUrl(realmCountry.getTandCUrl());
                            realmCountry1.setDeleteAccountUrl(realmCountry.getDeleteAccountUrl());
                            realmCountry1.setEnable(realmCountry.isEnable());

                            if (!TextUtils.isEmpty(defaultCountryCode) && defaultCountryCode.equalsIgnoreCase(realmCountry.getCountryCode())) {
                                realmCountry1.setDefault(true);
                            } else {
                                realmCountry1.setDefault(false);
                            }

                            countryList.add(realmCountry1);
                        }
                        mCountryDao.storeOrUpdateCountryList(countryList);
                    }

                    // The result is read back from the DAO, not taken from the list built here, so
                    // it shows what the store holds after the write.
                    return mCountryDao.getRealmCountries();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<RealmCountry>> getCountryListTesting() {
        return mZendaNorApiService.getCountryListTesting()
                .map(list -> {
                    Log.e("DEBUG", "getCountryListTesting");
                    if (mCountryDao.getRealmCountries() == null || mCountryDao.getRealmCountries().size() <= 0) {
                        mCountryDao.storeOrUpdateCountryList(list);
                    } else {
                        List<RealmCountry> countryList = new ArrayList<>();
                        for (RealmCountry realmCountry : list) {
                            RealmCountry realmCountry1 = new RealmCountry();
                            realmCountry1.setCountryCode(realmCountry.getCountryCode());
                            realmCountry1.setCountryName(realmCountry.getCountryName());
                            realmCountry1.setApiEndpoint(realmCountry.getApiEndpoint());
                            realmCountry1.setFlagImageUrl(realmCountry.getFlagImageUrl());
                            realmCountry1.setCurrencyCode(realmCountry.getCurrencyCode());
                            realmCountry1.setSupportEmail(realmCountry.getSupportEmail());
                            realmCountry1.setSupportPhone(realmCountry.getSupportPhone());
                            realmCountry1.setLearningUrl(realmCountry.getLearningUrl());
                            realmCountry1.setPrivacyUrl(realmCountry.getPrivacyUrl());
                            realmCountry1.setSignupUrl(realmCountry.getSignupUrl());
                            realmCountry1.setTandCUrl(realmCountry.getTandCUrl());
                            realmCountry1.setDeleteAccountUrl(realmCountry.getDeleteAccountUrl());
                            realmCountry1.setEnable(realmCountry.isEnable());

                            // Here the default flag is carried over from the stored country with
                            // the same code. A country not yet stored, or one stored with an empty
                            // code, starts as not default.
                            RealmCountry realmCountry2 = mCountryDao.getRealmCountryByCode(realmCountry.getCountryCode());
                            if (realmCountry2 == null || TextUtils.isEmpty(realmCountry2.getCountryCode()) || !realmCountry2.getCountryCode().equalsIgnoreCase(realmCountry.getCountryCode()))
                                realmCountry1.setDefault(false);
                            else {
                                realmCountry1.setDefault(realmCountry2.isDefault());
                            }

                            countryList.add(realmCountry1);
                        }
                        mCountryDao.storeOrUpdateCountryList(countryList);
                    }

                    return mCountryDao.getRealmCountries();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isNoDefault() {
        return mCountryDao.isNoDefault();
    }

    public void updateDefaultRegion(String countryCode, boolean isDefault) {
        mCountryDao.updateSelectedCountryByCode(countryCode, isDefault);
    }

    public List<RealmCountry> getNotSelectedCountryList() {
        return mCountryDao.getRealmNotSelectedCountryList();
    }

    public RealmCountry getCurrCountry() {
        return mCountryDao.getRealmSelectedCountry();
    }

    public List<RealmCountry> getCountries() {
        return mCountryDao.getRealmCountries();
    }

    /**
     * Writes a caller-supplied list straight to the store, with no rebuilding and no change to
     * default flags.
     */
    public void copyCacheToRealmCountries(List<RealmCountry> countryList) {
        mCountryDao.storeOrUpdateCountryList(countryList);
    }
}
