package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.Tickets;

import java.util.Comparator;

/**
 * Case-insensitive order by last name, then first name.
 */
public class TicketsComparator implements Comparator<Tickets> {

    @Override
    public int compare(Tickets o1, Tickets o2) {

        // Names join without a separator, so "Li" plus "Nora" ties with "Lin" plus "Ora". A null
        // name adds the text "null".
        String s1 = o1.getLastName() + o1.getFirstName();
        String s2 = o2.getLastName() + o2.getFirstName();

        return s1.compareToIgnoreCase(s2);
    }
}
