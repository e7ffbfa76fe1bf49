package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.RealmBookingTicketScans;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class BookingTicketScansComparator implements Comparator<RealmBookingTicketScans> {

    private DateFormat dateFormat =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public int compare(RealmBookingTicketScans obj1, RealmBookingTicketScans obj2) {
        // A null or unparsable date prints the trace and sorts after all valid dates.
        Date date1 = parseTagDate(obj1.getTagDate());
        Date date2 = parseTagDate(obj2.getTagDate());
        if (date1 == null || date2 == null) {
            return date1 == null ? (date2 == null ? 0 : 1) : -1;
        }
        return date1.compareTo(date2);
    }

    private Date parseTagDate(String tagDate) {
        try {
            return dateFormat.parse(tagDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
