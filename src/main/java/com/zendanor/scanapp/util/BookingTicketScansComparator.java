/*
 * Orders booking ticket scans by passing each scan's tag date to
 * ScanHistoryComparator.compareTagDates.
 */
package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.RealmBookingTicketScans;

import java.util.Comparator;

public class BookingTicketScansComparator implements Comparator<RealmBookingTicketScans> {

    private final ScanHistoryComparator tagDates = new ScanHistoryComparator();

    @Override
    public int compare(RealmBookingTicketScans obj1, RealmBookingTicketScans obj2) {
        return tagDates.compareTagDates(obj1.getTagDate(), obj2.getTagDate());
    }
}
