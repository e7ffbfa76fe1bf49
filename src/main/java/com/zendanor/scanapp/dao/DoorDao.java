/*
 * Upserts batches of door summary rows and deletes all stored doors in the default Realm; each
 * method opens its own instance, runs one write transaction and closes it.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmSummaryDoor;

import io.realm.Realm;

import java.util.List;

public class DoorDao extends AbstractDao {
    public void storeOrUpdateDoors(List<RealmSummaryDoor> realmSummaryDoors) {
        Realm realm = Realm.getDefaultInstance();
        // insertOrUpdate matches rows by primary key, so doors already stored are overwritten
        // rather than duplicated.
        realm.executeTransaction(r -> r.insertOrUpdate(realmSummaryDoors));
        realm.close();
    }

    /**
     * Overrides the base class hook and removes every stored door row in one transaction.
     */
    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmSummaryDoor.class));
        realm.close();
    }
}
