/*
 * Checks the app's first download against a TicketingServer on a loopback port by driving real
 * activities under Robolectric, then reading what was stored through the inherited first and
 * stored helpers. Each test signs in, or scans a QR code, follows the started intents to the
 * screen the download ends on, and waits until every ticket page has arrived before asserting on
 * stored ids. Two tests change the server the app talks to: one restarts it with a smaller page
 * size, the other puts an HTTP front in between that fails a single PATCH. The last test ends the
 * session on the server between event selection and the download.
 */
package com.zendanor.scanapp.download;

import android.Manifest;
import android.app.Activity;

import com.sun.net.httpserver.HttpServer;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmEventTicketScan;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmTicketMovedDataGram;
import com.zendanor.scanapp.model.RealmTicketVoidedDataGram;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.ui.activity.DeviceSetupActivity;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.ui.activity.LoadingActivity;
import com.zendanor.scanapp.ui.activity.ScanQRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import ticketing.TicketingServer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first download, its paging and its session check. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest extends AppTestSupport {

    /**
     * The returned screen can appear before the last page is stored, so assertions wait for this
     * condition and do not run against a partial download.
     */
    private void waitForTicketPages() {
        // isMore false on the ticket record marks the last page; the scan, voided and moved
        // records must also exist because they are fetched separately from the tickets.
        waitFor("all ticket pages", () -> first(RealmEventTickets.class) != null && !first(RealmEventTickets.class).isMore()
                && first(RealmEventTicketScan.class) != null && first(RealmTicketVoidedDataGram.class) != null
                && first(RealmTicketMovedDataGram.class) != null);
    }

    private void assertJazzNightStored() {
        assertEquals(List.of("9001", "9002"), stored(RealmBookingDetailList.class, RealmBookingDetailList::getBookingId));
        assertEquals(List.of("1001", "1002", "1003", "1004"), stored(RealmBookingTickets.class, RealmBookingTickets::getTicketBreakdownId));
        // The paging cursor must end on 1004, the last of the four ticket ids asserted above,
        // which shows the final page was reached.
        assertEquals(1004, first(RealmEventTickets.class).getLastRecordId());
    }

    /** Account user: bookings, tickets, scans, voided and moved are stored; it ends on the dashboard. */
    @Test
    public void accountUserDownloadEndsOnDashboard() {
        assertTrue(signInAndDownload("owner@example.test", "owner-pass") instanceof DashboardActivity);
        waitForTicketPages();
        assertJazzNightStored();
        // These ids come from the seed file, so a change to stubs/ticketing/seed.json has to be
        // mirrored here.
        assertEquals("seed-scan-1", first(RealmEventTicketScan.class).getDetaiList().get(0).getTicketScanId());
        assertEquals("1003", first(RealmTicketVoidedDataGram.class).getDetaiList().get(0).getTicketBreakdownId());
        assertEquals("1004", first(RealmTicketMovedDataGram.class).getDetaiList().get(0).getTicketBreakdownId());
    }

    /** Scan user on a new device: the event's data and rule sets come, then device setup. */
    @Test
    public void scanUserDownloadEndsOnDeviceSetup() {
        assertTrue(signInAndDownload("producer@example.test", "producer-pass") instanceof DeviceSetupActivity);
        waitForTicketPages();
        assertEquals(List.of("Everything"), stored(RealmRuleSet.class, RealmRuleSet::getName));
    }

    /** Paging on LastRecordId: with one record a page every booking and ticket still arrives. */
    @Test
    public void smallPagesStillDownloadEverything() throws Exception {
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        // Rewriting the page size from 500 to 1 makes each response carry one record, so the four
        // tickets need four pages chained through LastRecordId.
        Files.writeString(seed, Files.readString(Paths.get("stubs/ticketing/seed.json")).replace("\"pageSize\":500", "\"pageSize\":1"));
        // Port 0 picks a free port, so pointAppAt has to run again before the app can reach the
        // new server.
        server = TicketingServer.start(seed, 0);
        pointAppAt(server);
        signInAndDownload("owner@example.test", "owner-pass");
        waitForTicketPages();
        assertJazzNightStored();
    }

    /** A scanner logged in by QR code: when the device's event patch fails (a front answers it 500), the download still ends on device setup. */
    @Test
    public void downloadGoesOnWhenTheDevicePatchFails() throws Exception {
        HttpServer front = frontFailingTheEventPatch();
        // Without the camera grant the QR scan screen could not take the frame that scan feeds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan(launch(ScanQRCodeActivity.class), "QR-HARBOUR-JAZZ");
        launch(nextStarted(LoadingActivity.class));
        // Either screen is accepted as the next start, so the assertion itself decides that a
        // failed patch still leads to device setup.
        assertTrue(launch(nextStarted(DashboardActivity.class, DeviceSetupActivity.class)) instanceof DeviceSetupActivity);
        front.stop(0);
    }

    /** Points the app at a front that passes every request on to the server but answers PATCH device/{id}/event with a 500. */
    private HttpServer frontFailingTheEventPatch() throws Exception {
        HttpServer front = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
        front.createContext("/", x -> {
            HttpResponse<String> reply = null;
            // Only a PATCH whose path ends in /event skips forwarding; reply stays null and that
            // null later selects the 500.
            if (!(x.getRequestMethod().equals("PATCH") && x.getRequestURI().getPath().endsWith("/event"))) {
                HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + x.getRequestURI()))
                        .method(x.getRequestMethod(), HttpRequest.BodyPublishers.ofByteArray(x.getRequestBody().readAllBytes()));
                // Only these two headers are copied to the server, which is enough for the bearer
                // token and the JSON body.
                for (String name : new String[]{"Authorization", "Content-Type"}) {
                    if (x.getRequestHeaders().containsKey(name)) request.header(name, x.getRequestHeaders().getFirst(name));
                }
                try {
                    reply = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
                } catch (InterruptedException e) {
                    // HttpHandler.handle may throw only IOException, so the interrupt is wrapped
                    // to get out of the lambda.
                    throw new IOException(e);
                }
                // The server can hand out a renewed token in this header, and the app would lose
                // it if the front dropped it.
                reply.headers().firstValue("token").ifPresent(token -> x.getResponseHeaders().set("token", token));
            }
            // A failed patch gets a JSON string body, so the app still receives a parseable reply
            // along with the 500.
            byte[] body = (reply == null ? "\"Server error\"" : reply.body()).getBytes(UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(reply == null ? 500 : reply.statusCode(), body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        front.start();
        // The server URL keeps its host and path with only the port swapped to the front's, and
        // the front must already be started when the app is pointed at it.
        ZendaNorApplication.getInstance().createZendaNor(server.url().replace(":" + server.port(), ":" + front.getAddress().getPort()));
        return front;
    }

    /** A session the server no longer knows stops the download with "Your session has been expired.". */
    @Test
    public void unauthorizedDownloadShowsSessionExpired() throws Exception {
        Activity accounts = signIn("owner@example.test", "owner-pass");
        waitFor("accounts", () -> rowWith(accounts.findViewById(R.id.list_account), "Harbour Events") != null);
        tapItem(accounts.findViewById(R.id.list_account), "Harbour Events");
        Activity events = launch(nextStarted(EventSelectionActivity.class));
        waitFor("events", () -> rowWith(events.findViewById(R.id.list_event), "Jazz Night") != null);
        click(rowWith(events.findViewById(R.id.list_event), "Jazz Night").findViewById(R.id.container_event_item));
        click(events.findViewById(R.id.btn_next));
        android.content.Intent loading = nextStarted(LoadingActivity.class);
        // The token is ended straight on the server, bypassing the app, so the app still holds a
        // token the server no longer knows.
        HttpURLConnection logout = (HttpURLConnection) new URL(server.url() + "logout").openConnection();
        logout.setRequestProperty("Authorization", "Bearer " + first(RealmAuthToken.class).getAuthToken());
        assertEquals(200, logout.getResponseCode());
        launch(loading);
        waitFor("the expiry alert", () -> dialogTexts().contains("Your session has been expired."));
        // No further screen was started, so the download stopped at the alert and did not go on to
        // the dashboard or device setup.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
