/*
 * Exercises the settings tab of the dashboard and the screens it opens, checking both the views
 * and the fake server's records. Each test signs in and downloads, acts through clicks, dialogs
 * and touch events, and reads the server back through serverGet, serverRecord and serverCall. A
 * screen opened by a click is reached by taking the started intent for the expected activity and
 * launching it; pick hands a picker's answer back. Scanner toggles and scans stay unsynced locally
 * until a sync, run by its action name, sends them.
 */
package com.zendanor.scanapp.settings;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.ui.activity.AddRuleActivity;
import com.zendanor.scanapp.ui.activity.AppInfoActivity;
import com.zendanor.scanapp.ui.activity.ContactUsActivity;
import com.zendanor.scanapp.ui.activity.FeedbackActivity;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.activity.QrCodeActivity;
import com.zendanor.scanapp.ui.activity.RuleSelectionActivity;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;
import com.zendanor.scanapp.ui.activity.ScannerActivity;
import com.zendanor.scanapp.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import io.realm.Realm;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings (account) tab of the dashboard and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabJobsTest extends SettingsJobsSupport {

    /** "Check out" in the confirm dialog makes the server move the checked-in ticket out. */
    @Test
    public void checkOutAllMovesCheckedInTicketsOut() throws Exception {
        Activity dash = accountTab(signInAndDownload("owner@example.test", "owner-pass"));
        dash.findViewById(R.id.btn_checkout_all).performClick();
        AlertDialog confirm = latestDialog();
        assertEquals("Are you sure you want to check out all scanned tickets from the current event?", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A progress dialog starting with We're working on it comes first. The server is then
        // polled until ticket 1002, the one checked in after the download, reads Checked Out.
        waitFor("the working-on-it dialog", () -> message(latestDialog()).startsWith("We're working on it."));
        waitFor("ticket 1002 checked out on the server",
                () -> serverRecord("device/x/tickets", "TicketBreakdownId", "1002").get("CheckInStatus").getAsString().equals("Checked Out"));
    }

    /** The online scanners are listed; disabling one is queued, then synced to the server. */
    @Test
    public void scannerToggleIsQueuedAndSyncedToTheServer() throws Exception {
        toggleScanner(signInAndDownload("owner@example.test", "owner-pass"), "Gate 2");
        // The toggle is first stored locally as an unsynced record holding the disabled state.
        waitFor("the disable queued", () -> unsyncedScanner("seed-device-gate2") != null);
        assertFalse(unsyncedScanner("seed-device-gate2").isEnabled());
        // The scanner sync is run by its action name. The server must then show Gate 2 disabled,
        // and the local record must be marked synced, leaving no unsynced one.
        runQueuedSync("action.SYNC_SCANNER_DATA");
        waitFor("Gate 2 disabled on the server",
                () -> !serverRecord("device/x/scanner", "DeviceId", "seed-device-gate2").get("IsEnabled").getAsBoolean());
        waitFor("the toggle marked synced", () -> unsyncedScanner("seed-device-gate2") == null);
    }

    /** A second tap on the switch before the list is drawn again queues the enable back. */
    @Test
    public void scannerSwitchTappedTwiceQueuesTheEnableBack() {
        View toggle = toggleScanner(signInAndDownload("owner@example.test", "owner-pass"), "Gate 2");
        waitFor("the disable queued", () -> unsyncedScanner("seed-device-gate2") != null);
        // Tapped again before the list is redrawn, the latest queued record for Gate 2 holds the
        // enable.
        toggle.performClick();
        assertTrue(new SyncScannerDao().getLastSyncScanners("seed-device-gate2").isEnabled());
    }

    /** The device's QR screen fetches its login key and shows it as text and as a QR image. */
    @Test
    public void qrCodeScreenShowsTheDeviceKey() {
        Activity dash = accountTab(signInAndDownload("owner@example.test", "owner-pass"));
        dash.findViewById(R.id.btn_scanners).performClick();
        launch(nextStarted(ScannerActivity.class)).findViewById(R.id.btn_qrCode).performClick();
        Activity qr = launch(nextStarted(QrCodeActivity.class));
        // The server sends the key as a JSON string, and the screen must show the same text.
        String key = JsonParser.parseString(serverGet("device/x/qrCode")).getAsString();
        waitFor("the key shown", () -> ((TextView) qr.findViewById(R.id.txt_qr_code_label)).getText().toString().equals(key));
        // The QR image counts as drawn once the view holds a bitmap.
        waitFor("the QR image drawn", () -> ((ImageView) qr.findViewById(R.id.img_qr_code)).getDrawable() instanceof BitmapDrawable);
    }

    /** A rule set is created with its five picks, edited, then deleted, on the server too. */
    @Test
    public void ruleSetIsCreatedEditedAndDeleted() {
        Activity dash = accountTab(signInAndDownload("owner@example.test", "owner-pass"));
        dash.findViewById(R.id.btn_rules).performClick();
        Activity rules = launch(nextStarted(RuleSetSelectionActivity.class));
        rules.findViewById(R.id.btn_add_rule).performClick();
        Activity add = launch(nextStarted(AddRuleActivity.class));
        // A new rule has nothing to delete, so its delete button is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.btn_delete_rule).getVisibility());
        ((TextView) add.findViewById(R.id.txt_field_rule_name)).setText("VIP");
        // One pick per list, in order: event, session, section, ticket type, door.
        pick(add, R.id.btn_select_event, "Jazz Night");
        pick(add, R.id.btn_session, "Fri 8pm");
        pick(add, R.id.btn_section, "Stalls");
        pick(add, R.id.btn_ticket_type, "Adult");
        pick(add, R.id.btn_door, "Door A");
        add.findViewById(R.id.btn_apply).performClick();
        waitFor("the rule saved", add::isFinishing);
        JsonObject vip = serverRecord("device/x/rules", "Name", "VIP");
        // The server's five id lists are joined in that order: event 10, session 100, section 300,
        // ticket type 500 and door 400.
        assertEquals("[10][100][300][500][400]", "" + vip.get("EventIds") + vip.get("SessionTimeIds")
                + vip.get("SectionIds") + vip.get("TicketTypeIds") + vip.get("DoorIds"));

        Activity edit = openRule(rules, "VIP");
        assertEquals("VIP", ((TextView) edit.findViewById(R.id.txt_field_rule_name)).getText().toString());
        // Picking Door A again unticks it, so the door list empties while the event list stays.
        pick(edit, R.id.btn_door, "Door A");
        edit.findViewById(R.id.btn_apply).performClick();
        waitFor("the rule edited", edit::isFinishing);
        // Looked up by the Id the first save got, so the edit must have changed that record rather
        // than added another.
        JsonObject edited = serverRecord("device/x/rules", "Id", vip.get("Id").getAsString());
        assertEquals("[10][]", "" + edited.get("EventIds") + edited.get("DoorIds"));

        Activity delete = openRule(rules, "VIP");
        delete.findViewById(R.id.btn_delete_rule).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the rule deleted", delete::isFinishing);
        // serverRecord gives null when no record matches.
        assertNull(serverRecord("device/x/rules", "Name", "VIP"));
        waitFor("the list without it", () -> rowWith(rules.findViewById(R.id.list_rule_set), "VIP") == null);
    }

    /** Rule set error paths: a name the server refuses is answered with its message; a rule already gone from it counts as deleted. */
    @Test
    public void ruleRefusedByTheServerOrAlreadyGone() {
        Activity dash = accountTab(signInAndDownload("owner@example.test", "owner-pass"));
        dash.findViewById(R.id.btn_rules).performClick();
        Activity rules = launch(nextStarted(RuleSetSelectionActivity.class));
        rules.findViewById(R.id.btn_add_rule).performClick();
        Activity add = launch(nextStarted(AddRuleActivity.class));
        ((TextView) add.findViewById(R.id.txt_field_rule_name)).setText(" ");
        add.findViewById(R.id.btn_apply).performClick();
        waitFor("the server's answer", () -> message(latestDialog()).equals("Rule name is required"));
        assertFalse(add.isFinishing());

        // Rule set 1 is removed on the server directly, so the app's delete below meets a rule
        // already gone. The screen still closes and the row leaves the list.
        serverCall("DELETE", "device/rules/1");
        Activity everything = openRule(rules, "Everything");
        everything.findViewById(R.id.btn_delete_rule).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the rule deleted here too", everything::isFinishing);
        waitFor("the list without it", () -> rowWith(rules.findViewById(R.id.list_rule_set), "Everything") == null);
    }

    /** Legal, feedback and contact-us actions open the AU region's addresses as intents. */
    @Test
    public void feedbackContactAndLegalUseTheRegionsAddresses() {
        // CALL_PHONE is granted up front, so the call confirmations below lead straight to an
        // ACTION_CALL intent without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity dash = accountTab(signInAndDownload("owner@example.test", "owner-pass"));
        // The legal button's intent carries the region's privacy address as its data.
        assertEquals("http://127.0.0.1/privacy", intentAfterClick(dash, R.id.btn_legals).getDataString());
        dash.findViewById(R.id.btn_feedback).performClick();
        Activity feedback = launch(nextStarted(FeedbackActivity.class));
        // The review button points at the app's store listing by package name.
        assertEquals("http://play.google.com/store/apps/details?id=com.zendanor.scanapp",
                intentAfterClick(feedback, R.id.btn_review).getDataString());
        assertEquals("http://127.0.0.1/delete", intentAfterClick(feedback, R.id.btn_close_account).getDataString());
        dash.findViewById(R.id.btn_contact_us).performClick();
        Activity contact = launch(nextStarted(ContactUsActivity.class));
        assertEquals("http://127.0.0.1/learn", intentAfterClick(contact, R.id.btn_learning_centre).getDataString());
        for (Activity screen : new Activity[]{feedback, contact}) {
            // The email button's intent wraps the mail intent as EXTRA_INTENT, as a chooser does;
            // its first recipient is the region's support address.
            Intent email = intentAfterClick(screen, R.id.btn_email_us).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("support@example.test", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            screen.findViewById(R.id.btn_call_us).performClick();
            // The call button asks first, and the call intent comes from the dialog's positive
            // button.
            Intent call = intentAfterClick(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(Intent.ACTION_CALL + " tel:+61 2 0000 0000", call.getAction() + " " + call.getDataString());
        }
    }

    /** After a good and a voided scan, app info counts them, unsynced, with the region and events. */
    @Test
    public void appInfoFiguresAfterScans() throws Exception {
        Activity dash = cameraTab(signInAndDownload("owner@example.test", "owner-pass"));
        scan(dash, "100-1001");
        scan(dash, "100-1003");
        accountTab(dash).findViewById(R.id.btn_app_info).performClick();
        Activity info = launch(nextStarted(AppInfoActivity.class));
        int[] ids = {R.id.txt_events_count, R.id.txt_region, R.id.txt_total_scan_count, R.id.txt_scan_count_not_send,
                R.id.txt_local_check_in, R.id.txt_local_check_out, R.id.txt_success_scan, R.id.txt_failed_scan};
        StringBuilder figures = new StringBuilder();
        for (int id : ids) {
            figures.append(((TextView) info.findViewById(id)).getText()).append(' ');
        }
        // In order: one event, the region name, two scans in total, two not yet sent, one local
        // check-in, no check-out, one success and one failure. The voided scan counts in the total
        // and the unsent count, and as the failure.
        assertEquals("1 Australia 2 2 1 0 1 1 ", figures.toString());
        assertTrue(visibleTexts(info).contains("Tickets for the rule set"));
    }

    /** Logout syncs the unsynced scan first, then logs out to landing keeping the country cache. */
    @Test
    public void logoutSyncsFinalScansAndKeepsTheCountryCache() throws Exception {
        Activity dash = cameraTab(signInAndDownload("owner@example.test", "owner-pass"));
        scan(dash, "100-1001");
        accountTab(dash).findViewById(R.id.btn_logout).performClick();
        // Logout first shows a progress dialog for the sync of unsent data.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // 0/1 means one scanned record waiting and none sent yet.
        waitFor("the sync progress", () -> shadowOf(progress).getMessage().toString().endsWith("Scanned Records: 0/1"));
        // The logout prompt appears only after the ticket sync has run, with 1001 already checked
        // in on the server.
        runQueuedSync("action.SYNC_TICKET_DATA");
        waitFor("the logout prompt", () -> message(latestDialog()).equals("Are you sure you want to logout from your account?"));
        assertEquals("Checked In", serverRecord("device/x/tickets", "TicketBreakdownId", "1001").get("CheckInStatus").getAsString());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Landing is started as a new task with the old one cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, nextStarted(LandingActivity.class).getFlags());
        Utils prefs = new Utils(dash);
        // The user is logged out, yet the country code AU and the two cached countries survive.
        assertEquals("false AU 2", prefs.isUserLoggedIn() + " " + prefs.getSelectedCountryCode() + " " + prefs.getCountryList().size());
    }

    /** Logout's offline branch: with unsynced scans and no connection, logout stops at the network alert, shown only on the tab. */
    @Test
    public void logoutWhileOfflineWithUnsyncedScansStopsAtTheNetworkAlert() throws Exception {
        Activity dash = cameraTab(signInAndDownload("owner@example.test", "owner-pass"));
        scan(dash, "100-1001");
        // A null active network leaves the device offline.
        shadowOf(dash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        accountTab(dash).findViewById(R.id.btn_logout).performClick();
        // Two seconds of looper time are enough for the network alert to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(dash.getString(R.string.txt_alert_sync_internet), message(latestDialog()));
        // The user stays logged in, with the scan still unsent.
        assertTrue(new Utils(dash).isUserLoggedIn());
        dash.findViewById(R.id.btn_logout).performClick();
        cameraTab(dash); // the settings tab is left before its alert is due
        // No assertion follows: the alert falls due after the tab is gone, and this idle must
        // simply run through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Holding the version over 10 s turns dev mode on; export writes the store and shares it; a press turns it off. */
    @Test
    public void devModeLongPressAndDataExport() throws Exception {
        Activity dash = accountTab(signInAndDownload("owner@example.test", "owner-pass"));
        View version = dash.findViewById(R.id.btn_app_version);
        View export = dash.findViewById(R.id.btn_export_data);
        assertEquals(View.GONE, export.getVisibility());
        version.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(10_050); // the fragment times the press on the wall clock
        // 10.05 s of real time is just over the 10 s the version must be held.
        version.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("Dev Mode Enabled. Press again App Version text to disabled Dev Mode.", ShadowToast.getTextOfLatestToast());
        // Dev mode brings up the export button.
        assertEquals(View.VISIBLE, export.getVisibility());

        // The public downloads folder, where the exported file is expected.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath()); // as on a device
        // The export's chooser wraps a share intent whose stream is a content URI from the app's
        // file provider for the Realm file.
        Intent share = intentAfterClick(export).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.zendanor.scanapp.provider/download/TicketScan.realm",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The exported bytes include the signed-in account's email, read as UTF-8 text.
        assertTrue(new String(Files.readAllBytes(new File(downloads, "TicketScan.realm").toPath()), UTF_8).contains("owner@example.test"));
        version.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.GONE, export.getVisibility()); // a short press turns dev mode off again
    }

    /** Ticks (or unticks) one item in the rule's picker and hands the picker's result back. */
    private static void pick(Activity rule, int button, String item) {
        // Opens the picker for the given button and launches it from its started intent, keeping
        // the request to answer later.
        rule.findViewById(button).performClick();
        Intent request = nextStarted(RuleSelectionActivity.class);
        Activity picker = launch(request);
        ListView list = picker.findViewById(R.id.list_rules);
        waitFor(item + " listed", () -> rowWith(list, item) != null);
        // Clicking an item's container toggles it, ticking it if clear and clearing it if ticked.
        rowWith(list, item).findViewById(R.id.container_rule_item).performClick();
        // In the picker, the btn_delete_rule button ends it with its selection set as the result.
        picker.findViewById(R.id.btn_delete_rule).performClick();
        // Robolectric does not pass results between activities by itself, so the picker's code and
        // intent are handed to the rule screen for the original request.
        shadowOf(rule).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static Activity openRule(Activity rules, String name) {
        ListView list = rules.findViewById(R.id.list_rule_set);
        // Waits for the name to show, then clicks every list position whose rule set has that
        // name, with its row as the view.
        waitFor(name + " listed", () -> rowWith(list, name) != null);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(((RealmRuleSet) list.getItemAtPosition(i)).getName())) {
                list.performItemClick(rowWith(list, name), i, 0);
            }
        }
        // The click starts the rule editor for that rule set.
        return launch(nextStarted(AddRuleActivity.class));
    }

    private static RealmSyncScanner unsyncedScanner(String deviceId) {
        // Returns the first unsynced record for the device, or null when there is none. It is
        // copied out of Realm so it stays readable after try-with-resources closes the instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmSyncScanner s = realm.where(RealmSyncScanner.class).equalTo("DeviceId", deviceId).equalTo("IsSynced", false).findFirst();
            return s == null ? null : realm.copyFromRealm(s);
        }
    }

    /**
     * Convenience overload that finds the view by id first.
     */
    private static Intent intentAfterClick(Activity activity, int id) {
        return intentAfterClick(activity.findViewById(id));
    }
}
