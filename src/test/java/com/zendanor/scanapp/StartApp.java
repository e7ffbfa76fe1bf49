package com.zendanor.scanapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import ticketing.TicketingServer;

/**
 * The start command (README): runs the app under Robolectric from the manifest's application and
 * launcher activity against the ticketing server stand-in, and prints what the screen shows.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TicketingServer server = TicketingServer.start(
                Paths.get(System.getProperty("seed", "stubs/ticketing/seed.json")), Integer.getInteger("port", 0));
        System.out.println("Ticketing server stand-in: " + server.url());
        AppTestSupport.pointAppAt(server);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        AppTestSupport.waitFor("the first screen", () -> true);
        System.out.println("Screen " + activity.getClass().getSimpleName() + " shows:");
        for (String text : AppTestSupport.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        server.stop();
    }
}
