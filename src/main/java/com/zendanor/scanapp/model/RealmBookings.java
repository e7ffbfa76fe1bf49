/*
 * Holds a set of bookings for an event as a Realm object: three record counts, the last record id,
 * a more flag and a list of booking detail entries, all reached through plain getters and setters.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmBookings extends RealmObject {

    /**
     * Nothing in the class ties RecordsIncluded, TotalRecords or ExpectedRecords to the size of
     * DetaiList; each value is stored exactly as set.
     */
    private int EventId;
    private int RecordsIncluded;
    private int TotalRecords;
    private int ExpectedRecords;
    private long LastRecordId;
    private boolean IsMore;
    private RealmList<RealmBookingDetailList> DetaiList;

    /**
     * Public no-argument constructor required for Realm to create instances.
     */
    public RealmBookings() {
    }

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

    public RealmList<RealmBookingDetailList> getDetaiList() {
        return DetaiList;
    }

    public void setDetaiList(RealmList<RealmBookingDetailList> detaiList) {
        DetaiList = detaiList;
    }
}
