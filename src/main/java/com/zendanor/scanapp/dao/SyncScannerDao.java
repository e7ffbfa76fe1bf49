/*
 * Persists and queries sync-scanner records in the default Realm. Each method opens its own Realm
 * instance, runs one write transaction or query, and closes the instance before returning, so no
 * connection is held between calls. Reads return detached copies made with copyFromRealm, because
 * managed objects become unusable once their instance closes. Filters name model fields as strings
 * ("Id", "IsSynced", "DeviceId"), and these must match the RealmSyncScanner field names.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmSyncScanner;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SyncScannerDao extends AbstractDao {
    public void storeOrUpdate(final RealmSyncScanner realmSyncScanner) {
        Realm realm = Realm.getDefaultInstance();
        // insertOrUpdate replaces an existing row that has the same primary key, and otherwise
        // adds a new row.
        realm.executeTransaction(db -> db.insertOrUpdate(realmSyncScanner));
        realm.close();
    }

    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        // Deletes every RealmSyncScanner row in one transaction and leaves other model classes
        // untouched.
        realm.executeTransaction(db -> db.delete(RealmSyncScanner.class));
        realm.close();
    }

    /**
     * Sets the synced flag on the scanner whose "Id" field equals scannerId. If no row matches, the
     * database is left unchanged.
     */
    public void updateIsSynced(final String scannerId, final boolean isSynced) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmSyncScanner realmSyncScanner = realm.where(RealmSyncScanner.class).equalTo("Id", scannerId).findFirst();
                    if (realmSyncScanner != null) {
                        realmSyncScanner.setSynced(isSynced);
                    }
                }
            });
        } finally {
            // realm stays null if getDefaultInstance throws, so this guard avoids a second error.
            // The finally block closes the instance even when the transaction throws.
            if (realm != null) {
                realm.close();
            }
        }
    }

    public List<RealmSyncScanner> getRealmSyncScannerList(boolean isSynced) {
        Realm realm = Realm.getDefaultInstance();
        // The copy is taken before close. A filter that matches nothing gives an empty list.
        List<RealmSyncScanner> list = realm.copyFromRealm(realm.where(RealmSyncScanner.class).equalTo("IsSynced",isSynced).findAll());
        realm.close();
        return list;
    }

    public boolean isSyncScannerEmpty() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmSyncScanner> realmSyncScanners = realm.where(RealmSyncScanner.class).findAll();
        boolean isEmpty = realmSyncScanners == null || realmSyncScanners.size() == 0;
        realm.close();
        return isEmpty;
    }

    public RealmSyncScanner getRealmSyncScannerBySynced(boolean isSynced) {
        Realm realm = Realm.getDefaultInstance();
        RealmSyncScanner realmSyncScanner = null;

        RealmResults<RealmSyncScanner> result = realm.where(RealmSyncScanner.class).equalTo("IsSynced",isSynced).findAll();
        // Returns the first match in query order, or null when there is none. No sort is applied.
        if (result.size() > 0) {
            realmSyncScanner =  realm.copyFromRealm(result.first());
        }
        realm.close();
        return realmSyncScanner;
    }

    public void deleteObjectsSyncScannerBySynced(boolean isSynced) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> {
            RealmResults<RealmSyncScanner> result = db.where(RealmSyncScanner.class).equalTo("IsSynced",isSynced).findAll();
            // Only loaded, valid results are deleted. A synchronous findAll inside the transaction
            // is loaded at once.
            if(result!=null && result.isLoaded() && result.isValid()) {
                result.deleteAllFromRealm();
            }
        });
        realm.close();
    }

    public RealmSyncScanner getLastSyncScanners(String deviceId) {
        Realm realm = Realm.getDefaultInstance();
        RealmSyncScanner realmSyncScanner = null;
        RealmResults<RealmSyncScanner> result = realm.where(RealmSyncScanner.class).equalTo("DeviceId",deviceId).findAll();
        boolean isFound = result.size() > 0;
        if (isFound) {
            // last() picks the final row in unsorted result order, which is not ordered by any
            // field here.
            realmSyncScanner =  realm.copyFromRealm(result.last());
        }
        realm.close();
        return realmSyncScanner;
    }
}
