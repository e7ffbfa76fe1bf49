/*
 * Stores, reads and clears event ticket data in the default Realm: voided and moved ticket
 * datagrams, event tickets, event ticket scans and booking tickets. Writes use insertOrUpdate, so
 * an object whose primary key already exists replaces the stored row. Each lookup by event returns
 * a detached copy of the first row whose EventId matches, or null when none does, so the result
 * stays usable after the method closes its Realm instance. The counting methods and the
 * data-collection update work on RealmBookingTickets, which this class reads but does not clear.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmDataCollections;
import com.zendanor.scanapp.model.RealmEventTicketScan;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmTicketMovedDataGram;
import com.zendanor.scanapp.model.RealmTicketVoidedDataGram;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class TicketDao extends AbstractDao {
    public void storeOrUpdateTicketVoided(final RealmTicketVoidedDataGram realmTicketVoidedDataGram) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmTicketVoidedDataGram));
        realm.close();
    }

    @Override
    public void clearDatabase() {
        // Clears three model classes, each in its own transaction, so a failure part-way leaves
        // the earlier classes already deleted. Moved datagrams are not deleted here.
        clearRealmTicketVoidedDataGram();
        clearRealmEventTickets();
        clearRealmEventTicketScans();
    }

    public void clearRealmTicketVoidedDataGram() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.delete(RealmTicketVoidedDataGram.class));
        realm.close();
    }

    public void clearRealmEventTickets() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.delete(RealmEventTickets.class));
        realm.close();
    }

    public void clearRealmEventTicketScans() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.delete(RealmEventTicketScan.class));
        realm.close();
    }

    /**
     * When one event has several rows, only the first in query order is returned. No sort is
     * applied.
     */
    public RealmTicketVoidedDataGram getRealmTicketVoidedDataGram(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmTicketVoidedDataGram realmTicketVoidedDataGram = null;
        RealmResults<RealmTicketVoidedDataGram> result = realm.where(RealmTicketVoidedDataGram.class).equalTo("EventId", eventId).findAll();
        if (result != null) {
            if (result.size() > 0) {
                realmTicketVoidedDataGram = realm.copyFromRealm(result.first());
            }
        }
        realm.close();
        return realmTicketVoidedDataGram;
    }

    /**
     * Uses the same lookup as the voided-datagram reader, applied to moved datagrams.
     */
    public RealmTicketMovedDataGram getRealmTicketMovedDataGram(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmTicketMovedDataGram realmTicketMovedDataGram = null;
        RealmResults<RealmTicketMovedDataGram> result = realm.where(RealmTicketMovedDataGram.class).equalTo("EventId", eventId).findAll();
        if (result != null) {
            if (result.size() > 0) {
                realmTicketMovedDataGram = realm.copyFromRealm(result.first());
            }
        }
        realm.close();
        return realmTicketMovedDataGram;
    }

    public void storeOrUpdateTicketMoved(final RealmTicketMovedDataGram realmTicketMovedDataGram) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmTicketMovedDataGram));
        realm.close();
    }

    public void storeOrUpdateTickets(final RealmEventTickets realmEventTickets) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmEventTickets));
        realm.close();
    }

    public void storeOrUpdateTicketScans(final RealmEventTicketScan realmEventTicketScan) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmEventTicketScan));
        realm.close();
    }

    public RealmEventTickets getRealmEventTickets(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmEventTickets realmEventTickets = null;
        RealmResults<RealmEventTickets> result = realm.where(RealmEventTickets.class).equalTo("EventId", eventId).findAll();
        if (result != null) {
            if (result.size() > 0) {
                realmEventTickets = realm.copyFromRealm(result.first());
            }
        }
        realm.close();
        return realmEventTickets;
    }

    public RealmEventTicketScan getRealmEventTicketScans(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmEventTicketScan realmEventTicketScan = null;
        RealmResults<RealmEventTicketScan> result = realm.where(RealmEventTicketScan.class).equalTo("EventId", eventId).findAll();
        if (result != null) {
            if (result.size() > 0) {
                realmEventTicketScan = realm.copyFromRealm(result.first());
            }
        }
        realm.close();
        return realmEventTicketScan;
    }

    /**
     * Counts rows by loading the matching results and taking their size. The instance is closed on
     * both branches before returning.
     */
    public int RealmBookingTicketsCount(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookingTickets> result = realm.where(RealmBookingTickets.class).equalTo("EventId", eventId).findAll();
        if (result != null) {
            int count = result.size();
            realm.close();
            return count;
        } else {
            realm.close();
            return 0;
        }
    }

    /**
     * Counts booking tickets whose EventId is any of the given values. For example, {3, 7} counts
     * the tickets of event 3 plus those of event 7, and each row is counted once.
     */
    public int RealmBookingTicketsCount(final Integer[] eventIds) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookingTickets> result = realm.where(RealmBookingTickets.class).in("EventId", eventIds).findAll();
        if (result != null) {
            int count = result.size();
            realm.close();
            return count;
        } else {
            realm.close();
            return 0;
        }
    }

    public void updateBookingTicketsDataCollection(final String ticketBreakdownId, final RealmList<RealmDataCollections> realmDataCollections) {
        Realm realm = Realm.getDefaultInstance();
        // The transaction runs asynchronously on a background Realm, so this method returns before
        // the write happens. Callers cannot rely on the data being stored yet.
        realm.executeTransactionAsync(db -> {
            RealmBookingTickets realmBookingTickets = db.where(RealmBookingTickets.class).equalTo("TicketBreakdownId", ticketBreakdownId).findFirst();
            // The booking-ticket lookup only decides whether to write. The collections are saved
            // as their own rows by primary key and are not added to that ticket here. Nothing is
            // written when no ticket has this TicketBreakdownId.
            if (realmBookingTickets != null) {
                if (realmDataCollections != null) {
                    db.copyToRealmOrUpdate(realmDataCollections);
                }
            }
        });
        realm.close();

    }

}
