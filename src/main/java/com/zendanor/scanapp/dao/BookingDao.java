/*
 * Reads and writes booking data in the default Realm: booking rows, booking detail rows and
 * booking tickets. It can also wipe a wide set of related model tables. Every method opens its own
 * Realm instance and closes it before returning, and each write runs in its own transaction. Two
 * methods pass their result out of a transaction lambda through the mBookingDetails and
 * mBookingDetailsFromJson fields, so those fields carry state from one call to the next on the
 * same instance. Detail rows are keyed by BookingId, and tickets are matched by their
 * TicketBreakdownId string.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmBookings;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmDoor;
import com.zendanor.scanapp.model.RealmEventTicketScan;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmInt;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmScanTicket;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSection;
import com.zendanor.scanapp.model.RealmSessionTime;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.model.RealmTicket;
import com.zendanor.scanapp.model.RealmTicketDetails;
import com.zendanor.scanapp.model.RealmTicketScan;
import com.zendanor.scanapp.model.RealmTicketSold;
import com.zendanor.scanapp.model.RealmTicketType;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class BookingDao extends AbstractDao {

    /**
     * Set inside the transaction of getRealmBookingDetails and returned by it; it becomes null
     * when no row matches and keeps its previous value when that method skips the transaction.
     */
    private RealmBookingDetailList mBookingDetails;
    /**
     * Set by the object-based getAndStoreOrUpdateBookingDetail to the row that already existed for
     * the booking id, or to null when no such row was found.
     */
    private RealmBookingDetailList mBookingDetailsFromJson;

    public void storeOrUpdateBooking(final RealmBookings realmBookings) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(realmBookings));

        realm.close();
    }

    public void storeOrUpdateBookingDetails(final RealmBookingDetailList realmBookingDetailLists) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(realmBookingDetailLists));
        realm.close();
    }

    /**
     * Copies only the seven contact and card fields onto the stored detail row with the same
     * BookingId. Check-in status and all other fields are left unchanged, and nothing is written
     * when no row matches.
     */
    public void updateBookingDetails(final RealmBookingDetailList realmBookingDetailList) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> {
            RealmBookingDetailList data = realmDao.where(RealmBookingDetailList.class)
                    .equalTo("BookingId", realmBookingDetailList.getBookingId())
                    .findFirst();
            if (null != data) {
                data.setFirstName(realmBookingDetailList.getFirstName());
                data.setLastName(realmBookingDetailList.getLastName());
                data.setPhone(realmBookingDetailList.getPhone());
                data.setAddress(realmBookingDetailList.getAddress());
                data.setEmail(realmBookingDetailList.getEmail());
                data.setCardType(realmBookingDetailList.getCardType());
                data.setCardNumber(realmBookingDetailList.getCardNumber());
            }
        });
        realm.close();
    }

    /**
     * Returns a detached copy of the first booking row for the event, or null when none match;
     * with several matches the first in query order is used.
     */
    public RealmBookings getRealmBookings(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookings> result = realm.where(RealmBookings.class)
                .equalTo("EventId", eventId)
                .findAll();
        RealmBookings realmBookings = null;
        if (result != null && result.size() > 0)
            realmBookings = realm.copyFromRealm(result.first());
        realm.close();
        return realmBookings;
    }

    /**
     * Matches any of the given event ids through in() and takes the first hit, or null when none
     * match.
     */
    public RealmBookings getRealmBookings(Integer[] eventIds){
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookings> result = realm.where(RealmBookings.class)
                .in("EventId", eventIds)
                .findAll();
        RealmBookings realmBookings = null;
        if (result != null && result.size() > 0)
            realmBookings = result.first();
        realm.close();
        return realmBookings;
    }

    /**
     * The barcode string is compared against the TicketBreakdownId field, not TicketBarcodeId;
     * null when no ticket matches.
     */
    public RealmBookingTickets getRealmBookingTicket(String ticketBarcodeId) {
        Realm realm = Realm.getDefaultInstance();
        RealmBookingTickets result = realm.where(RealmBookingTickets.class)
                .equalTo("TicketBreakdownId", ticketBarcodeId)
                .findFirst();
        realm.close();
        return result;
    }

    /**
     * Adds a link query through the ticket's SessionTime, so a barcode that exists only under
     * another session time yields null.
     */
    public RealmBookingTickets getRealmBookingTicket(long sessionTimeId, String ticketBarcodeId) {
        Realm realm = Realm.getDefaultInstance();
        RealmBookingTickets result = realm.where(RealmBookingTickets.class)
                .equalTo("TicketBreakdownId", ticketBarcodeId)
                .equalTo("SessionTime.Id", sessionTimeId)
                .findFirst();
        realm.close();
        return result;
    }

    /**
     * Sorts all tickets ascending by the string field TicketBreakdownId and takes the last, so
     * order is lexicographic. For example, with ids "10" and "9" the result is the ticket with
     * "9". Null when the table is empty.
     */
    public RealmBookingTickets getLastRealmBookingTicket() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookingTickets> result = realm.where(RealmBookingTickets.class)
                .findAllSorted("TicketBreakdownId");
        RealmBookingTickets realmBookingTickets = null;
        if (result != null && result.size() > 0)
            realmBookingTickets = result.last();
        realm.close();
        return realmBookingTickets;
    }

    public RealmBookingDetailList getRealmBookingDetails(final long bookingId) {
        Realm realm = Realm.getDefaultInstance();
        // When this thread's default instance is already inside a transaction, the query is
        // skipped and the value left in mBookingDetails by an earlier call is returned.
        if(!realm.isInTransaction()) {
            realm.executeTransaction(realmDao -> mBookingDetails = realmDao.where(RealmBookingDetailList.class)
                    .equalTo("BookingId", bookingId).findFirst());
        }
        realm.close();
        return mBookingDetails;
    }

    /**
     * Lists detached copies of one booking's tickets; rows with IsVoided set are left out.
     */
    public List<RealmBookingTickets> getRealmBookingTicketsbyBookingId(long bookingId) {
        Realm realm = Realm.getDefaultInstance();
        List<RealmBookingTickets> result = realm.copyFromRealm(realm.where(RealmBookingTickets.class)
                .equalTo("IsVoided", false)
                .equalTo("BookingId", bookingId)
                .findAll());

        realm.close();
        return result;
    }

    /**
     * Same filter as above, further limited to tickets of a single event.
     */
    public List<RealmBookingTickets> getRealmBookingTicketsByBookingId(long bookingId, int eventId) {
        Realm realm = Realm.getDefaultInstance();
        List<RealmBookingTickets> result = realm.copyFromRealm(realm.where(RealmBookingTickets.class)
                .equalTo("IsVoided", false)
                .equalTo("BookingId", bookingId)
                .equalTo("EventId", eventId)
                .findAll());

        realm.close();
        return result;
    }

    /**
     * Same filter, but the ticket's EventId may be any of the given ids.
     */
    public List<RealmBookingTickets> getRealmBookingTicketsByBookingId(long bookingId, Integer[] eventIds) {
        Realm realm = Realm.getDefaultInstance();
        List<RealmBookingTickets> result = realm.copyFromRealm(realm.where(RealmBookingTickets.class)
                .equalTo("IsVoided", false)
                .equalTo("BookingId", bookingId)
                .in("EventId", eventIds)
                .findAll());

        realm.close();
        return result;
    }

    /**
     * Sets the check-in status on the ticket whose TicketBreakdownId equals the barcode; nothing
     * is written when no ticket matches.
     */
    public void storeUpdateBookingTicketStatus(final String ticketBarcodeId, final String ticketStatus) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> {
            RealmBookingTickets realmBookingTickets = realmDao.where(RealmBookingTickets.class)
                    .equalTo("TicketBreakdownId", ticketBarcodeId)
                    .findFirst();
            if (null != realmBookingTickets) {
                realmBookingTickets.setCheckInStatus(ticketStatus);
            }
        });
        realm.close();
    }

    /**
     * Opens and commits its transaction by hand rather than through executeTransaction.
     */
    public void storeUpdateBookingTicketIdDuplicate(final String ticketBarcodeId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmBookingTickets realmBookingTickets = realm.where(RealmBookingTickets.class)
                .equalTo("TicketBreakdownId", ticketBarcodeId)
                .findFirst();
        if (null != realmBookingTickets) {
            // Writes the matched barcode into TicketBarcodeId, so afterwards that field holds the
            // same string as TicketBreakdownId.
            realmBookingTickets.setTicketBarcodeId(String.valueOf(ticketBarcodeId));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Parses the JSON and creates or updates the row by its primary key inside the transaction.
     * Returns a detached copy of the stored row.
     */
    public RealmBookingDetailList getAndStoreOrUpdateBookingDetail(String response) {
        Realm realm = Realm.getDefaultInstance();
        // createOrUpdateObjectFromJson needs an open write transaction, hence the explicit begin
        // before the try.
        realm.beginTransaction();
        RealmBookingDetailList realmBookingDetailList;
        try {
            // JSON that cannot be mapped onto the model throws here, which sends control to the
            // catch below.
            realmBookingDetailList = realm.createOrUpdateObjectFromJson(RealmBookingDetailList.class, response);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            // Rolls back the partial write and closes the instance before rethrowing, so no
            // half-built row is committed.
            realm.cancelTransaction();
            realm.close();
            throw e;
        }
        // The copy must be taken before close; the managed row from the transaction is unusable
        // once the instance closes.
        if (realmBookingDetailList != null)
            realmBookingDetailList = realm.copyFromRealm(realmBookingDetailList);
        realm.close();
        return realmBookingDetailList;
    }

    /**
     * Overwrites eight fields on an existing row for the booking id: contact, card and check-in
     * status. When no row exists, the argument is inserted whole. The return value is the row
     * found before the write, read from mBookingDetailsFromJson.
     */
    public RealmBookingDetailList getAndStoreOrUpdateBookingDetail(final RealmBookingDetailList realmBookingDetailList) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> {
            mBookingDetailsFromJson = realmDao.where(RealmBookingDetailList.class)
                    .equalTo("BookingId", realmBookingDetailList.getBookingId())
                    .findFirst();
            if (null != mBookingDetailsFromJson) {
                mBookingDetailsFromJson.setFirstName(realmBookingDetailList.getFirstName());
                mBookingDetailsFromJson.setLastName(realmBookingDetailList.getLastName());
                mBookingDetailsFromJson.setPhone(realmBookingDetailList.getPhone());
                mBookingDetailsFromJson.setAddress(realmBookingDetailList.getAddress());
                mBookingDetailsFromJson.setEmail(realmBookingDetailList.getEmail());
                mBookingDetailsFromJson.setCardType(realmBookingDetailList.getCardType());
                mBookingDetailsFromJson.setCardNumber(realmBookingDetailList.getCardNumber());
                mBookingDetailsFromJson.setCheckInStatus(realmBookingDetailList.getCheckInStatus());
            } else {
                // The new row comes from the argument, but mBookingDetailsFromJson stays null, so
                // callers get null whenever this insert branch runs.
                realmDao.insertOrUpdate(realmBookingDetailList);
            }
        });
        realm.close();
        return mBookingDetailsFromJson;
    }

    /**
     * Updates the stored ticket with the same TicketBreakdownId field by field, or inserts the
     * argument whole when none exists.
     */
    public void updateTickets(final RealmBookingTickets realmBookingTickets) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> {
            RealmBookingTickets data = realmDao.where(RealmBookingTickets.class)
                    .equalTo("TicketBreakdownId", realmBookingTickets.getTicketBreakdownId())
                    .findFirst();
            if (null != data) {
                data.setBookingId(realmBookingTickets.getBookingId());
                data.setEventId(realmBookingTickets.getEventId());
                data.setVoided(realmBookingTickets.isVoided());
                // Linked session time, section, door and ticket type are written with
                // copyToRealmOrUpdate, so an existing row with the same primary key is updated.
                // The ticket then links to the managed result.
                data.setSessionTime(realmDao.copyToRealmOrUpdate(realmBookingTickets.getSessionTime()));
                data.setSection(realmDao.copyToRealmOrUpdate(realmBookingTickets.getSection()));
                data.setDoor(realmDao.copyToRealmOrUpdate(realmBookingTickets.getDoor()));
                data.setSeat(realmBookingTickets.getSeat());
                data.setTicketType(realmDao.copyToRealmOrUpdate(realmBookingTickets.getTicketType()));
                data.setCheckInStatus(realmBookingTickets.getCheckInStatus());
                data.setScans(realmBookingTickets.getScans());
                data.setTicketBarcodeId(realmBookingTickets.getTicketBarcodeId());
            } else {
                realmDao.insertOrUpdate(realmBookingTickets);
            }
        });
        realm.close();
    }

    /**
     * Sets only the check-in status of the detail row for the booking; nothing is written when no
     * row matches.
     */
    public void storeUpdateBookingDetailStatus(final long bookingId, final String status) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> {
            RealmBookingDetailList realmBookingDetailList = realmDao.where(RealmBookingDetailList.class)
                    .equalTo("BookingId", bookingId)
                    .findFirst();
            if (null != realmBookingDetailList) {
                realmBookingDetailList.setCheckInStatus(status);
            }
        });
        realm.close();
    }

    /**
     * Each clear method below deletes all rows of one model class in its own transaction.
     */
    public void clearRealmBookings(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmBookings.class));
        realm.close();
    }
    public void clearRealmBookingDetailList(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmBookingDetailList.class));
        realm.close();
    }
    public void clearRealmBookingTickets(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmBookingTickets.class));
        realm.close();
    }
    public void clearRealmSessionTime(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmSessionTime.class));
        realm.close();
    }
    public void clearRealmSection(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmSection.class));
        realm.close();
    }
    public void clearRealmDoor(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmDoor.class));
        realm.close();
    }
    public void clearRealmTicketType(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmTicketType.class));
        realm.close();
    }
    public void clearRealmBookingTicketScans(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmBookingTicketScans.class));
        realm.close();
    }
    public void clearRealmTicket(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmTicket.class));
        realm.close();
    }
    /**
     * Not part of the clearDatabase sequence, so this table survives a full clear unless it is
     * called separately.
     */
    public void clearRealmSummarySessionTimes(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmSummarySessionTimes.class));
        realm.close();
    }
    /**
     * Also left out of clearDatabase; DeviceDao.clearDatabase empties the same RealmDevice table.
     */
    public void clearRealmDevice(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmDevice.class));
        realm.close();
    }
    public void clearRealmRuleSet(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmRuleSet.class));
        realm.close();
    }
    /**
     * This and the next five private clears are reachable only through clearDatabase.
     */
    private void clearRealmScanner(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmScanner.class));
        realm.close();
    }
    private void clearRealmSyncScanner(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmSyncScanner.class));
        realm.close();
    }
    private void clearRealmInt(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmInt.class));
        realm.close();
    }
    private void clearRealmTicketDetails(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmTicketDetails.class));
        realm.close();
    }
    private void clearRealmTicketScan(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmTicketScan.class));
        realm.close();
    }
    private void clearRealmTicketSold(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmTicketSold.class));
        realm.close();
    }
    public void clearRealmEventTickets(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmEventTickets.class));
        realm.close();
    }
    public void clearRealmEventTicketScans(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmEventTicketScan.class));
        realm.close();
    }
    public void clearRealmScanTicket(){
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmDao -> realmDao.delete(RealmScanTicket.class));
        realm.close();
    }

    /**
     * Runs nineteen table deletes in a fixed order, each committed separately, so an exception
     * part way leaves the earlier tables already empty. RealmSummarySessionTimes and RealmDevice
     * are not cleared here.
     */
    public void clearDatabase() {
        clearRealmBookings();
        clearRealmBookingDetailList();
        clearRealmBookingTickets();
        clearRealmSessionTime();
        clearRealmSection();
        clearRealmDoor();
        clearRealmTicketType();
        clearRealmBookingTicketScans();
        clearRealmTicket();
        clearRealmRuleSet();
        clearRealmScanner();
        clearRealmSyncScanner();
        clearRealmInt();
        clearRealmTicketDetails();
        clearRealmTicketScan();
        clearRealmTicketSold();
        clearRealmEventTickets();
        clearRealmEventTicketScans();
        clearRealmScanTicket();
    }
}
