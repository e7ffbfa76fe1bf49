package com.zendanor.scanapp.download;

import android.app.Activity;

import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import ticketing.TicketingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first download, its paging and its session check. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest extends AppTestSupport {

    private void waitForTicketPages() {
        waitFor("all ticket pages", () -> first(RealmEventTickets.class) != null && !first(RealmEventTickets.class).isMore()
                && first(RealmEventTicketScan.class) != null && first(RealmTicketVoidedDataGram.class) != null
                && first(RealmTicketMovedDataGram.class) != null);
    }

    private void assertJazzNightStored() {
        assertEquals(List.of("9001", "9002"), stored(RealmBookingDetailList.class, RealmBookingDetailList::getBookingId));
        assertEquals(List.of("1001", "1002", "1003", "1004"), stored(RealmBookingTickets.class, RealmBookingTickets::getTicketBreakdownId));
        assertEquals(1004, first(RealmEventTickets.class).getLastRecordId());
    }

    /** Account user: bookings, tickets, scans, voided and moved are stored; it ends on the dashboard. */
    @Test
    public void accountUserDownloadEndsOnDashboard() {
        assertTrue(signInAndDownload("owner@example.test", "owner-pass") instanceof DashboardActivity);
        waitForTicketPages();
        assertJazzNightStored();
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
        Files.writeString(seed, Files.readString(Paths.get("stubs/ticketing/seed.json")).replace("\"pageSize\":500", "\"pageSize\":1"));
        server = TicketingServer.start(seed, 0);
        pointAppAt(server);
        signInAndDownload("owner@example.test", "owner-pass");
        waitForTicketPages();
        assertJazzNightStored();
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
        HttpURLConnection logout = (HttpURLConnection) new URL(server.url() + "logout").openConnection();
        logout.setRequestProperty("Authorization", "Bearer " + first(RealmAuthToken.class).getAuthToken());
        assertEquals(200, logout.getResponseCode());
        launch(loading);
        waitFor("the expiry alert", () -> dialogTexts().contains("Your session has been expired."));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
