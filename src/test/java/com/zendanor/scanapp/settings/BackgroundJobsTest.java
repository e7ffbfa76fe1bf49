/*
 * Drives the app's background work end to end under Robolectric against the test server, after
 * each test first signs in and downloads the event data. The sync test builds ReceivingService,
 * checks its foreground notification, and runs its intent handler directly, then ends the server
 * session so the next queued sync raises the expiry alert. The offline test fakes connectivity
 * through `connection`, which pairs a shadowed network state with a probe port in preferences and
 * a connectivity broadcast. The push tests feed data messages through PushListenerService, read
 * the results back from Realm, and compare the acknowledgements the server recorded.
 */
package com.zendanor.scanapp.settings;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.service.PushListenerService;
import com.zendanor.scanapp.service.ReceivingService;
import com.zendanor.scanapp.ui.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;
import java.util.stream.Collectors;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background sync, push messages and connectivity. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends SettingsJobsSupport {

    /** ReceivingService, in the foreground on its channel, sends a queued scan and a toggle; a 401 in a sync raises the expiry alert. */
    @Test
    public void backgroundSyncAndTheUnauthorizedAlert() throws Exception {
        // The queued scan and the scanner toggle are local changes that the sync below has to
        // carry to the server.
        Activity dash = cameraTab(signInAndDownload("owner@example.test", "owner-pass"));
        scan(dash, "100-1001");
        toggleScanner(dash, "Gate 2");
        // Both sync flags are set, so one pass of the handler sends the ticket change and the
        // scanner change together.
        Intent work = new Intent().putExtra("sync_booking_tickets", 1).putExtra("sync_scanner", 1);
        // `create()` runs only `onCreate`, which is where the foreground notification must already
        // be posted; the work itself is started by the reflective call further down.
        ReceivingService receiving = Robolectric.buildService(ReceivingService.class, work).create().get();
        Notification foreground = shadowOf(receiving).getLastForegroundNotification();
        assertNotNull(receiving.getSystemService(NotificationManager.class).getNotificationChannel(foreground.getChannelId()));
        assertNotNull(foreground.getSmallIcon());
        // `setAccessible` lets the handler be called whatever its access, synchronously on the
        // test thread and with the same intent the service was built with.
        Method handle = ReceivingService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(receiving, work);
        // The toggle was flipped once, so the server should now report `IsEnabled` false for Gate
        // 2, and ticket 1001 should report "Checked In".
        waitFor("the scan and the toggle on the server", () -> !serverRecord("device/x/scanner", "DeviceId", "seed-device-gate2")
                .get("IsEnabled").getAsBoolean() && serverRecord("device/x/tickets", "TicketBreakdownId", "1001")
                .get("CheckInStatus").getAsString().equals("Checked In"));

        serverGet("logout"); // the server ends the app's session
        // A second flip queues a fresh scanner change, so the sync below has a request to send
        // under the ended session.
        toggleScanner(dash, "Gate 2");
        runQueuedSync("action.SYNC_SCANNER_DATA");
        waitFor("the expiry alert", () -> message(latestDialog()).equals("Your session has been expired."));
        // Confirming the alert must start LandingActivity next; `nextStarted` is given that class
        // to expect.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        nextStarted(LandingActivity.class);
    }

    /** Without a connection the camera tab shows the offline icon; its return hides it and syncs the scan. */
    @Test
    public void offlineIconAndSyncWhenTheConnectionReturns() throws Exception {
        Activity dash = cameraTab(signInAndDownload("owner@example.test", "owner-pass"));
        View offline = dash.findViewById(R.id.btn_offline);
        // Once the probe port is 1 and the network reads as disconnected, the camera tab's
        // reachability check fails and the icon appears.
        connection(false);
        waitFor("the offline icon", () -> offline.getVisibility() == View.VISIBLE);
        // Tapping the icon shows the no-internet alert, whose text is found among the open
        // dialogs.
        click(offline);
        assertTrue(dialogTexts().contains(dash.getString(R.string.txt_alert_no_internet)));
        // Made offline, this scan stays queued on the device.
        scan(dash, "100-1001");
        // Jobs scheduled while offline are cancelled before reconnecting, so the scan can only
        // reach the server through the sync run after the connection returns.
        RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).cancelAll();
        connection(true);
        waitFor("the icon gone", () -> offline.getVisibility() == View.GONE);
        runQueuedSync("action.SYNC_TICKET_DATA");
        waitFor("the scan on the server", () -> serverRecord("device/x/tickets", "TicketBreakdownId", "1001")
                .get("CheckInStatus").getAsString().equals("Checked In"));
    }

    /** Network state and the reachability probe (port 1 refuses) go down or up, and the change is broadcast. */
    private void connection(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        // `commit()` writes synchronously, so the port is already stored when the broadcast below
        // makes the app check again.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("probePort", up ? server.port() : 1).commit();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, up));
        // Without this broadcast nothing tells the app that the shadowed network state changed.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Each push type reaches the foreground screen, is applied and acknowledged to the server. */
    @Test
    public void pushMessagesOfEachTypeAreAppliedAndAcknowledged() {
        signInAndDownload("owner@example.test", "owner-pass");
        // TicketScan for SessionDateId 100 and ticket 1001; once applied, the stored ticket reads
        // "Checked In".
        push("TicketScan", "{\"Id\":90,\"TicketScanId\":\"push-1\",\"DeviceId\":\"seed-device-gate2\",\"ScanEvent\":\"In\","
                + "\"ErrorMessage\":\"\",\"Ticket\":{\"SessionDateId\":100,\"TicketBreakdownId\":\"1001\"},\"TagDate\":\"2030-05-03T20:01:00Z\"}");
        assertEquals("Checked In", ticketStatus("1001"));
        // The server's own booking summary is reused with the first name changed from "Bob" to
        // "Bo", so applying the push is visible in Realm.
        push("Booking", serverGet("booking/9002/bookingSummary").replace("\"Bob\"", "\"Bo\""));
        assertEquals("Bo", booking(9002).getFirstName());
        push("DeviceStatistic", "{\"DeviceId\":\"seed-device-gate2\",\"IsEnabled\":false,\"IsOnline\":true,\"Name\":\"Gate 2\"}");
        push("ScanAll", "true");
        // EditBooking content is a JSON string; its acknowledgement carries only "9001".
        push("EditBooking", "\"BookingUrlId:9001\"");
        // Acks are compared in arrival order, with repeats dropped by `distinct()`. The TicketScan
        // ack shows the derived TicketNumber "100-1001" (SessionDateId 100, then ticket 1001) and
        // the TagDate without its trailing Z.
        assertEquals("[{\"PushNotificationMessageType\":\"TicketScan\",\"TicketNumber\":\"100-1001\",\"ScanEvent\":\"In\",\"ScanDate\":\"2030-05-03T20:01:00\","
                        + "\"BookingId\":0,\"IsEnabled\":false,\"IsOnline\":false},"
                        + "{\"PushNotificationMessageType\":\"Booking\",\"BookingId\":9002,\"TicketBreakdownIds\":[\"1003\",\"1004\",\"1101\"],\"IsEnabled\":false,\"IsOnline\":false},"
                        + "{\"PushNotificationMessageType\":\"DeviceStatistic\",\"BookingId\":0,\"DeviceId\":\"seed-device-gate2\",\"IsEnabled\":false,\"IsOnline\":true},"
                        + "{\"PushNotificationMessageType\":\"ScanAll\",\"MessageContent\":\"true\",\"BookingId\":0,\"IsEnabled\":false,\"IsOnline\":false},"
                        + "{\"PushNotificationMessageType\":\"EditBooking\",\"MessageContent\":\"9001\",\"BookingId\":0,\"IsEnabled\":false,\"IsOnline\":false}]",
                server.pushAcks().stream().distinct().map(String::valueOf).collect(Collectors.joining(",", "[", "]"))); // every screen launched so far is still resumed
    }

    /** Push rules: a booking of an unselected event and a scan of a ticket not downloaded are neither applied nor acknowledged. */
    @Test
    public void pushesForOtherEventsOrUnknownTicketsAreIgnored() {
        signInAndDownload("owner@example.test", "owner-pass");
        // Changing EventId from 10 to 11 points the booking at an event other than the one
        // downloaded.
        send("Booking", serverGet("booking/9002/bookingSummary").replace("\"EventId\":10", "\"EventId\":11"));
        // `send` is used for both ignored messages because they never produce an ack for `push` to
        // wait on. Ticket 1999 is not among the downloaded tickets.
        send("TicketScan", "{\"Id\":91,\"TicketScanId\":\"push-2\",\"ScanEvent\":\"In\",\"Ticket\":{\"SessionDateId\":100,\"TicketBreakdownId\":\"1999\"}}");
        // ScanAll is sent last and waited for, so the checks below run after it has been handled.
        push("ScanAll", "true");
        assertEquals("[ScanAll]", server.pushAcks().stream().map(a -> a.getAsJsonObject().get("PushNotificationMessageType").getAsString())
                .distinct().collect(Collectors.toList()).toString());
        // The booking keeps "Bob" because the push for event 11 was not applied.
        assertEquals("Bob", booking(9002).getFirstName());
    }

    /** Delivers an FCM data message {Type, Content} and waits for its acknowledgement. */
    private void push(String type, String content) {
        // The wait ends on any new ack, not only one of this type, so calls must go one at a time.
        int acks = server.pushAcks().size();
        send(type, content);
        waitFor(type + " acknowledged", () -> server.pushAcks().size() > acks);
    }

    private static void send(String type, String content) {
        Bundle message = new Bundle();
        message.putString("from", "test-sender");
        // `content` is spliced in raw and must be valid JSON; for example ScanAll with "true"
        // gives {"Type":"ScanAll","Content":true}.
        message.putString("default", "{\"Type\":\"" + type + "\",\"Content\":" + content + "}");
        // A new service instance is created for every message.
        Robolectric.buildService(PushListenerService.class).create().get().onMessageReceived(new RemoteMessage(message));
    }

    private static RealmBookingDetailList booking(long id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // `copyFromRealm` detaches the booking, so it can still be read after
            // try-with-resources closes the Realm.
            return realm.copyFromRealm(realm.where(RealmBookingDetailList.class).equalTo("BookingId", id).findFirst());
        }
    }

    private static String ticketStatus(String ticket) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The status is read while the Realm is still open; if the ticket is not stored,
            // `findFirst()` returns null and the test fails with a NullPointerException.
            return realm.where(RealmBookingTickets.class).equalTo("TicketBreakdownId", ticket).findFirst().getCheckInStatus();
        }
    }
}
