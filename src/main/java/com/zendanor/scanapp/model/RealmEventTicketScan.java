/*
 * Realm-stored record that pairs an event id with a list of RealmBookingTicketScans, three int
 * counts, a last-record id and a boolean flag. The accessors only store and return values, and
 * nothing checks the counts against each other or against the list size.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmEventTicketScan extends RealmObject {
    private int EventId;
    private int RecordsIncluded;
    private int TotalRecords;
    private int ExpectedRecords;
    /**
     * Held as a String here, while RealmEventTickets keeps the same field as a long, so values
     * need converting to pass between the two.
     */
    private String LastRecordId;
    private boolean IsMore;
    private RealmList<RealmBookingTicketScans> DetaiList;

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public int getRecordsIncluded() {
        return RecordsIncluded;
    }

    public void setRecordsIncluded(int recordsIncluded) {
        RecordsIncluded = recordsIncluded;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        TotalRecords = totalRecords;
    }

    public int getExpectedRecords() {
        return ExpectedRecords;
    }

    public void setExpectedRecords(int expectedRecords) {
        ExpectedRecords = expectedRecords;
    }

    public String getLastRecordId() {
        return LastRecordId;
    }

    public void setLastRecordId(String lastRecordId) {
        LastRecordId = lastRecordId;
    }

    public boolean isMore() {
        return IsMore;
    }

    public void setMore(boolean more) {
        IsMore = more;
    }

    /**
     * Returns null on a freshly constructed instance until setDetaiList is called, because the
     * field has no initialiser.
     */
    public RealmList<RealmBookingTicketScans> getDetaiList() {
        return DetaiList;
    }

    public void setDetaiList(RealmList<RealmBookingTicketScans> detaiList) {
        DetaiList = detaiList;
    }
}
