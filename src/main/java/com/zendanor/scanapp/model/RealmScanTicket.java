/*
 * Realm-stored record of one ticket scan: scan and breakdown ids, raw ticket data, a tag date, an
 * error message, a first and last name, a newly-added flag, a scan event label, and booking,
 * device and session ids. Each field is a plain value set through its own setter with no parsing
 * or validation, so callers decide the format of every string.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmScanTicket extends RealmObject {
    /**
     * The scan and breakdown ids are Strings while BookingId, DeviceEventId and SessionTimeId are
     * longs, so ids from the two groups need converting to be compared.
     */
    private String TicketScanId;
    private String TicketBreakdownId;
    /**
     * Stored as text with no date parsing, so any comparison or sort on this field works on
     * strings.
     */
    private String TagDate;
    private String TicketData;
    private String ErrorMessage;
    private String FirstName;
    private String LastName;
    /**
     * Reads false on a freshly constructed instance until setNewlyAdded(true) is called.
     */
    private boolean IsNewlyAdded;
    private String ScanEvent;
    /**
     * The long ids read as 0 on a freshly constructed instance until set, so a stored 0 cannot be
     * told apart from an unset value.
     */
    private long BookingId;
    private String DeviceName;
    private String DeviceLocation;
    private long DeviceEventId;
    private long SessionTimeId;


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

    public String getTagDate() {
        return TagDate;
    }

    public void setTagDate(String tagDate) {
        TagDate = tagDate;
    }

    public String getTicketData() {
        return TicketData;
    }

    public void setTicketData(String ticketData) {
        TicketData = ticketData;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public boolean isNewlyAdded() {
        return IsNewlyAdded;
    }

    public void setNewlyAdded(boolean newlyAdded) {
        IsNewlyAdded = newlyAdded;
    }

    public String getScanEvent() {
        return ScanEvent;
    }

    public void setScanEvent(String scanEvent) {
        ScanEvent = scanEvent;
    }

    public long getBookingId() {
        return BookingId;
    }

    public void setBookingId(long bookingId) {
        BookingId = bookingId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getDeviceLocation() {
        return DeviceLocation;
    }

    public void setDeviceLocation(String deviceLocation) {
        DeviceLocation = deviceLocation;
    }

    public long getDeviceEventId() {
        return DeviceEventId;
    }

    public void setDeviceEventId(long deviceEventId) {
        DeviceEventId = deviceEventId;
    }

    public long getSessionTimeId() {
        return SessionTimeId;
    }

    public void setSessionTimeId(long sessionTimeId) {
        SessionTimeId = sessionTimeId;
    }
}
