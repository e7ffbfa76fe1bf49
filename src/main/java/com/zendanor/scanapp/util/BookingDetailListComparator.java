/*
 * Orders tickets by last name, ignoring case, with a natural sort. Each name is split into runs of
 * ASCII digits and runs of non-digits, and runs at the same position are compared in turn. Digit
 * runs compare by numeric length first and then digit by digit; any other pair of runs compares as
 * plain strings.
 */
package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.Tickets;

import java.util.Comparator;

public class BookingDetailListComparator implements Comparator<Tickets> {
    @Override
    public int compare(Tickets obj1, Tickets obj2) {
        // getLastName must not be null. Upper-casing first makes "smith" and "SMITH" compare as
        // equal.
        String s1 = obj1.getLastName().toUpperCase();
        String s2 = obj2.getLastName().toUpperCase();

        int thisMarker = 0;
        int thatMarker = 0;
        int s1Length = s1.length();
        int s2Length = s2.length();

        // Example: "SMITH2" vs "SMITH10". The runs "SMITH" are equal, then "2" vs "10" gives
        // lengths 1-2 = -1, so SMITH2 sorts first.
        while (thisMarker < s1Length && thatMarker < s2Length) {
            String thisChunk = getChunk(s1, s1Length, thisMarker);
            thisMarker += thisChunk.length();

            String thatChunk = getChunk(s2, s2Length, thatMarker);
            thatMarker += thatChunk.length();

            // If both chunks contain numeric characters, sort them numerically
            int result;
            if (isDigit(thisChunk.charAt(0)) && isDigit(thatChunk.charAt(0))) {
                // Simple chunk comparison by length.
                int thisChunkLength = thisChunk.length();
                // A longer digit run sorts later, so leading zeros count: "007" vs "10" gives 3-2
                // = 1.
                result = thisChunkLength - thatChunk.length();
                // If equal, the first different number counts
                if (result == 0) {
                    for (int i = 0; i < thisChunkLength; i++) {
                        result = thisChunk.charAt(i) - thatChunk.charAt(i);
                        if (result != 0) {
                            return result;
                        }
                    }
                }
            } else {
                // Reached when either run is non-numeric, including a digit run against a letter
                // run.
                result = thisChunk.compareTo(thatChunk);
            }

            if (result != 0)
                return result;
        }

        // All runs compared so far were equal, so the shorter string sorts first.
        return s1Length - s2Length;
    }


    /**
     * Precondition: marker < slength, which the loop in compare guarantees. Collects characters
     * from marker while each one stays on the same side (digit or non-digit) as the first.
     */
    private final String getChunk(String s, int slength, int marker) {
        StringBuilder chunk = new StringBuilder();
        char c = s.charAt(marker);
        chunk.append(c);
        marker++;
        if (isDigit(c)) {
            while (marker < slength) {
                c = s.charAt(marker);
                if (!isDigit(c))
                    break;
                chunk.append(c);
                marker++;
            }
        } else {
            while (marker < slength) {
                c = s.charAt(marker);
                if (isDigit(c))
                    break;
                chunk.append(c);
                marker++;
            }
        }
        return chunk.toString();
    }


    private final boolean isDigit(char ch) {
        // ASCII '0' to '9' only; other Unicode digits count as non-digits.
        return ch >= 48 && ch <= 57;
    }
}
