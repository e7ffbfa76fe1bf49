/*
 * Launches the landing screen against the test server and waits until the region it loaded from
 * the server is shown. One test opens the region popup, picks the other region and follows the
 * restart; the other clicks the terms and sign-up links and reads the browser intents they start.
 */
package com.zendanor.scanapp.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ui.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The landing screen, its region list and its links. */
@RunWith(RobolectricTestRunner.class)
public class LandingJobsTest extends AppTestSupport {

    private Activity landingWithRegions() {
        Activity landing = launch(LandingActivity.class);
        TextView region = landing.findViewById(R.id.txt_selected_region);
        // "Not in Australia" appears only after the region list has arrived, so the steps that
        // follow have regions to work with.
        waitFor("the default region", () -> region.getText().toString().equals("Not in Australia"));
        return landing;
    }

    /** Regions come from the server; picking another restarts landing on that region. */
    @Test
    public void regionChangeRestartsOnNewRegion() {
        Activity landing = landingWithRegions();
        click(landing.findViewById(R.id.btn_change_region));
        // The popup is read from the activity's `mPopupWindow` field, since only the activity
        // holds it.
        PopupWindow popup = (PopupWindow) org.robolectric.util.ReflectionHelpers.getField(landing, "mPopupWindow");
        ListView list = popup.getContentView().findViewById(R.id.list_region);
        // Only one region is offered in the list.
        assertEquals(1, list.getAdapter().getCount());
        // The row view for "United States" is clicked at position 0 with id 0.
        list.performItemClick(rowWith(list, "United States"), 0, 0);
        // Picking a region starts a new LandingActivity instead of updating the current one.
        Activity restarted = launch(nextStarted(LandingActivity.class));
        TextView region = restarted.findViewById(R.id.txt_selected_region);
        waitFor("the new region", () -> region.getText().toString().equals("Not in United States"));
    }

    /** Terms and sign-up open the browser on the region's URLs. */
    @Test
    public void termsAndSignUpOpenRegionUrls() {
        Activity landing = landingWithRegions();
        click(landing.findViewById(R.id.text_terms));
        // Terms is opened as an ACTION_VIEW intent to the selected region's URL.
        Intent terms = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("http://127.0.0.1/terms", terms.getDataString());
        click(landing.findViewById(R.id.text_signup));
        assertEquals("http://127.0.0.1/signup", shadowOf(landing).getNextStartedActivity().getDataString());
    }
}
