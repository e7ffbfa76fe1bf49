/*
 * Holds booking tickets in the default Realm together with an IsSynced flag that ties the methods
 * together. Updates set the flag, by one TicketScanId or by many. The lookup, list and bulk-delete
 * methods filter on it, alongside breakdown id, session time or event ids. Reads return
 * copyFromRealm copies. Each method opens its own default instance and closes it before returning.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmSyncBookingTickets;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SyncBookingTicketDao extends AbstractDao {

    public void storeOrUpdateSyncBookingTicket(RealmSyncBookingTickets currentRealmSyncBookingTickets) {
        Realm realm = Realm.getDefaultInstance();
        // Only writes when no write transaction is already open on this instance
        if (!realm.isInTransaction()) {
            // If this instance already has an open write, the ticket is not stored and the call
            // returns silently; calling executeTransaction then would throw, since Realm forbids
            // nested transactions.
            realm.executeTransaction(r -> r.insertOrUpdate(currentRealmSyncBookingTickets));
        }
        realm.close();
    }

    public RealmSyncBookingTickets getRealmSyncBookingTicket(String breakdownId) {
        Realm realm = Realm.getDefaultInstance();
        // The same query runs twice: once to test for any match, then again to take the last row;
        // without this check, last() on empty results would throw.
        boolean hasList = realm.where(RealmSyncBookingTickets.class)
                .equalTo("TicketBreakdownId", breakdownId).findAll().size() > 0;
        RealmSyncBookingTickets realmSyncBookingTickets;
        if (hasList) {
            // Takes the last row in result order; no sort is applied.
            realmSyncBookingTickets = realm.copyFromRealm(realm.where(RealmSyncBookingTickets.class)
                    .equalTo("TicketBreakdownId", breakdownId).findAll().last());
        } else {
            realmSyncBookingTickets = null;
        }
        realm.close();

        return realmSyncBookingTickets;
    }

    public RealmSyncBookingTickets getRealmSyncBookingTicket(long sessionTimeId, String breakdownId) {
        Realm realm = Realm.getDefaultInstance();
        // Narrows by both breakdown id and session time; these results are queried once and reused
        // for the size check and last().
        RealmResults<RealmSyncBookingTickets> bookingTicketsList = realm.where(RealmSyncBookingTickets.class)
                .equalTo("TicketBreakdownId", breakdownId).equalTo("SessionTimeId", sessionTimeId).findAll();
        boolean hasList = bookingTicketsList.size() > 0;
        RealmSyncBookingTickets realmSyncBookingTickets;
        if (hasList) {
            realmSyncBookingTickets = realm.copyFromRealm(bookingTicketsList.last());
        } else {
            realmSyncBookingTickets = null;
        }
        realm.close();

        return realmSyncBookingTickets;
    }

    public void storeUpdateRealmSyncBookingTicketSync(String ticketScanId, boolean isSynced) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // The lambda queries the outer instance, which is the same one executeTransaction
            // passes in, so the update happens inside the write; an unknown TicketScanId is
            // ignored.
            RealmSyncBookingTickets newRealmSyncBookingTickets = realm.where(RealmSyncBookingTickets.class)
                    .equalTo("TicketScanId", ticketScanId).findFirst();
            if (newRealmSyncBookingTickets != null) {
                newRealmSyncBookingTickets.setSynced(isSynced);
            }
        });
        realm.close();
    }

    /**
     * The instance is opened inside try so finally closes it even when the transaction throws;
     * realm stays null if getDefaultInstance itself fails.
     */
    public void storeUpdateRealmSyncBookingTicketSync(String[] currTicketScanIdList, boolean isSynced) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // in() selects every ticket whose TicketScanId is in the array, and all of
                    // them get the same flag in one transaction; ids that are not stored are
                    // skipped.
                    RealmResults<RealmSyncBookingTickets> results = realm
                            .where(RealmSyncBookingTickets.class).in("TicketScanId", currTicketScanIdList).findAll();
                    for (RealmSyncBookingTickets ticket : results) {
                        if (ticket != null) {
                            ticket.setSynced(isSynced);
                        }
                    }
                }
            });
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Returns a copy of the first ticket in result order with the given flag, or null.
     */
    public RealmSyncBookingTickets getRealmSyncBookingTicketBySynced(boolean isSynced) {
        Realm realm = Realm.getDefaultInstance();
        RealmSyncBookingTickets realmSyncBookingTickets = realm.where(RealmSyncBookingTickets.class)
                .equalTo("IsSynced", isSynced).findFirst();
        if (realmSyncBookingTickets != null) {
            realmSyncBookingTickets = realm.copyFromRealm(realmSyncBookingTickets);
        }
        realm.close();

        return realmSyncBookingTickets;
    }

    public void deleteObjectsSyncBookingTicketBySynced(boolean isSynced) {
        Realm realm = Realm.getDefaultInstance();
        // Explicit begin and commit wrap the query and the deletion in one write transaction; with
        // isSynced true, every synced ticket is removed.
        realm.beginTransaction();
        RealmResults<RealmSyncBookingTickets> results = realm.where(RealmSyncBookingTickets.class)
                .equalTo("IsSynced", isSynced).findAll();
        results.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    public boolean isSyncBookingTicketEmpty() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmSyncBookingTickets> bookingTickets = realm.where(RealmSyncBookingTickets.class).findAll();
        // True when no ticket is stored.
        boolean status = ((bookingTickets == null) || (bookingTickets != null && bookingTickets.size() == 0));

        realm.close();
        return status;
    }

    public List<RealmSyncBookingTickets> getRealmAllSyncTicketList(Integer[] eventId) {
        Realm realm = Realm.getDefaultInstance();
        // Selects tickets whose EventId is in the array or equals 0: for [4, 9], rows with EventId
        // 4, 9 or 0 are returned, whatever their sync flag.
        List<RealmSyncBookingTickets> tickets = realm.copyFromRealm(realm.where(RealmSyncBookingTickets.class)
                .beginGroup()
                .in("EventId", eventId)
                .or()
                .equalTo("EventId", 0)
                .endGroup().findAll());
        realm.close();

        return tickets;
    }

    public List<RealmSyncBookingTickets> getRealmNotSyncTicketList(Integer[] eventIds) {
        Realm realm = Realm.getDefaultInstance();
        // Uses the same event grouping and also requires IsSynced false. The group brackets stop
        // or() from absorbing that condition, so [4] returns only unsynced tickets for event 4 or
        // 0.
        List<RealmSyncBookingTickets> realmResults = realm.copyFromRealm(realm.where(RealmSyncBookingTickets.class)
                .beginGroup()
                .in("EventId", eventIds)
                .or()
                .equalTo("EventId", 0)
                .endGroup()
                .equalTo("IsSynced", false).findAll());

        realm.close();
        return realmResults;
    }

    /**
     * Returns copies of every ticket with the given sync flag; the list is empty when none match.
     */
    public List<RealmSyncBookingTickets> getRealmSyncBookingList(boolean isSync) {
        Realm realm = Realm.getDefaultInstance();
        List<RealmSyncBookingTickets> realmBookingList = realm.copyFromRealm(realm.where(RealmSyncBookingTickets.class)
                .equalTo("IsSynced", isSync).findAll());
        realm.close();

        return realmBookingList;
    }

    /**
     * Overrides the base class hook and removes every booking ticket in one transaction.
     */
    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmSyncBookingTickets.class));
        realm.close();
    }
}
