package com.zendanor.scanapp.scan;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.hardware.Camera;
import android.media.SoundPool;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.dao.ScannerDao;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.camera.CameraSourcePreview;
import com.zendanor.scanapp.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ticketing.TicketingServer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import io.realm.Realm;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: scanning tickets with the camera, from a barcode in a camera preview frame. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest extends AppTestSupport {

    @Test
    public void cameraScanChecksInSyncsAndRejects() throws Exception {
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer"); // bound to an earlier test's JobScheduler
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity dash = scanTab(signInAndDownload("owner@example.test", "owner-pass"));
        JobScheduler jobs = dash.getSystemService(JobScheduler.class);
        jobs.cancelAll();

        scan(dash, "100-1001");
        assertTrue(visibleTexts(dash).containsAll(Arrays.asList("Ann Lee", "Checked In", "Barcode ID: 100-1001")));
        assertTrue("ding", shadowOf((SoundPool) field(scanFragment(dash), "mSoundPool")).wasResourcePlayed(R.raw.ding_v2));
        waitFor("the sync the scan queues", () -> jobs.getPendingJob(1000) != null); // Robolectric drops its work item:
        SyncService sync = Robolectric.setupService(SyncService.class);
        Method work = SyncService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(sync, new Intent("action.SYNC_TICKET_DATA"));
        waitFor("1001 checked in on the server", () -> serverStatus(server, "1001").equals("Checked In"));

        scan(dash, "100-1001"); // held back until the 9 s repeat countdown ends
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

        RealmScanner off = new RealmScanner();
        off.setDeviceId(new Utils(dash).getSharedPrefDeviceId());
        off.setEnabled(false);
        new ScannerDao().storeOrUpdate(off);
        scanTab(dash);
        scan(dash, "100-1002");
        assertTrue(dialogTexts().contains("Scanning for this device is disabled"));
    }

    private static AppCompatActivity scanTab(Activity dashboard) {
        AppCompatActivity dash = (AppCompatActivity) dashboard;
        ((BottomBar) dash.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_home);
        ((BottomBar) dash.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_camera);
        waitFor("the camera", () -> dash.findViewById(R.id.preview) != null
                && ((CameraSourcePreview) dash.findViewById(R.id.preview)).getCameraSource() != null
                && ((CameraSourcePreview) dash.findViewById(R.id.preview)).getCameraSource().getCamera() != null);
        return dash;
    }

    static Fragment scanFragment(AppCompatActivity dash) {
        return dash.getSupportFragmentManager().findFragmentByTag("ManualCheckInFragment")
                .getChildFragmentManager().findFragmentByTag("TicketScanFragment");
    }

    /** One preview frame showing the code as a QR code, then blank frames until the tracker lets it go. */
    static void scan(AppCompatActivity dash, String code) throws Exception {
        Camera camera = ((CameraSourcePreview) dash.findViewById(R.id.preview)).getCameraSource().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(blank, (byte) 255);
        byte[] frame = blank.clone();
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (qr.get(x, y)) frame[(y + 10) * size.width + x + 10] = 0;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 4; i++) shadowOf(camera).invokePreviewCallback(blank);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The server's answer to the app's token on the path. */
    static String serverGet(TicketingServer server, String path) {
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + realm.where(RealmAuthToken.class).findFirst().getAuthToken());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A ticket's check-in status on the server. */
    static String serverStatus(TicketingServer server, String ticket) {
        for (JsonElement t : JsonParser.parseString(serverGet(server, "device/x/tickets")).getAsJsonObject().getAsJsonArray("DetaiList")) {
            if (t.getAsJsonObject().get("TicketBreakdownId").getAsString().equals(ticket)) {
                return t.getAsJsonObject().get("CheckInStatus").getAsString();
            }
        }
        return "";
    }
}
