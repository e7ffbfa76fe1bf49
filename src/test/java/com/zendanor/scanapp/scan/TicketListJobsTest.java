/*
 * Drives the manual check-in tab and the screens it opens through real views: the search box, the
 * status filter popup, touch drags on the RecyclerView rows, the booking details list and the call
 * dialog. Rows are read only from the RecyclerView's attached children, so a ticket counts as
 * shown only while its row is on screen. The list reloads after it first appears, so most steps
 * poll with waitFor and repeat the gesture until the wanted state shows. Each opened screen is
 * reached by taking the started intent for the expected activity and launching it.
 */
package com.zendanor.scanapp.scan;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.ui.activity.BookingDetailsActivity;
import com.zendanor.scanapp.ui.activity.ScanHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ticket list tab, booking details, calling the holder and scan history. */
@RunWith(RobolectricTestRunner.class)
public class TicketListJobsTest extends AppTestSupport {

    /** Search by ticket number and by name, and the status filter. */
    @Test
    public void ticketListSearchesAndFilters() {
        Activity dash = ticketList();
        SearchView search = dash.findViewById(R.id.searchView);
        search.setQuery("1002", false);
        // Each row's number text ends in a comma and a space, so a single match reads as a
        // one-item list.
        waitFor("the search by number", () -> numbers(dash).equals(Collections.singletonList("1002, ")));
        search.setQuery("Bob", false);
        waitFor("the search by name", () -> numbers(dash).equals(Collections.singletonList("1004, ")));
        assertTrue(visibleTexts(dash).contains("Ng, Bob"));
        // The query is cleared first so the filter works on the whole list rather than on the name
        // match.
        search.setQuery("", false);
        shadowOf(dash).clickMenuItem(R.id.action_settings);
        // The filter menu is a popup window, taken as the latest one the application shows.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.radioCheckedIn).performClick();
        waitFor("the Checked In filter", () -> numbers(dash).equals(Collections.singletonList("1002, ")));
    }

    /** A right swipe checks a ticket in, a left swipe checks a checked-in ticket out. */
    @Test
    public void swipesCheckInAndOut() {
        Activity dash = ticketList();
        // Positive shares drag right, negative ones left.
        swipeUntil(dash, "1001, ", 0.8f, "Checked In");
        swipeUntil(dash, "1002, ", -0.8f, "Checked Out");
    }

    /** The booking shown, a check-in by checkbox, then the scan history of a ticket and of the booking. */
    @Test
    public void bookingDetailsCheckInByCheckboxAndScanHistory() {
        Activity details = bookingDetailsOf1001();
        assertTrue(visibleTexts(details).containsAll(Arrays.asList("Lee, Ann", "Booking ID: 9001", "Phone: +61 400 000 001",
                "Postcode: 1 Main St", "Paid via Credit ending in XXXX-XXXX-XXXX-1111", "100-1001", "Fri 8pm", "Door A", "A1")));
        ListView tickets = details.findViewById(R.id.list_tickets);
        assertEquals("Not Checked In", detailStatus(tickets, "100-1001"));
        // The row's checkbox area checks the ticket in without a scan.
        rowWith(tickets, "100-1001").findViewById(R.id.checkbox_container).performClick();
        waitFor("1001 checked in", () -> detailStatus(tickets, "100-1001").equals("Checked In"));

        // Clicks the adapter position holding ticket 1002, passing no view.
        for (int i = 0; i < tickets.getCount(); i++) {
            if (((RealmBookingTickets) tickets.getAdapter().getItem(i)).getTicketBreakdownId().equals("1002")) {
                tickets.performItemClick(null, i, 0);
            }
        }
        // History opened from a ticket row lists only that ticket's scans.
        List<String> ticketHistory = visibleTexts(launch(nextStarted(ScanHistoryActivity.class)));
        assertTrue(ticketHistory.containsAll(Arrays.asList("Barcode ID: 100-1002", "Scanner Name: Gate 2", "Scanner Location: South")));
        assertFalse(ticketHistory.contains("Barcode ID: 100-1001"));
        // The booking header opens history for all of the booking's tickets.
        details.findViewById(R.id.detail_container).performClick();
        List<String> bookingHistory = visibleTexts(launch(nextStarted(ScanHistoryActivity.class)));
        assertTrue(bookingHistory.containsAll(Arrays.asList("Barcode ID: 100-1002", "Barcode ID: 100-1001", "Scanner Name: Olive")));
    }

    /** "Call" on the holder's phone asks for the permission, then places the call. */
    @Test
    public void callsTheBookingHolderAfterThePermission() {
        Activity details = bookingDetailsOf1001();
        details.findViewById(R.id.txt_booking_phone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run what the dialog posted, so the permission request has been
        // made.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // The test gives both the grant and its result, calling onRequestPermissionsResult with
        // the recorded request code; only then is the call started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+61 400 000 001", call.getDataString());
    }

    private Activity bookingDetailsOf1001() {
        Activity dash = ticketList();
        // A tap is a drag of zero width. It is repeated until some activity start is pending,
        // since a reload can swallow it.
        waitFor("a tap on 1001 taken", () -> {
            drag(dash, "1001, ", 0f);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Activity details = launch(nextStarted(BookingDetailsActivity.class));
        // Waits for a second ticket of the booking, so the tickets list is filled before the tests
        // read it.
        waitFor("the booking's tickets", () -> rowWith(details.findViewById(R.id.list_tickets), "100-1002") != null);
        return details;
    }

    private static String detailStatus(ListView tickets, String number) {
        return ((TextView) rowWith(tickets, number).findViewById(R.id.txt_booking_status)).getText().toString();
    }

    private Activity ticketList() {
        Activity dash = signInAndDownload("owner@example.test", "owner-pass");
        ((BottomBar) dash.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_manual_check_in);
        // The download is in once ticket 1001 shows.
        waitFor("the ticket list", () -> numbers(dash).contains("1001, "));
        return dash;
    }

    /** The ticket numbers of the rows on screen. */
    private static List<String> numbers(Activity dash) {
        List<String> out = new ArrayList<>();
        RecyclerView list = dash.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_ticket_number)).getText().toString());
        }
        return out;
    }

    /**
     * Finds the row by its place among the rows on screen.
     */
    private static String status(Activity dash, String number) {
        RecyclerView list = dash.findViewById(R.id.recyclerView);
        int i = numbers(dash).indexOf(number);
        return ((TextView) list.getChildAt(i).findViewById(R.id.txt_booking_status)).getText().toString();
    }

    /**
     * Swipes the row until it shows the status: the list still reloads after it first shows, and a
     * reload during a swipe drops the swipe (as on a device). The row then swipes only the other way.
     */
    private static void swipeUntil(Activity dash, String number, float share, String status) {
        // Each poll that finds another status drags once more. The label joins number and status,
        // such as 1001, Checked In.
        waitFor(number + status, () -> {
            if (status.equals(status(dash, number))) {
                return true;
            }
            drag(dash, number, share);
            return false;
        });
    }

    /** A finger on the row moved sideways by the given share of the list's width (0: a tap). */
    private static void drag(Activity dash, String number, float share) {
        RecyclerView list = dash.findViewById(R.id.recyclerView);
        View row = list.getChildAt(numbers(dash).indexOf(number));
        // The drag starts at the list's horizontal centre and the row's vertical middle.
        float x = list.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves are sent 20 ms apart, the i-th at share times width times i over 20. With
        // width 1000 and share 0.8 they step from 40 px to 400 px, and the up event at 220 ms
        // stays at 400.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + share * list.getWidth() * i / 20, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + share * list.getWidth() / 2, y, 0));
        // One second of looper time lets the swipe's result and any reload run before the next
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
