package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.RealmBookingTicketScans;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

public class BookingTicketScansComparator implements Comparator<RealmBookingTicketScans> {

    private DateFormat dateFormat =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public int compare(RealmBookingTicketScans obj1, RealmBookingTicketScans obj2) {
        try {
            return (dateFormat.parse(obj1.getTagDate()).compareTo(dateFormat.parse(obj2.getTagDate())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
