/*
 * Orders ticket details by transaction date, oldest first, parsing each date with the pattern
 * yyyy-MM-dd'T'HH:mm:ss. Unreadable dates sort first, unlike ScanHistoryComparator, which puts
 * them last.
 */
package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.RealmTicketDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class TicketDetailsComparator implements Comparator<RealmTicketDetails> {

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public int compare(RealmTicketDetails o1, RealmTicketDetails o2) {

        // A null or unparsable date prints the trace and sorts before any valid date.
        Date date1 = parseDate(o1.getTransactionDate());
        Date date2 = parseDate(o2.getTransactionDate());

        if (date1 == null || date2 == null) {
            // Example: when date1 is null and date2 is valid, this returns -1, so the first ticket
            // goes ahead. When both are null, it returns 0.
            return date1 == null ? (date2 == null ? 0 : -1) : 1;
        }

        return date1.compareTo(date2);
    }

    private Date parseDate(String value) {
        try {
            return dateFormat.parse(value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
