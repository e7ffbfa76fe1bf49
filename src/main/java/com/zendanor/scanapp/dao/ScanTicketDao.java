/*
 * Records scanned tickets in the default Realm and finds the latest scan of a ticket. Each lookup
 * sorts its matches by TagDate ascending and takes the last one, so the scan with the greatest
 * TagDate wins, or null when nothing matches. One lookup filters by a single event id and another
 * by several. A third matches breakdown id and session time instead.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmScanTicket;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class ScanTicketDao extends AbstractDao {

    public void storeOrUpdateScannedTicket(RealmScanTicket realmScanTicket) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(realmScanTicket));
        realm.close();
    }

    /**
     * Sets the newly added flag on the scan with this TicketScanId; an unknown id is ignored.
     */
    public void storeUpdateScannedTicketNewlyAdded(String ticketScanId, boolean newlyAdded) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            RealmScanTicket updateRealmScanTicket = r.where(RealmScanTicket.class).equalTo("TicketScanId", ticketScanId).findFirst();
            if (updateRealmScanTicket != null)
                updateRealmScanTicket.setNewlyAdded(newlyAdded);
        });
        realm.close();
    }

    public RealmScanTicket getRealmScanTicketByTicketData(String ticketNo, int eventId) {
        Realm realm = Realm.getDefaultInstance();
        // Example: two scans of the same ticket for event 7 with TagDate 100 and 250 sort to [100,
        // 250], so last() returns the one tagged 250.
        RealmResults<RealmScanTicket> scannedTickets = realm.where(RealmScanTicket.class).equalTo("TicketData", ticketNo)
                .equalTo("DeviceEventId", eventId).findAllSorted("TagDate", Sort.ASCENDING);
        RealmScanTicket realmScanTicket = null;
        if (scannedTickets != null && scannedTickets.size() > 0) {
            realmScanTicket = scannedTickets.last();
        }
        realm.close();

        return realmScanTicket;
    }

    public RealmScanTicket getRealmScanTicketByTicketData(String ticketNo, Integer[] eventIds) {
        Realm realm = Realm.getDefaultInstance();
        // in() matches a scan whose DeviceEventId equals any entry of eventIds; the sort and
        // last() work as in the single-event overload.
        RealmResults<RealmScanTicket> scannedTickets = realm.where(RealmScanTicket.class).equalTo("TicketData", ticketNo)
                .in("DeviceEventId", eventIds).findAllSorted("TagDate", Sort.ASCENDING);
        RealmScanTicket realmScanTicket = null;
        if (scannedTickets != null && scannedTickets.size() > 0) {
            realmScanTicket = scannedTickets.last();
        }
        realm.close();
        return realmScanTicket;
    }

    public RealmScanTicket getRealmLastScannedTicket(String ticketId, long selectedId) {
        Realm realm = Realm.getDefaultInstance();
        // Matches on TicketBreakdownId and SessionTimeId rather than ticket data; selectedId is
        // compared against SessionTimeId.
        RealmResults<RealmScanTicket> scannedTickets = realm.where(RealmScanTicket.class)
                .equalTo("TicketBreakdownId", ticketId)
                .equalTo("SessionTimeId", selectedId)
                .findAllSorted("TagDate", Sort.ASCENDING);
        RealmScanTicket realmScanTicket = null;
        if (scannedTickets != null && scannedTickets.size() > 0) {
            realmScanTicket = scannedTickets.last();
        }
        realm.close();
        return realmScanTicket;
    }

    /**
     * Overrides the base class hook and removes every scanned ticket in one transaction.
     */
    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmScanTicket.class));
        realm.close();
    }
}
