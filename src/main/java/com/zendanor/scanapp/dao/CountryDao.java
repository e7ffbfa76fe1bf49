/*
 * Keeps the country list in the default Realm and tracks the chosen country through each row's
 * IsDefault flag. updateSelectedCountryByCode changes the flag for one country code at a time. The
 * reads select rows by that flag or by code, and the list and single-row reads return detached
 * copies that stay usable after the instance closes. clearDatabase does nothing here, so country
 * rows outlive a clear made through this DAO.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmCountry;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class CountryDao extends AbstractDao {
    public void storeOrUpdateCountryList(final List<RealmCountry> realmCountries) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(realmCountries));
        realm.close();
    }

    public List<RealmCountry> getRealmCountries() {
        Realm realm = Realm.getDefaultInstance();
        List<RealmCountry> copy = realm.copyFromRealm(realm.where(RealmCountry.class).findAll());
        realm.close();
        return copy;
    }

    /**
     * True when no row has IsDefault set, which includes an empty table.
     */
    public boolean isNoDefault() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmCountry> realmCountries = realm.where(RealmCountry.class)
                .equalTo("IsDefault", true)
                .findAll();
        if (null != realmCountries && realmCountries.size() > 0) {
            realm.close();
            return false;
        }
        realm.close();
        return true;
    }

    /**
     * Changes the flag on the matching row only. Selecting a new code does not unset IsDefault on
     * the previously chosen row, so two rows stay flagged unless the caller first clears the old
     * one. An unknown code writes nothing.
     */
    public void updateSelectedCountryByCode(final String countryCode, final boolean isSelectedCountry) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            RealmCountry realmCountries = realm1.where(RealmCountry.class)
                    .equalTo("CountryCode", countryCode)
                    .findFirst();
            if (null != realmCountries) {
                realmCountries.setDefault(isSelectedCountry);
            }
        });
        realm.close();
    }

    /**
     * Returns detached copies of the unflagged countries sorted A to Z by CountryName.
     */
    public List<RealmCountry> getRealmNotSelectedCountryList() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmCountry> realmCountry = realm.where(RealmCountry.class)
                .equalTo("IsDefault", false)
                .findAllSorted("CountryName", Sort.ASCENDING);
        List<RealmCountry> copy = realm.copyFromRealm(realmCountry);
        realm.close();
        return copy;
    }

    /**
     * Null when no row is flagged; with several flagged rows, findFirst returns whichever comes
     * first in query order.
     */
    public RealmCountry getRealmSelectedCountry() {
        Realm realm = Realm.getDefaultInstance();
        RealmCountry realmCountry = realm.where(RealmCountry.class)
                .equalTo("IsDefault", true)
                .findFirst();
        RealmCountry copy = null == realmCountry ? null : realm.copyFromRealm(realmCountry);
        realm.close();
        return copy;
    }

    public RealmCountry getRealmCountryByCode(String countryCode) {
        Realm realm = Realm.getDefaultInstance();
        RealmCountry realmCountry = realm.where(RealmCountry.class)
                .equalTo("CountryCode", countryCode)
                .findFirst();
        RealmCountry copy = null == realmCountry ? null : realm.copyFromRealm(realmCountry);
        realm.close();
        return copy;
    }

    /**
     * Deletes nothing, so the stored country list is kept.
     */
    @Override
    public void clearDatabase() {

    }
}
