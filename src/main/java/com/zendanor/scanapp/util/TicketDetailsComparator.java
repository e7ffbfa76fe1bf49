package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.RealmTicketDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Orders ticket details by transaction date, oldest first. The pattern has no zone, so both dates
 * parse in the device's default time zone.
 */
public class TicketDetailsComparator implements Comparator<RealmTicketDetails> {

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public int compare(RealmTicketDetails o1, RealmTicketDetails o2) {

        // A null or unparsable date prints the trace and compares as equal.
        try {
            Date date1 = dateFormat.parse(o1.getTransactionDate());
            Date date2 = dateFormat.parse(o2.getTransactionDate());

            return date1.compareTo(date2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
