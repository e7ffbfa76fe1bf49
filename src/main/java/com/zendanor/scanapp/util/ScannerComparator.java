/*
 * Sorts scanners into two groups by user type. The five account-level types map to the ACCOUNT
 * ordinal, and every other type, including unknown ones, maps to VOLUNTEER. Scanners within a
 * group compare equal, so a stable sort keeps their prior order.
 */
package com.zendanor.scanapp.util;

import com.zendanor.scanapp.model.RealmScanner;

import java.util.Comparator;

public class ScannerComparator implements Comparator<RealmScanner> {

    public ScannerComparator() {
    }

    @Override
    public int compare(RealmScanner s1, RealmScanner s2) {

        int n1 = getRole(s1.getUserType());
        int n2 = getRole(s2.getUserType());

        // Both values are enum ordinals, so the subtraction cannot overflow and its sign alone
        // decides the order.
        return n1 - n2;
    }

    private int getRole(String userType) {
        int role;

        switch (userType) {
            case "Account Holder":
                role = 0;
                break;
            case "Account Owner":
                role = 1;
                break;
            case "Power User":
                role = 2;
                break;
            case "Basic Access":
                role = 3;
                break;
            case "Event Producer":
                role = 4;
                break;
            case "Administrator":
                role = 5;
                break;
            case "Support":
                role = 6;
                break;
            case "Scanner":
                role = 7;
                break;
            default:
                role = -1;
        }

        // Roles 5 to 7 and the -1 default all fall to VOLUNTEER. For example, "Support" gives 6,
        // which is outside 0 to 4.
        return (role != 0 &&
                role != 1 &&
                role != 2 &&
                role != 3 &&
                role != 4) ?
                AppConstants.UserRole.VOLUNTEER.ordinal() :
                AppConstants.UserRole.ACCOUNT.ordinal();
    }
}
