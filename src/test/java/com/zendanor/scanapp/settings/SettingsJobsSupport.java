/*
 * Shared navigation and inspection steps for the settings and background-job tests, all driven on
 * the dashboard activity. `accountTab` switches the bottom bar and polls until the account
 * fragment's data request has finished; `toggleScanner` builds on it to reach the Scanners screen
 * and flip a switch found through `viewWithText`. The other helpers read the newest alert dialog,
 * capture the activity a click starts, and pick one record out of a server JSON answer.
 */
package com.zendanor.scanapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ui.activity.ScannerActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.Subscription;

import static org.robolectric.Shadows.shadowOf;

/** What the settings-tab and background job tests share. */
abstract class SettingsJobsSupport extends AppTestSupport {

    /** Opens the account tab and waits for its account-list request, whose answer hides any progress shown. */
    static Activity accountTab(Activity dashboard) {
        ((BottomBar) dashboard.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_account);
        // Readiness means the fragment is found by its tag and the subscription read from its
        // presenter is unsubscribed. While either is still null, the poll keeps waiting.
        waitFor("the account tab", () -> {
            Fragment tab = ((AppCompatActivity) dashboard).getSupportFragmentManager().findFragmentByTag("AccountFragment");
            Subscription accounts = tab == null ? null : (Subscription) field(field(tab, "mPresenter"), "mAccountDataSourceSubscription");
            return accounts != null && accounts.isUnsubscribed();
        });
        return dashboard;
    }

    /** Opens Scanners from the account tab and flips the named scanner's switch, which it returns. */
    static View toggleScanner(Activity dashboard, String name) {
        accountTab(dashboard).findViewById(R.id.btn_scanners).performClick();
        // Scanners opens as a new activity; `nextStarted` takes its intent and `launch` builds it,
        // so the list below belongs to that screen.
        Activity scanners = launch(nextStarted(ScannerActivity.class));
        waitFor(name + " listed", () -> viewWithText(scanners.findViewById(R.id.recyclerView), name) != null);
        // Two `getParent()` steps climb from the name's TextView to the row holding the switch, so
        // this depends on that nesting depth.
        View row = (View) viewWithText(scanners.findViewById(R.id.recyclerView), name).getParent().getParent();
        View toggle = row.findViewById(R.id.switch_scanner_enabled);
        toggle.performClick();
        return toggle;
    }

    /**
     * Gives null when there is no dialog or the latest one is not an AppCompat AlertDialog;
     * `message` then returns an empty string.
     */
    static AlertDialog latestDialog() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    static String message(AlertDialog dialog) {
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }

    static Intent intentAfterClick(View view) {
        // Stale entries are cleared first, so the intent returned can only come from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        // Idling the main looper runs work the click posted, before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static TextView viewWithText(View root, String text) {
        // The search is depth-first, checks a view before its children, matches exact text, and
        // returns the first hit.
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

    /** The record with key = value in a server answer (a list, or a page's DetaiList), or null. */
    JsonObject serverRecord(String path, String key, String value) {
        JsonElement answer = JsonParser.parseString(serverGet(path));
        // A bare array is searched directly; an object answer has its list under "DetaiList". A
        // record without `key` throws.
        for (JsonElement e : answer.isJsonArray() ? answer.getAsJsonArray() : answer.getAsJsonObject().getAsJsonArray("DetaiList")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

}
