/*
 * Realm model for one scanned ticket record. It carries the booking, ticket and session ids, the
 * raw ticket data, the scan event and check-in status, the location, device and rule ids the scan
 * was made with, and any error text. The IsSynced flag starts false on a new instance and changes
 * only through setSynced, so callers can select stored rows by it. The class itself only stores
 * values; when rows are written, sent or retried is decided by its callers.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmSyncBookingTickets extends RealmObject {

    private long BookingId;

    /**
     * TicketScanId and TicketBreakdownId are strings while BookingId and SessionTimeId are long,
     * so queries on the ticket ids compare text, not numbers.
     */
    private String TicketScanId;

    private String TicketBreakdownId;

    private long SessionTimeId;

    private String ScanEvent;

    /**
     * Being a primitive, the flag is never null: it reads false both for a fresh row and for one
     * explicitly marked unsynced.
     */
    private boolean IsSynced;

    private String TagDate;

    private String Location;

    private String Name;

    /**
     * ErrorMessage stays null until set, so readers can tell a record with no message apart from
     * one with an empty message.
     */
    private String ErrorMessage;

    private String TicketData;

    private String DeviceId;

    /**
     * These rule ids share their names and int type with the fields on RealmScanner and read 0
     * when never set.
     */
    private int DeviceRuleId;

    private int DeviceEventRuleId;

    private String CheckInStatus;

    private int EventId;

    public RealmSyncBookingTickets() {
    }

    public long getBookingId() {
        return BookingId;
    }

    public void setBookingId(long bookingId) {
        BookingId = bookingId;
    }

    public String getTicketScanId() {
        return TicketScanId;
    }

    public void setTicketScanId(String ticketScanId) {
        TicketScanId = ticketScanId;
    }

    public String getTicketBreakdownId() {
        return TicketBreakdownId;
    }

    public void setTicketBreakdownId(String ticketBreakdownId) {
        TicketBreakdownId = ticketBreakdownId;
    }

    public long getSessionTimeId() {
        return SessionTimeId;
    }

    public void setSessionTimeId(long sessionTimeId) {
        SessionTimeId = sessionTimeId;
    }

    public String getScanEvent() {
        return ScanEvent;
    }

    public void setScanEvent(String scanEvent) {
        ScanEvent = scanEvent;
    }

    public boolean isSynced() {
        return IsSynced;
    }

    public void setSynced(boolean synced) {
        IsSynced = synced;
    }

    public String getTagDate() {
        return TagDate;
    }

    public void setTagDate(String tagDate) {
        TagDate = tagDate;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getTicketData() {
        return TicketData;
    }

    public void setTicketData(String ticketData) {
        TicketData = ticketData;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public int getDeviceRuleId() {
        return DeviceRuleId;
    }

    public void setDeviceRuleId(int deviceRuleId) {
        DeviceRuleId = deviceRuleId;
    }

    public String getCheckInStatus() {
        return CheckInStatus;
    }

    public void setCheckInStatus(String checkInStatus) {
        CheckInStatus = checkInStatus;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public int getDeviceEventRuleId() {
        return DeviceEventRuleId;
    }

    public void setDeviceEventRuleId(int deviceEventRuleId) {
        DeviceEventRuleId = deviceEventRuleId;
    }
}
