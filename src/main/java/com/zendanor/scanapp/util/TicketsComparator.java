package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.Tickets;

import java.util.Comparator;

/**
 * Case-insensitive order by last name, then first name.
 */
public class TicketsComparator implements Comparator<Tickets> {

    @Override
    public int compare(Tickets o1, Tickets o2) {

        // Last names compare first, then first names. A null
        // name compares as the text "null". A ticket without a last name files under its first
        // name, as BookingListAdapter's header does.
        String s1 = String.valueOf(o1.getLastName());
        String s2 = String.valueOf(o2.getLastName());
        if (s1.isEmpty()) s1 = String.valueOf(o1.getFirstName());
        if (s2.isEmpty()) s2 = String.valueOf(o2.getFirstName());

        int byLast = s1.compareToIgnoreCase(s2);
        if (byLast != 0) {
            return byLast;
        }
        return String.valueOf(o1.getFirstName()).compareToIgnoreCase(String.valueOf(o2.getFirstName()));
    }
}
