/*
 * Runs the camera scan job end to end on the dashboard. After sign-in and download, it feeds
 * barcodes to the scan screen and checks what is shown, the sound played, the sync job queued and
 * the ticket's status on the server. The cases are a valid check-in, a repeat held back by a
 * countdown, an already checked-in ticket, a voided ticket, a wrong session, a ticket above the
 * download that must be fetched before it shows, and a device whose scanning is switched off.
 */
package com.zendanor.scanapp.scan;

import android.app.job.JobScheduler;
import android.media.SoundPool;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.dao.ScannerDao;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning tickets with the camera, from a barcode in a camera preview frame. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest extends AppTestSupport {

    @Test
    public void cameraScanChecksInSyncsAndRejects() throws Exception {
        // The cast lets scanFragment reach the support fragment manager.
        AppCompatActivity dash = (AppCompatActivity) cameraTab(signInAndDownload("owner@example.test", "owner-pass"));
        JobScheduler jobs = dash.getSystemService(JobScheduler.class);
        // Clears whatever the sign-in and download scheduled, so a pending job 1000 found after
        // the scan must have been queued by the scan itself.
        jobs.cancelAll();

        scan(dash, "100-1001");
        assertTrue(visibleTexts(dash).containsAll(Arrays.asList("Ann Lee", "Checked In", "Barcode ID: 100-1001")));
        // The scan fragment's SoundPool, read from its mSoundPool field, must have played the ding
        // for a valid check-in.
        assertTrue("ding", shadowOf((SoundPool) field(scanFragment(dash), "mSoundPool")).wasResourcePlayed(R.raw.ding_v2));
        waitFor("the sync the scan queues", () -> jobs.getPendingJob(1000) != null); // Robolectric drops its work item:
        runQueuedSync("action.SYNC_TICKET_DATA");
        waitFor("1001 checked in on the server", () -> serverStatus("1001").equals("Checked In"));

        scan(dash, "100-1001"); // held back until the 9 s repeat countdown ends
        // Ten seconds of main-looper time take the countdown past its nine, so the next scan of
        // the same code is judged again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        scan(dash, "100-1001");
        assertTrue(visibleTexts(dash).contains("ALREADY CHECKED IN"));
        scan(dash, "100-1003");
        assertTrue(visibleTexts(dash).contains("TICKET HAS BEEN VOIDED"));
        scan(dash, "100-1004");
        assertTrue(visibleTexts(dash).contains("INVALID TICKET DUE TO INCORRECT SESSION"));

        scan(dash, "100-1999"); // above the download: looked up on the server, nothing shown yet
        assertFalse(visibleTexts(dash).contains("Barcode ID: 100-1999"));
        waitFor("1999 fetched", () -> stored(RealmBookingTickets.class, RealmBookingTickets::getTicketBreakdownId).contains("1999"));
        scan(dash, "100-1999");
        assertTrue(visibleTexts(dash).contains("Barcode ID: 100-1999"));

        // This is a scanner record for this device's own id with scanning off. The tab is left and
        // reopened before the next scan, which must end in the disabled dialog.
        RealmScanner off = new RealmScanner();
        off.setDeviceId(new Utils(dash).getSharedPrefDeviceId());
        off.setEnabled(false);
        new ScannerDao().storeOrUpdate(off);
        ((BottomBar) dash.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_home);
        cameraTab(dash);
        scan(dash, "100-1002");
        assertTrue(dialogTexts().contains("Scanning for this device is disabled"));
    }

    static Fragment scanFragment(AppCompatActivity dash) {
        return dash.getSupportFragmentManager().findFragmentByTag("ManualCheckInFragment")
                .getChildFragmentManager().findFragmentByTag("TicketScanFragment");
    }

    /** A ticket's check-in status on the server. */
    private String serverStatus(String ticket) {
        // Walks the DetaiList array of the server's ticket list and returns the CheckInStatus of
        // the entry whose TicketBreakdownId matches.
        for (JsonElement t : JsonParser.parseString(serverGet("device/x/tickets")).getAsJsonObject().getAsJsonArray("DetaiList")) {
            if (t.getAsJsonObject().get("TicketBreakdownId").getAsString().equals(ticket)) {
                return t.getAsJsonObject().get("CheckInStatus").getAsString();
            }
        }
        // No match gives an empty string, so the waiting check above keeps returning false instead
        // of throwing.
        return "";
    }
}
