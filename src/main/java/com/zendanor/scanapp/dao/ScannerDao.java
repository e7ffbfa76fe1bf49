/*
 * Stores scanner records in the default Realm, either as objects or parsed from a JSON string. It
 * reads them back as copies, either all of them or the one for a device id. The JSON path passes
 * its result out of the transaction lambda through a field.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmScanner;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ScannerDao extends AbstractDao {

    /**
     * Holds the result of the JSON upsert, because the transaction lambda cannot assign a local
     * variable; each getAndStoreOrUpdateScanner call overwrites it, and all callers of this
     * instance share it.
     */
    private RealmScanner realmScanner;

    public void storeOrUpdate(List<RealmScanner> scanners) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(scanners));
        realm.close();
    }

    public void storeOrUpdate(RealmScanner realmScanner) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(realmScanner));
        realm.close();
    }

    public List<RealmScanner> getDeviceScanners() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmScanner> results = realm.where(RealmScanner.class).findAll();
        List<RealmScanner> scanners = realm.copyFromRealm(results);
        realm.close();
        return scanners;
    }

    public RealmScanner getDeviceScanners(String deviceId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmScanner> results = realm.where(RealmScanner.class).equalTo("DeviceId", deviceId).findAll();
        RealmScanner realmScanner = null;
        // When several rows share the device id, the first in result order is copied; no match
        // gives null.
        if (results.size() > 0) {
            realmScanner = realm.copyFromRealm(results.first());
        }
        realm.close();
        return realmScanner;
    }

    public RealmScanner getAndStoreOrUpdateScanner(String scanner) {
        Realm realm = Realm.getDefaultInstance();
        // createOrUpdateObjectFromJson parses the string into a RealmScanner and updates the row
        // with the same primary key, or creates one.
        realm.executeTransaction(r -> realmScanner = r.createOrUpdateObjectFromJson(RealmScanner.class, scanner));
        realm.close();
        return realmScanner;
    }

    /**
     * Overrides the base class hook and removes every stored scanner in one transaction.
     */
    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmScanner.class));
        realm.close();
    }
}
