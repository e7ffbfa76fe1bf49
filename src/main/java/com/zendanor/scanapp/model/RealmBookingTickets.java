/*
 * Models one ticket of a booking as a Realm-persisted object that Jackson fills from JSON. It
 * holds scalar ids and status values, single links to session time, section, door and ticket type
 * objects, and lists of scan records and data collection entries. Each field is reached only
 * through a plain getter and setter that does no checks, and toString renders every field.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Unknown JSON properties are skipped instead of making Jackson fail, so extra keys in a ticket
 * payload do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class RealmBookingTickets extends RealmObject {

    @JsonProperty("TicketBreakdownId")
    private String TicketBreakdownId;
    @JsonProperty("BookingId")
    private long BookingId;
    @JsonProperty("EventId")
    private int EventId;
    /**
     * Primitive fields such as this flag, BookingId and EventId stay at false or zero when the
     * JSON omits them, so a missing key reads the same as an explicit false or 0.
     */
    @JsonProperty("IsVoided")
    private boolean IsVoided;
    @JsonProperty("SessionTime")
    private RealmSessionTime SessionTime;
    @JsonProperty("Section")
    private RealmSection Section;
    @JsonProperty("Door")
    private RealmDoor Door;
    @JsonProperty("Seat")
    private String Seat;
    @JsonProperty("TicketType")
    private RealmTicketType TicketType;
    @JsonProperty("CheckInStatus")
    private String CheckInStatus;
    /**
     * Scans and DataCollections are Realm to-many lists; on an object built by Jackson they stay
     * null when the key is absent, so callers must check before iterating.
     */
    @JsonProperty("Scans")
    private RealmList<RealmBookingTicketScans> Scans;
    @JsonProperty("TicketBarcodeId")
    private String TicketBarcodeId;
    @JsonProperty("DataCollections")
    private RealmList<RealmDataCollections> DataCollections;

    /**
     * Realm requires a public no-argument constructor, and Jackson uses it before setting fields.
     */
    public RealmBookingTickets() {
    }

    public long getBookingId() {
        return BookingId;
    }

    public void setBookingId(long bookingId) {
        BookingId = bookingId;
    }

    public String getTicketBreakdownId() {
        return TicketBreakdownId;
    }

    public void setTicketBreakdownId(String ticketBreakdownId) {
        TicketBreakdownId = ticketBreakdownId;
    }

    public RealmSessionTime getSessionTime() {
        return SessionTime;
    }

    public void setSessionTime(RealmSessionTime sessionTime) {
        SessionTime = sessionTime;
    }

    public RealmSection getSection() {
        return Section;
    }

    public void setSection(RealmSection section) {
        Section = section;
    }

    public RealmDoor getDoor() {
        return Door;
    }

    public void setDoor(RealmDoor door) {
        Door = door;
    }

    public String getSeat() {
        return Seat;
    }

    public void setSeat(String seat) {
        Seat = seat;
    }

    public RealmTicketType getTicketType() {
        return TicketType;
    }

    public void setTicketType(RealmTicketType ticketType) {
        TicketType = ticketType;
    }

    public String getCheckInStatus() {
        return CheckInStatus;
    }

    public void setCheckInStatus(String checkInStatus) {
        CheckInStatus = checkInStatus;
    }

    public RealmList<RealmBookingTicketScans> getScans() {
        return Scans;
    }

    public void setScans(RealmList<RealmBookingTicketScans> scans) {
        Scans = scans;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public boolean isVoided() {
        return IsVoided;
    }

    public void setVoided(boolean voided) {
        IsVoided = voided;
    }

    public String getTicketBarcodeId() {
        return TicketBarcodeId;
    }

    public void setTicketBarcodeId(String ticketBarcodeId) {
        TicketBarcodeId = ticketBarcodeId;
    }

    public RealmList<RealmDataCollections> getDataCollections() {
        return DataCollections;
    }

    public void setDataCollections(RealmList<RealmDataCollections> dataCollections) {
        DataCollections = dataCollections;
    }

    /**
     * Concatenates every field; nested Realm objects and lists print through their own toString,
     * and null links print as null.
     */
    @Override
    public String toString() {
        return "RealmBookingTickets{" +
                "TicketBreakdownId='" + TicketBreakdownId + '\'' +
                ", BookingId=" + BookingId +
                ", EventId=" + EventId +
                ", IsVoided=" + IsVoided +
                ", SessionTime=" + SessionTime +
                ", Section=" + Section +
                ", Door=" + Door +
                ", Seat='" + Seat + '\'' +
                ", TicketType=" + TicketType +
                ", CheckInStatus='" + CheckInStatus + '\'' +
                ", Scans=" + Scans +
                ", TicketBarcodeId='" + TicketBarcodeId + '\'' +
                ", DataCollections=" + DataCollections +
                '}';
    }
}
