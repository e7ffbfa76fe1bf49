/*
 * Mutable record of one ticket scan: booking and ticket-breakdown IDs, scan time, raw QR text,
 * scan outcome, holder name, error text, and the scanner device's name and location. Fields are
 * set and read only through plain accessors with no validation. Both equals and hashCode cover all
 * ten fields, so two records match only when every field matches.
 */
package com.zendanor.scanapp.model;

import java.util.Objects;

/**
 * Database transfer object for the table {@code ScanHistory}
 */
public class ScanHistory {

    /**
     * ID of the ticket that has been scanned
     */
    private String TicketBreakdownId;

    /**
     * ID of the booking for the ticket
     */
    private long BookingId;

    /**
     * Date and time of the scan action
     */
    private String TagDate;

    /**
     * QR data of the ticket in string
     */
    private String TicketData;

    /**
     * Scan event status
     */
    private String ScanEvent;

    /**
     * First name of the ticket holder
     */
    private String FirstName;

    /**
     * Last name of the ticket holder
     */
    private String LastName;

    /**
     * Error message to display
     */
    private String ErrorMessage;

    /**
     * Name of the scanner device
     */
    private String DeviceName;

    /**
     * Location of the scanner device
     */
    private String DeviceLocation;

    /**
     * Accessors store and return values exactly as given, so every String field may hold null, and
     * equals and hashCode handle that case.
     */
    public String getTicketBreakdownId() {
        return TicketBreakdownId;
    }

    public void setTicketBreakdownId(String ticketBreakdownId) {
        TicketBreakdownId = ticketBreakdownId;
    }

    /**
     * BookingId is a primitive long, so a record whose ID was never set reads 0 and compares equal
     * to one explicitly set to 0.
     */
    public long getBookingId() {
        return BookingId;
    }

    public void setBookingId(long bookingId) {
        BookingId = bookingId;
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

    public String getScanEvent() {
        return ScanEvent;
    }

    public void setScanEvent(String scanEvent) {
        ScanEvent = scanEvent;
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

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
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

    /**
     * Value equality is over all ten fields. Because the fields are mutable, changing one after
     * the object is placed in a hash-based collection gives it a different hash, and the
     * collection can no longer find it.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        // instanceof is false for null, so equals(null) returns false rather than throwing;
        // instances of subclasses also pass this check.
        if (obj instanceof ScanHistory) {
            ScanHistory historyInfo = (ScanHistory) obj;
            // Objects.equals treats two null Strings as equal and a null against a value as
            // unequal; the && chain stops at the first field that differs.
            isEqual = Objects.equals(TicketBreakdownId, historyInfo.getTicketBreakdownId()) &&
                    BookingId == historyInfo.getBookingId() &&
                    Objects.equals(TagDate, historyInfo.getTagDate()) &&
                    Objects.equals(TicketData, historyInfo.getTicketData()) &&
                    Objects.equals(ScanEvent, historyInfo.getScanEvent()) &&
                    Objects.equals(FirstName, historyInfo.getFirstName()) &&
                    Objects.equals(LastName, historyInfo.getLastName()) &&
                    Objects.equals(ErrorMessage, historyInfo.getErrorMessage()) &&
                    Objects.equals(DeviceName, historyInfo.getDeviceName()) &&
                    Objects.equals(DeviceLocation, historyInfo.getDeviceLocation());
        }
        return isEqual;
    }

    /**
     * Objects.hash runs over the same ten fields that equals compares, so equal records always
     * produce equal hashes. BookingId is boxed to Long, and a null field contributes an element
     * hash of 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(TicketBreakdownId,
                BookingId,
                TagDate,
                TicketData,
                ScanEvent,
                FirstName,
                LastName,
                ErrorMessage,
                DeviceName,
                DeviceLocation);
    }
}
