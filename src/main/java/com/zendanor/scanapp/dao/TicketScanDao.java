/*
 * Records and queries booking ticket scans in the default Realm. Queries reach the ticket through
 * the Ticket link ("Ticket.TicketBreakdownId", "Ticket.SessionDateId"), and several keep only
 * successful scans, meaning those whose ErrorMessage is null or empty. The "last" lookups sort by
 * TagDate ascending and take the final row, so they return the scan with the greatest TagDate. The
 * "In" lookup takes the first row instead. Every result is copied out of Realm before the instance
 * closes. The JSON import shares one instance field between its transaction lambda and the code
 * that follows it.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmBookingTicketScans;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class TicketScanDao extends AbstractDao {
    public void storeOrUpdateTicketScan(final RealmBookingTicketScans realmBookingTicketScans) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmBookingTicketScans));
        realm.close();
    }

    public void storeOrUpdateTicketScan(final List<RealmBookingTicketScans> realmBookingTicketScans) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmBookingTicketScans));
        realm.close();
    }

    public RealmBookingTicketScans getLastRealmBookingTicketScans(String ticketBreakdownId) {
        final Realm realm = Realm.getDefaultInstance();
        RealmBookingTicketScans realmBookingTicketScans = null;
        RealmResults<RealmBookingTicketScans> realmResults = realm.where(RealmBookingTicketScans.class).equalTo("Ticket.TicketBreakdownId", ticketBreakdownId)
                .beginGroup()
                .isNull("ErrorMessage")
                .or()
                .equalTo("ErrorMessage", "")
                .endGroup()
                .findAllSorted("TagDate", Sort.ASCENDING);
        if (realmResults.size() > 0) {
            // Failed scans, those with a non-empty ErrorMessage, are skipped. A ticket whose
            // latest scan failed therefore returns its most recent successful scan.
            realmBookingTicketScans = realm.copyFromRealm(realmResults.last());
        }
        realm.close();
        return realmBookingTicketScans;
    }

    public RealmBookingTicketScans getLastRealmBookingTicketScans(long sessionDateId, String ticketBreakdownId) {
        final Realm realm = Realm.getDefaultInstance();
        RealmBookingTicketScans realmBookingTicketScans = null;
        // Unlike the single-argument overload, this one also accepts the exact message "ACCEPTED
        // UNKNOWN TICKET:" as a usable scan, and it limits matches to one session date.
        RealmResults<RealmBookingTicketScans> realmResults = realm.where(RealmBookingTicketScans.class)
                .equalTo("Ticket.SessionDateId", sessionDateId)
                .equalTo("Ticket.TicketBreakdownId", ticketBreakdownId)
                .beginGroup()
                .isNull("ErrorMessage")
                .or()
                .equalTo("ErrorMessage", "")
                .or()
                .equalTo("ErrorMessage", "ACCEPTED UNKNOWN TICKET:")
                .endGroup()
                .findAllSorted("TagDate", Sort.ASCENDING);
        if (realmResults.size() > 0) {
            realmBookingTicketScans = realm.copyFromRealm(realmResults.last());
        }
        realm.close();
        return realmBookingTicketScans;
    }

    public RealmBookingTicketScans getLastRealmBookingTicketScansByDate(String ticketBreakdownId) {
        final Realm realm = Realm.getDefaultInstance();
        RealmBookingTicketScans realmBookingTicketScans = null;
        // There is no error filter, so the latest scan is returned whether it succeeded or failed.
        // findAllSorted with only a field name sorts ascending.
        RealmResults<RealmBookingTicketScans> realmResults = realm.where(RealmBookingTicketScans.class)
                .equalTo("Ticket.TicketBreakdownId", ticketBreakdownId)
                .findAllSorted("TagDate");
        if (realmResults.size() > 0) {
            realmBookingTicketScans = realm.copyFromRealm(realmResults.last());
        }
        realm.close();
        return realmBookingTicketScans;
    }

    public RealmBookingTicketScans getRealmBookingTicketScansIn(String ticketBreakdownId) {
        RealmBookingTicketScans realmBookingTicketScans = null;
        Realm realm = Realm.getDefaultInstance();
        // contains is a substring match, so any ScanEvent holding "In" qualifies, not just the
        // exact value. Failed scans are included, and first() gives the scan with the smallest
        // TagDate.
        RealmResults<RealmBookingTicketScans> realmResults = realm.where(RealmBookingTicketScans.class).equalTo("Ticket.TicketBreakdownId", ticketBreakdownId)
                .contains("ScanEvent", "In").findAllSorted("TagDate");
        if (realmResults.size() > 0) {
            realmBookingTicketScans = realm.copyFromRealm(realmResults.first());
        }
        realm.close();
        return realmBookingTicketScans;
    }

    public List<RealmBookingTicketScans> getRealmBookingTicketScansInList(String ticketBreakdownId) {
        List<RealmBookingTicketScans> realmBookingTicketScanList = null;
        Realm realm = Realm.getDefaultInstance();
        // Matches ScanEvent "In" exactly and keeps successful scans only, with no sort applied. A
        // query that matches nothing gives an empty list.
        realmBookingTicketScanList = realm.where(RealmBookingTicketScans.class).equalTo("Ticket.TicketBreakdownId", ticketBreakdownId).equalTo("ScanEvent", "In").beginGroup()
                .isNull("ErrorMessage")
                .or()
                .equalTo("ErrorMessage", "")
                .endGroup()
                .findAll();
        realmBookingTicketScanList = realm.copyFromRealm(realmBookingTicketScanList);
        realm.close();
        return realmBookingTicketScanList;
    }

    public List<RealmBookingTicketScans> getRealmBookingTicketScansOutList(String ticketBreakdownId) {
        List<RealmBookingTicketScans> realmBookingTicketScanList = null;
        Realm realm = Realm.getDefaultInstance();
        // Runs the same query as the In list, with ScanEvent "Out".
        realmBookingTicketScanList = realm.where(RealmBookingTicketScans.class).equalTo("Ticket.TicketBreakdownId", ticketBreakdownId).equalTo("ScanEvent", "Out").beginGroup()
                .isNull("ErrorMessage")
                .or()
                .equalTo("ErrorMessage", "")
                .endGroup()
                .findAll();
        realmBookingTicketScanList = realm.copyFromRealm(realmBookingTicketScanList);
        realm.close();
        return realmBookingTicketScanList;
    }

    public boolean isRealmBookingTicketScansExist(String ticketBreakdownId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookingTicketScans> result = realm.where(RealmBookingTicketScans.class).equalTo("Ticket.TicketBreakdownId", ticketBreakdownId).findAll();
        // Returns true when no scan exists for the breakdown id and false when at least one does.
        boolean isEmpty = result == null || result.size() == 0;
        realm.close();
        return isEmpty;
    }

    /**
     * Creates a scan from the JSON, or overwrites an existing one by primary key, and returns a
     * detached copy of it.
     */
    public RealmBookingTicketScans getAndStoreOrUpdateTicketScan(String json) {
        Realm realm = Realm.getDefaultInstance();
        // executeTransaction runs the lambda synchronously, so the field is set before the null
        // check below. An exception thrown inside the lambda cancels the transaction.
        realm.executeTransaction(realm1 -> {
            realmBookingTicketScans = realm1.createOrUpdateObjectFromJson(RealmBookingTicketScans.class, json);
        });
        if (realmBookingTicketScans != null)
            realmBookingTicketScans = realm.copyFromRealm(realmBookingTicketScans);
        realm.close();
        return realmBookingTicketScans;
    }

    /**
     * The transaction lambda writes to this field because a local variable captured by a lambda
     * cannot be reassigned. The field still holds the last imported copy after the method returns.
     */
    private RealmBookingTicketScans realmBookingTicketScans;

    public List<RealmBookingTicketScans> getRealmBookingTicketScans(String ticketBreakdownId) {
        Realm realm = Realm.getDefaultInstance();
        List<RealmBookingTicketScans> scans = realm.copyFromRealm(realm.where(RealmBookingTicketScans.class).equalTo("Ticket.TicketBreakdownId", ticketBreakdownId).findAll());
        realm.close();
        return scans;
    }

    /**
     * The check covers one ticket on one session date and includes failed scans.
     */
    public boolean isRealmBookingTicketScansEmpty(long sessionDateId, String ticketBreakdownId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookingTicketScans> result = realm.where(RealmBookingTicketScans.class).equalTo("Ticket.SessionDateId", sessionDateId).equalTo("Ticket.TicketBreakdownId", ticketBreakdownId).findAll();
        if (result != null && result.size() > 0) {
            realm.close();
            return false;
        }
        realm.close();
        return true;
    }

    public void storeUpdateTicketScan(String ticketScanId, String errorMessage, String tagDate) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> {
            // Changes only the scan with this TicketScanId. If none exists, the transaction
            // commits with no change.
            RealmBookingTicketScans realmBookingTicketScans = db.where(RealmBookingTicketScans.class).equalTo("TicketScanId", ticketScanId).findFirst();
            if (realmBookingTicketScans != null) {
                realmBookingTicketScans.setErrorMessage(errorMessage);
                realmBookingTicketScans.setTagDate(tagDate);
            }
        });
        realm.close();
    }

    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        // Removes every booking ticket scan. The linked tickets are not deleted by this call.
        realm.executeTransaction(db -> db.delete(RealmBookingTicketScans.class));
        realm.close();
    }

}
