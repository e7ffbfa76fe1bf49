/*
 * Checks account and event selection after a password sign-in, following started intents across
 * screens and reading stored Realm records and default preferences. Picking an account or events
 * narrows what the download then stores, and back presses return along the login path until the
 * session is cleared.
 */
package com.zendanor.scanapp.login;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Account and event selection. */
@RunWith(RobolectricTestRunner.class)
public class SelectionJobsTest extends AppTestSupport {

    /** Both accounts are listed; picking one patches the device to it, so only its events come. */
    @Test
    public void accountPickPatchesDeviceAccount() {
        Activity accounts = signIn("owner@example.test", "owner-pass");
        ListView list = accounts.findViewById(R.id.list_account);
        // Both rows must have loaded before tapping, or the tap could miss the account.
        waitFor("two accounts", () -> rowWith(list, "Harbour Events") != null && rowWith(list, "Valley Theatre") != null);
        tapItem(list, "Valley Theatre");
        launch(nextStarted(EventSelectionActivity.class));
        // The account's single event is picked by itself and the download starts.
        nextStarted(LoadingActivity.class);
        // Only Valley Theatre's single event is stored, so Harbour Events' events were not fetched
        // after the pick.
        assertEquals(List.of("Matinee"), stored(RealmEvents.class, RealmEvents::getName));
    }

    /** A user with a single account has it chosen by itself on the way to event selection. */
    @Test
    public void singleAccountIsChosenByItself() {
        Activity events = signIn("producer@example.test", "producer-pass");
        // The preference default of 0 stands for no account chosen, and the wait ends once account
        // id 1 has been stored without a tap.
        waitFor("the account chosen", () -> PreferenceManager.getDefaultSharedPreferences(events).getInt("accountId", 0) == 1);
    }

    /** Upcoming events listed, Next needs a pick, and the picked events alone are downloaded. */
    @Test
    public void eventPickPatchesDeviceEvents() {
        Activity accounts = signIn("owner@example.test", "owner-pass");
        waitFor("accounts", () -> rowWith(accounts.findViewById(R.id.list_account), "Harbour Events") != null);
        tapItem(accounts.findViewById(R.id.list_account), "Harbour Events");
        Activity events = launch(nextStarted(EventSelectionActivity.class));
        ListView list = events.findViewById(R.id.list_event);
        waitFor("events", () -> rowWith(list, "Comedy Gala") != null && rowWith(list, "Jazz Night") != null);
        // A header row for upcoming events is expected, and none for past events, so past events
        // are kept out of the list.
        assertNotNull(rowWith(list, "Upcoming Events"));
        assertNull(rowWith(list, "Past Events"));
        click(events.findViewById(R.id.btn_next));
        // Next with nothing ticked shows this dialog and starts no download.
        assertTrue(dialogTexts().contains("Please select event/s."));
        click(rowWith(list, "Comedy Gala").findViewById(R.id.container_event_item));
        click(events.findViewById(R.id.btn_next));
        launch(nextStarted(LoadingActivity.class));
        waitFor("tickets", () -> !stored(RealmBookingTickets.class, RealmBookingTickets::getTicketBreakdownId).isEmpty());
        // Only 1101 from Comedy Gala arrives; Jazz Night's tickets 1001 to 1004 are absent because
        // that event was not picked.
        assertEquals(List.of("1101"), stored(RealmBookingTickets.class, RealmBookingTickets::getTicketBreakdownId));
    }

    /** Back on the login path: event selection returns to the accounts (two stored); accounts logs out to landing. */
    @Test
    public void backOnLoginPathReturnsToAccountsThenLogsOut() {
        Activity accounts = signIn("owner@example.test", "owner-pass");
        waitFor("accounts", () -> rowWith(accounts.findViewById(R.id.list_account), "Harbour Events") != null);
        tapItem(accounts.findViewById(R.id.list_account), "Harbour Events");
        Activity events = launch(nextStarted(EventSelectionActivity.class));
        waitFor("events", () -> rowWith(events.findViewById(R.id.list_event), "Jazz Night") != null);
        events.onBackPressed();
        // The default here is true, so assertFalse passes only when the extra was explicitly set
        // to false on the way back.
        assertFalse(nextStarted(AccountSelectionActivity.class).getBooleanExtra("from_login", true));
        accounts.onBackPressed();
        nextStarted(LandingActivity.class);
        // The preference default is false, so this passes whether save_user was cleared or
        // removed.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(accounts).getBoolean("save_user", false));
        // An empty list means logging out from accounts deleted the stored auth token.
        assertEquals(List.of(), stored(RealmAuthToken.class, RealmAuthToken::getAuthToken));
    }
}
