/*
 * A Realm-persisted batch of booking tickets for one event, holding count fields, a last record id
 * and a more-data flag next to the list of tickets. It only stores values: nothing here checks
 * that RecordsIncluded matches the list size or that the counts agree with each other.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmTicketMovedDataGram extends RealmObject {
    private int EventId;
    private int RecordsIncluded;
    private int TotalRecords;
    private int ExpectedRecords;
    /**
     * Stored as a long while the count fields are int.
     */
    private long LastRecordId;
    private boolean IsMore;
    /**
     * Has no initializer, so on an object built with the no-arg constructor the getter returns
     * null until a list is set.
     */
    private RealmList<RealmBookingTickets> DetaiList;

    public RealmTicketMovedDataGram() {
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        this.EventId = eventId;
    }

    public int getRecordsIncluded() {
        return RecordsIncluded;
    }

    public void setRecordsIncluded(int recordsIncluded) {
        this.RecordsIncluded = recordsIncluded;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.TotalRecords = totalRecords;
    }

    public int getExpectedRecords() {
        return ExpectedRecords;
    }

    public void setExpectedRecords(int expectedRecords) {
        this.ExpectedRecords = expectedRecords;
    }

    public long getLastRecordId() {
        return LastRecordId;
    }

    public void setLastRecordId(long lastRecordId) {
        this.LastRecordId = lastRecordId;
    }

    public boolean isMore() {
        return IsMore;
    }

    /**
     * The setter is named after the flag without its Is prefix, matching the isMore getter.
     */
    public void setMore(boolean more) {
        this.IsMore = more;
    }

    public RealmList<RealmBookingTickets> getDetaiList() {
        return DetaiList;
    }

    public void setDetaiList(RealmList<RealmBookingTickets> detaiList) {
        this.DetaiList = detaiList;
    }
}
