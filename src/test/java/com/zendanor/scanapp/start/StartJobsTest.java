package com.zendanor.scanapp.start;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.activity.WalkthroughActivity;
import com.zendanor.scanapp.util.Installation;
import com.zendanor.scanapp.util.LocaleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Application start and the walkthrough. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTestSupport {

    /** First launch: the coach-mark pager, Get Started on the last page, skip leads to landing. */
    @Test
    public void firstLaunchShowsPagerAndSkipLeadsToLanding() {
        assertNotNull(ZendaNorApplication.getInstance().getZendaNorApiComponent());
        // The device reports US and no region is saved yet, so the app starts in the US region.
        assertEquals("US", LocaleManager.getLanguage(ZendaNorApplication.getInstance()));
        Activity walkthrough = launch(WalkthroughActivity.class);
        ViewPager pager = walkthrough.findViewById(R.id.pager_introduction);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, walkthrough.findViewById(R.id.btn_started).getVisibility());
        assertEquals(View.GONE, walkthrough.findViewById(R.id.btn_skip).getVisibility());
        pager.setCurrentItem(0);
        walkthrough.findViewById(R.id.btn_skip).performClick();
        nextStarted(LandingActivity.class);
        assertTrue(walkthrough.isFinishing());
        assertTrue(new File(walkthrough.getFilesDir(), "FIRST_LAUNCH").exists());
    }

    /** The start path: the launch intent on a first launch, Skip, the server's regions on landing, then a login. */
    @Test
    public void launcherSkipRegionsAndLoginReachTheServer() {
        Context context = RuntimeEnvironment.getApplication();
        Activity walkthrough = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        click(walkthrough.findViewById(R.id.btn_skip));
        Activity landing = launch(nextStarted(LandingActivity.class));
        TextView region = landing.findViewById(R.id.txt_selected_region);
        waitFor("the server's default region", () -> region.getText().toString().equals("Not in Australia"));
        assertTrue(signIn(landing, "owner@example.test", "owner-pass") instanceof AccountSelectionActivity);
    }

    /** Later launch: no pager; the region list is fetched (version check), then landing. */
    @Test
    public void laterLaunchChecksRegionsThenLands() {
        Installation.saveFirstLaunch(ZendaNorApplication.getInstance());
        Activity walkthrough = launch(WalkthroughActivity.class);
        assertEquals(View.GONE, walkthrough.findViewById(R.id.btn_skip).getVisibility());
        nextStarted(LandingActivity.class);
    }
}
