/*
 * Writes and clears ticket-type summaries in the default Realm, each in its own short-lived
 * instance and transaction.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmSummaryTicketType;

import io.realm.Realm;

import java.util.List;

public class TicketTypeDao extends AbstractDao {

    public void storeOrUpdateTicketTypes(List<RealmSummaryTicketType> realmSummaryTicketTypes) {
        Realm realm = Realm.getDefaultInstance();
        // The whole list goes in one transaction, and rows whose primary key already exists are
        // replaced.
        realm.executeTransaction(db -> db.insertOrUpdate(realmSummaryTicketTypes));
        realm.close();
    }

    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.delete(RealmSummaryTicketType.class));
        realm.close();
    }

}
