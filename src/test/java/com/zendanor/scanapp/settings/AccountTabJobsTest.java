package com.zendanor.scanapp.settings;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.activity.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Method;

import io.realm.Realm;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 22-28: the settings (account) tab of the dashboard and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabJobsTest extends AppTestSupport {

    /** Job 22: "Check out" in the confirm dialog makes the server move the checked-in ticket out. */
    @Test
    public void checkOutAllMovesCheckedInTicketsOut() throws Exception {
        Activity dash = accountTab(signInAndDownload("owner@example.test", "owner-pass"));
        dash.findViewById(R.id.btn_checkout_all).performClick();
        AlertDialog confirm = latestDialog();
        assertEquals("Are you sure you want to check out all scanned tickets from the current event?", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the working-on-it dialog", () -> message(latestDialog()).startsWith("We're working on it."));
        waitFor("ticket 1002 checked out on the server", () -> serverStatus("1002").equals("Checked Out"));
    }

    /** Job 23: the online scanners are listed; disabling one is queued, then synced to the server. */
    @Test
    public void scannerToggleIsQueuedAndSyncedToTheServer() throws Exception {
        Activity dash = accountTab(signInAndDownload("owner@example.test", "owner-pass"));
        dash.findViewById(R.id.btn_scanners).performClick();
        Activity scanners = launch(nextStarted(ScannerActivity.class));
        waitFor("Gate 2 listed", () -> viewWithText(scanners.findViewById(R.id.recyclerView), "Gate 2") != null);
        View gate2 = (View) viewWithText(scanners.findViewById(R.id.recyclerView), "Gate 2").getParent().getParent();
        gate2.findViewById(R.id.switch_scanner_enabled).performClick();
        waitFor("the disable queued", () -> unsyncedScanner("seed-device-gate2") != null);
        assertFalse(unsyncedScanner("seed-device-gate2").isEnabled());
        runQueuedSync("action.SYNC_SCANNER_DATA");
        waitFor("Gate 2 disabled on the server", () -> serverGet("device/x/scanner").contains(
                "\"DeviceId\":\"seed-device-gate2\",\"UserType\":\"Event Producer\",\"IsEnabled\":false"));
        waitFor("the toggle marked synced", () -> unsyncedScanner("seed-device-gate2") == null);
    }

    private static Activity accountTab(Activity dashboard) {
        ((BottomBar) dashboard.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_account);
        waitFor("the account tab", () -> dashboard.findViewById(R.id.btn_logout) != null);
        return dashboard;
    }

    private static RealmSyncScanner unsyncedScanner(String deviceId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmSyncScanner s = realm.where(RealmSyncScanner.class).equalTo("DeviceId", deviceId).equalTo("IsSynced", false).findFirst();
            return s == null ? null : realm.copyFromRealm(s);
        }
    }

    /** JobScheduler under Robolectric keeps the job but drops its work: checks a SyncService job waits and runs the action. */
    static void runQueuedSync(String action) throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertTrue(scheduler.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(SyncService.class.getName())));
        scheduler.cancelAll();
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        Method work = SyncService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent(action));
    }

    static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }

    /** A ticket's check-in status on the server, read with the token the app holds. */
    private String serverStatus(String ticket) {
        for (JsonElement t : JsonParser.parseString(serverGet("device/x/tickets")).getAsJsonObject().getAsJsonArray("DetaiList")) {
            if (t.getAsJsonObject().get("TicketBreakdownId").getAsString().equals(ticket)) {
                return t.getAsJsonObject().get("CheckInStatus").getAsString();
            }
        }
        return "";
    }

    private String serverGet(String path) {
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
}
