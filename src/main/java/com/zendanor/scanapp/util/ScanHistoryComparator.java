package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.ScanHistory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Orders scan history by tag date, oldest first, to the second.
 */
public class ScanHistoryComparator implements Comparator<ScanHistory> {

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public int compare(ScanHistory o1, ScanHistory o2) {

        // A null or unparsable date prints the trace and compares as equal to the other entry.
        try {
            Date date1 = dateFormat.parse(o1.getTagDate());
            Date date2 = dateFormat.parse(o2.getTagDate());

            return date1.compareTo(date2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }
}
