/*
 * Exercises each way into the app (password, Facebook, Google, QR code and a stored session) by
 * driving the landing and login screens and feeding results to activities started for a result.
 * Each test then follows the next started intent and checks the role held by the first stored
 * RealmUser. The password test stops and restarts the server on the same port to get the network
 * failure and then the success, in that order.
 */
package com.zendanor.scanapp.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.activity.LoadingActivity;
import com.zendanor.scanapp.ui.activity.LoginActivity;
import com.zendanor.scanapp.ui.activity.ScanQRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ticketing.TicketingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password, Facebook, Google and QR login, and resuming a stored session. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTestSupport {

    /**
     * The login screen is only reached from the landing button, so the click has to come before
     * nextStarted can find the LoginActivity intent.
     */
    private Activity loginScreen() {
        click(launch(LandingActivity.class).findViewById(R.id.btn_landing_login));
        return launch(nextStarted(LoginActivity.class));
    }

    private void submit(Activity login, String user, String password) {
        ((TextView) login.findViewById(R.id.txt_field_email_add)).setText(user);
        ((TextView) login.findViewById(R.id.txt_field_password)).setText(password);
        click(login.findViewById(R.id.btn_login));
    }

    /**
     * Returns null while no user is stored, which lets the test tell a refused login from one that
     * saved a user.
     */
    private static String storedRole() {
        RealmUser user = first(RealmUser.class);
        return user == null ? null : user.getRole();
    }

    /** A wrong password, the Support role and no server are refused with their messages; the owner gets in. */
    @Test
    public void passwordLoginRefusesThenLeadsToAccountSelection() throws Exception {
        Activity login = loginScreen();
        submit(login, "owner@example.test", "wrong");
        waitFor("the invalid-user message", () -> dialogTexts().contains("Sorry, check your email and password. Try Again."));
        submit(login, "support@example.test", "support-pass");
        waitFor("the access-denied message", () -> dialogTexts().contains("Access Denied. Try Again."));
        // The Support user is refused after the server accepted the password, and no user may be
        // stored in that case.
        assertEquals(null, storedRole());
        // The port is kept so the restart reaches the same address the app already points at.
        int port = server.port();
        server.stop();
        submit(login, "owner@example.test", "owner-pass");
        waitFor("the network message", () -> dialogTexts().contains("No Internet Connection."));
        server = TicketingServer.start(port);
        submit(login, "owner@example.test", "owner-pass");
        Intent next = nextStarted(AccountSelectionActivity.class);
        // The extra is asserted true with a default of false, so it has to be set explicitly by
        // the login path.
        assertTrue(next.getBooleanExtra("from_login", false));
        assertEquals("Account Holder", storedRole());
    }

    /** Another user after a logout: the old user is replaced and the new session's token kept. */
    @Test
    public void anotherUserAfterLogoutWorksOnTheNewSession() {
        Activity accounts = signIn("owner@example.test", "owner-pass");
        waitFor("accounts", () -> rowWith(accounts.findViewById(R.id.list_account), "Harbour Events") != null);
        // Backing out of account selection logs out, which makes the second sign-in start from
        // landing with no session.
        accounts.onBackPressed();
        nextStarted(LandingActivity.class);
        Activity events = signIn("producer@example.test", "producer-pass");
        assertEquals("Event Producer", storedRole());
        // The event list can load only with the new user's token, so this shows the old token is
        // not used.
        waitFor("the producer's event", () -> rowWith(events.findViewById(R.id.list_event), "Jazz Night") != null);
    }

    /** A Facebook error shows its message; the access token then logs the producer in. */
    @Test
    public void facebookSignInLeadsToEventSelection() {
        Activity login = loginScreen();
        click(login.findViewById(R.id.btn_fb_sign_in));
        // The click starts an activity for a result; its intent is needed so receiveResult can
        // answer that exact request.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled result that carries an error extra has its text shown in a dialog, and the
        // button can then be tried again.
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, new Intent().putExtra("error", "FB is down"));
        assertTrue(dialogTexts().contains("FB is down"));
        click(login.findViewById(R.id.btn_fb_sign_in));
        request = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(CallbackManager.EXTRA_ACCESS_TOKEN, "access-token-pat"));
        nextStarted(EventSelectionActivity.class);
        assertEquals("Event Producer", storedRole());
        // The preference records a Facebook login, which the dashboard uses later for its session
        // check.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(login).getBoolean("isFacebookLogin", false));
    }

    /** The Google id token logs the owner in. */
    @Test
    public void googleSignInLeadsToAccountSelection() {
        Activity login = loginScreen();
        click(login.findViewById(R.id.btn_google_sign_in));
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "id-token-olive"));
        nextStarted(AccountSelectionActivity.class);
        assertEquals("Account Holder", storedRole());
    }

    /** The organiser's QR code in a camera preview frame logs a scanner in and starts the download. */
    @Test
    public void qrCodeInCameraFrameLogsScannerIn() throws Exception {
        // Camera permission has to be granted before launch, or the scan screen cannot take the
        // frame.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = launch(ScanQRCodeActivity.class);
        scan(scan, "QR-HARBOUR-JAZZ");
        nextStarted(LoadingActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // once only
        assertEquals("Scanner", storedRole());
    }

    /** A stored session goes from landing through login, account and event selection to the download. */
    @Test
    public void storedSessionResumesAtLaunch() {
        // A full sign-in and download leaves a stored session, which the following launches
        // resume.
        signInAndDownload("owner@example.test", "owner-pass");
        // Relaunching landing walks through login, accounts and events by itself, and each
        // nextStarted checks the screen started at that step.
        launch(LandingActivity.class);
        launch(nextStarted(LoginActivity.class));
        launch(nextStarted(AccountSelectionActivity.class));
        launch(nextStarted(EventSelectionActivity.class));
        nextStarted(LoadingActivity.class);
    }
}
