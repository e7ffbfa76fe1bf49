/*
 * Realm-stored record that pairs an event id with a list of RealmBookingTickets, three int counts,
 * a long last-record id and a boolean flag. It has the same shape as RealmEventTicketScan apart
 * from the element type and the type of LastRecordId, and its accessors only store and return
 * values.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmEventTickets extends RealmObject {

    private int EventId;
    private int RecordsIncluded;
    private int TotalRecords;
    private int ExpectedRecords;
    /**
     * Being a long, an unset value here reads as 0, where the String field in RealmEventTicketScan
     * reads as null.
     */
    private long LastRecordId;
    private boolean IsMore;
    private RealmList<RealmBookingTickets> DetaiList;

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

    public long getLastRecordId() {
        return LastRecordId;
    }

    public void setLastRecordId(long lastRecordId) {
        LastRecordId = lastRecordId;
    }

    public boolean isMore() {
        return IsMore;
    }

    public void setMore(boolean more) {
        IsMore = more;
    }

    public RealmList<RealmBookingTickets> getDetaiList() {
        return DetaiList;
    }

    public void setDetaiList(RealmList<RealmBookingTickets> detaiList) {
        DetaiList = detaiList;
    }
}
