package com.zendanor.scanapp.settings;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.activity.ScannerActivity;
import com.zendanor.scanapp.ui.camera.CameraSourcePreview;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import io.realm.Realm;
import rx.Subscription;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the settings-tab and background job tests share. */
abstract class SettingsJobsSupport extends AppTestSupport {

    /** JobIntentService keeps its enqueuer, bound to the first test's JobScheduler, in a static map. */
    @Before
    public void forgetOtherTestsJobScheduler() throws Exception {
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** Opens the account tab and waits for its account-list request, whose answer hides any progress shown. */
    static Activity accountTab(Activity dashboard) {
        ((BottomBar) dashboard.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_account);
        waitFor("the account tab", () -> {
            Fragment tab = ((AppCompatActivity) dashboard).getSupportFragmentManager().findFragmentByTag("AccountFragment");
            Subscription accounts = tab == null ? null : (Subscription) field(field(tab, "mPresenter"), "mAccountDataSourceSubscription");
            return accounts != null && accounts.isUnsubscribed();
        });
        return dashboard;
    }

    static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens Scanners from the account tab and flips the named scanner's switch. */
    static void toggleScanner(Activity dashboard, String name) {
        accountTab(dashboard).findViewById(R.id.btn_scanners).performClick();
        Activity scanners = launch(nextStarted(ScannerActivity.class));
        waitFor(name + " listed", () -> viewWithText(scanners.findViewById(R.id.recyclerView), name) != null);
        View row = (View) viewWithText(scanners.findViewById(R.id.recyclerView), name).getParent().getParent();
        row.findViewById(R.id.switch_scanner_enabled).performClick();
    }

    /** Opens the camera tab (camera permission granted) and waits for the preview's camera. */
    static Activity cameraTab(Activity dashboard) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((BottomBar) dashboard.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_camera);
        waitFor("the camera", () -> camera(dashboard) != null);
        return dashboard;
    }

    private static Camera camera(Activity dashboard) {
        CameraSourcePreview preview = dashboard.findViewById(R.id.preview);
        return preview == null || preview.getCameraSource() == null ? null : preview.getCameraSource().getCamera();
    }

    /** Shows the ticket code to the camera as a QR code in one preview frame, then blank frames. */
    static void scan(Activity dashboard, String code) throws Exception {
        Camera camera = camera(dashboard);
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(blank, (byte) 255);
        byte[] frame = blank.clone();
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                frame[(y + 10) * size.width + x + 10] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 4; i++) {
            shadowOf(camera).invokePreviewCallback(blank);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * JobScheduler under Robolectric keeps a job but drops its work item: checks that a SyncService
     * job waits, then runs the given action on the service by hand.
     */
    static void runQueuedSync(String action) throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertTrue("a SyncService job waits", scheduler.getAllPendingJobs().stream()
                .anyMatch(j -> j.getService().getClassName().equals(SyncService.class.getName())));
        scheduler.cancelAll();
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        Method work = SyncService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent(action));
    }

    static AlertDialog latestDialog() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    static String message(AlertDialog dialog) {
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }

    static Intent intentAfterClick(View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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

    /** The record with key = value in a server answer (a list, or a page's DetaiList), or null. */
    JsonObject serverRecord(String path, String key, String value) {
        JsonElement answer = JsonParser.parseString(serverGet(path));
        for (JsonElement e : answer.isJsonArray() ? answer.getAsJsonArray() : answer.getAsJsonObject().getAsJsonArray("DetaiList")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    String serverGet(String path) {
        return serverCall("GET", path);
    }

    /** A call on the server stand-in with the token the app holds. */
    String serverCall(String method, String path) {
        try (Realm realm = Realm.getDefaultInstance()) {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + realm.where(RealmAuthToken.class).findFirst().getAuthToken());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
