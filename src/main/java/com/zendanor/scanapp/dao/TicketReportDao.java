/*
 * Keeps per-event ticket-sold and ticket-scan summaries in the default Realm. Each call opens and
 * closes its own instance. Readers fetch the first row whose EventId matches and return a detached
 * copy, or null if there is none. clearDatabase removes both summary types.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmTicketScan;
import com.zendanor.scanapp.model.RealmTicketSold;

import io.realm.Realm;

import java.util.List;

public class TicketReportDao extends AbstractDao {
    public void storeOrUpdateTicketSold(final RealmTicketSold realmTicketSold) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmTicketSold));
        realm.close();
    }

    public RealmTicketSold getRealmTicketSold(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmTicketSold realmTicketSold = realm.where(RealmTicketSold.class).equalTo("EventId", eventId).findFirst();
        // The copy must be made before close, because the managed object is invalid afterwards.
        if (realmTicketSold != null) realmTicketSold = realm.copyFromRealm(realmTicketSold);
        realm.close();
        return realmTicketSold;
    }

    public void clearTicketSold() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.delete(RealmTicketSold.class));
        realm.close();
    }

    public void storeOrUpdateTicketScan(final RealmTicketScan realmTicketScan) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmTicketScan));
        realm.close();
    }

    public void storeOrUpdateTicketScan(final List<RealmTicketScan> realmTicketScans) {
        Realm realm = Realm.getDefaultInstance();
        // The whole list is written in one transaction: either every item is stored or, if the
        // transaction throws, it is cancelled and none are.
        realm.executeTransaction(db -> db.insertOrUpdate(realmTicketScans));
        realm.close();
    }

    public RealmTicketScan getRealmTicketScan(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmTicketScan realmTicketSold = realm.where(RealmTicketScan.class).equalTo("EventId", eventId).findFirst();
        if (realmTicketSold != null) realmTicketSold = realm.copyFromRealm(realmTicketSold);
        realm.close();
        return realmTicketSold;
    }

    public void clearTicketScan() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.delete(RealmTicketScan.class));
        realm.close();
    }

    @Override
    public void clearDatabase() {
        // These are two separate transactions. If clearing sold data throws, the scan data is left
        // in place.
        clearTicketSold();
        clearTicketScan();
    }

}
