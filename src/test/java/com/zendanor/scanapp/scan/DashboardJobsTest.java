/*
 * Tests device setup, the home figures and the rule set with direction on the scan tab, each after
 * a full sign-in and download against TicketingServer. Rule sets are picked by launching the
 * started RuleSetSelectionActivity and handing its result back to the caller by hand through
 * pickRuleSet. secondRuleSet restarts the server with an extra rule set and has to run before
 * signing in, so the download sees both rule sets.
 */
package com.zendanor.scanapp.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.github.mikephil.charting.charts.LineChart;
import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.ui.activity.LoadingActivity;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;
import com.zendanor.scanapp.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import ticketing.TicketingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device setup, the home figures, and the rule set and direction of the scan tabs. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest extends AppTestSupport {

    /** A scan user on a new device picks a rule set, names the device and applies it. */
    @Test
    public void deviceSetupChecksPicksNamesAndPosts() throws Exception {
        // The second rule set has to exist before the download, so setup opens with no rule set
        // chosen.
        secondRuleSet();
        Activity setup = signInAndDownload("producer@example.test", "producer-pass");
        assertTrue(visibleTexts(setup).contains("No RuleSet"));
        // Applying is tried before each required field is filled, so every check shows its own
        // message in order.
        setup.findViewById(R.id.btn_apply).performClick();
        assertTrue(dialogTexts().contains("Rule could not be found"));
        setup.findViewById(R.id.rule_set_select_layout).performClick();
        pickRuleSet(setup, "Everything");
        setup.findViewById(R.id.btn_apply).performClick();
        assertTrue(dialogTexts().contains("Name is blank"));
        ((TextView) setup.findViewById(R.id.txt_field_device_name)).setText("Gate 5");
        ((TextView) setup.findViewById(R.id.txt_field_location)).setText("North");
        setup.findViewById(R.id.btn_apply).performClick();
        assertNotNull(nextStarted(DashboardActivity.class));
        assertEquals("Rule \"Everything\" Applied.", ShadowToast.getTextOfLatestToast());
        // The inserted "Comedy only" rule set has Id 2, so DeviceRuleId 1 shows the posted device
        // carries the other rule set, along with its name and location.
        assertTrue(serverGet("device/x/scanner").contains("\"Name\":\"Gate 5\",\"Location\":\"North\",\"DeviceRuleId\":1"));
    }

    /** Sold, check-ins, revenue, chart and per-event rows for two events; the Facebook session check. */
    @Test
    public void homeShowsFiguresPerEventRowsAndFacebookWatchdog() throws Exception {
        Activity first = signInAndDownload("owner@example.test", "owner-pass");
        // Jazz Night is downloaded first; adding Comedy Gala through event selection gives the
        // home screen two events to sum.
        shadowOf(first).clickMenuItem(android.R.id.home); // the event icon: change the events
        Activity events = launch(nextStarted(EventSelectionActivity.class));
        waitFor("Comedy Gala listed", () -> rowWith(events.findViewById(R.id.list_event), "Comedy Gala") != null);
        rowWith(events.findViewById(R.id.list_event), "Comedy Gala").findViewById(R.id.container_event_item).performClick();
        events.findViewById(R.id.btn_next).performClick();
        launch(nextStarted(LoadingActivity.class));
        Activity home = launch(nextStarted(DashboardActivity.class));
        // Totals sum the two events: sold 4+1=5 of 200+100=300 seats, and 5/300 is about 1.67%,
        // shown as 2%, so the value is rounded rather than cut off; check-ins 1 of 5 gives 20%.
        assertTrue(visibleTexts(home).containsAll(Arrays.asList("Dashboard", "AUD 115", "Total Ticket Sold (2%)", "5/300", "Total Check Ins (20%)", "1/5")));
        LineChart chart = home.findViewById(R.id.chart1);
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount()); // sales on two booking days
        assertEquals(3f, chart.getData().getYMax(), 0f);
        // Both drop-downs are opened so the per-event rows for sold tickets and for check-ins are
        // on screen.
        home.findViewById(R.id.btn_drop_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btn_drop_down2).performClick();
        // Idling a second of main-looper time lets the delayed row changes run before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each row is worked out per event: Jazz Night 4/200 is 2% and 1/4 is 25%; Comedy Gala
        // 1/100 is 1% and 0/1 is 0%.
        assertTrue(visibleTexts(home).containsAll(Arrays.asList("Jazz Night (2%)", "4/200", "Comedy Gala (1%)", "1/100",
                "Jazz Night (25%)", "1/4", "Comedy Gala (0%)", "0/1")));
        home.findViewById(R.id.btn_drop_down).performClick(); // the sold rows fold away, their header stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.findViewById(R.id.btn_drop_down).isShown());

        new Utils(home).saveToSharedPrefIsFBLogin(true); // a Facebook login whose session is gone
        // With the flag set and no Facebook access token, the home tab has a Facebook login
        // without a live session.
        AccessToken.setCurrentAccessToken(null);
        ((BottomBar) home.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_account);
        ((BottomBar) home.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_home);
        // Switching away and back to home triggers the session check, and idling lets the expiry
        // dialog be shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts().contains("Your session has been expired."));
    }

    /** With two rule sets the choice is forced; then a rule set and "Out" are applied from the drop-down. */
    @Test
    public void ruleSetChoiceIsForcedThenAppliedWithDirection() throws Exception {
        // Two rule sets leave nothing to pick by default, so opening the camera tab forces the
        // choice.
        secondRuleSet();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity dash = (AppCompatActivity) signInAndDownload("owner@example.test", "owner-pass");
        ((BottomBar) dash.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_camera);
        waitFor("the forced rule set screen", () -> dash.findViewById(R.id.btn_radio_out) != null);
        // Back is refused while no rule set is chosen and shows this dialog instead.
        dash.onBackPressed();
        assertTrue(dialogTexts().contains("Please Select RuleSet."));
        // The dialog is dismissed before picking, so later dialog checks do not see it.
        ShadowDialog.getLatestDialog().dismiss();
        dash.findViewById(R.id.rule_set_select_layout).performClick();
        pickRuleSet(dash, "Everything");
        dash.findViewById(R.id.btn_radio_out).performClick();
        dash.findViewById(R.id.btn_apply).performClick();
        // The screen counts as closed once its radio button is no longer in the view tree.
        waitFor("the rule set screen closed", () -> dash.findViewById(R.id.btn_radio_out) == null);
        assertEquals("Rule \"Everything\" Applied.", ShadowToast.getTextOfLatestToast());
        assertTrue(visibleTexts(dash).containsAll(Arrays.asList("Everything", "Checking Out", "Scan")));

        dash.findViewById(R.id.btn_rule_container).performClick(); // the drop-down, to check in again
        waitFor("the rule set screen", () -> dash.findViewById(R.id.btn_radio_in) != null);
        // Reopening keeps the applied rule set selected, so only the direction needs to change.
        assertEquals("Everything", ((TextView) dash.findViewById(R.id.txt_selected_rule_set)).getText().toString());
        dash.findViewById(R.id.btn_radio_in).performClick();
        dash.findViewById(R.id.btn_apply).performClick();
        waitFor("the rule set screen closed", () -> dash.findViewById(R.id.btn_radio_in) == null);
        assertTrue(visibleTexts(dash).containsAll(Arrays.asList("Everything", "Checking In")));
    }

    /** Restarts the server stand-in with a second rule set for the account. */
    private void secondRuleSet() throws Exception {
        // A fresh server on a new port replaces the old one, and pointAppAt makes the app follow
        // it.
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        // The new rule set goes at the front of the ruleSets array, so the seed's existing entries
        // stay untouched after it.
        Files.writeString(seed, Files.readString(Paths.get("stubs/ticketing/seed.json"))
                .replace("\"ruleSets\":[", "\"ruleSets\":[{\"Id\":2,\"AccountId\":1,\"Name\":\"Comedy only\",\"EventIds\":[11]},"));
        server = TicketingServer.start(seed, 0);
        pointAppAt(server);
    }

    /** Picks the rule set in the picker the activity (or its fragment) opened, and hands the pick back. */
    private static void pickRuleSet(Activity from, String name) {
        // The picker was started for a result, so the same intent is kept to answer that request.
        Intent request = nextStarted(RuleSetSelectionActivity.class);
        Activity picker = launch(request);
        ListView list = picker.findViewById(R.id.list_rule_set);
        waitFor(name + " listed", () -> rowWith(list, name) != null);
        tapItem(list, name);
        // Robolectric does not hand a finished activity's result back on its own, so the picker's
        // code and intent are passed to the caller here.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling runs the caller's result handling before the next step reads its views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
