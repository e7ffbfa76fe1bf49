/*
 * Orders ScanHistory entries by tag date, oldest first, parsing each date string with one shared
 * pattern and pushing entries whose date cannot be read to the end.
 */
package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.ScanHistory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class ScanHistoryComparator implements Comparator<ScanHistory> {

    /**
     * The pattern has no zone, so dates parse in the device's default time zone. The formatter is
     * reused across calls and keeps mutable state, so one instance should not be shared between
     * threads.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public int compare(ScanHistory o1, ScanHistory o2) {
        return compareTagDates(o1.getTagDate(), o2.getTagDate());
    }

    /** A null or unparsable date prints the trace and sorts after all valid dates. */
    int compareTagDates(String tagDate1, String tagDate2) {
        Date date1 = parseTagDate(tagDate1);
        Date date2 = parseTagDate(tagDate2);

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
