package com.zendanor.scanapp;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.push.FCMTokenHelper;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.ui.activity.DeviceSetupActivity;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.activity.LoadingActivity;
import com.zendanor.scanapp.ui.activity.LoginActivity;
import com.zendanor.scanapp.ui.camera.CameraSourcePreview;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ticketing.TicketingServer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the ticketing server stand-in for each test and points the app's settings at it.
 */
public abstract class AppTestSupport {

    static {
        // Runs and tests reach this machine only: a connection to any other address the code names
        // (the public defaults of the settings) is sent to a closed local port and fails.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    protected TicketingServer server;

    @Before
    public void startServer() throws Exception {
        // Each test is a new install in a new process: Installation's per-process caches start empty.
        for (String field : new String[]{"sID", "isFirstLaunch"}) {
            java.lang.reflect.Field f = com.zendanor.scanapp.util.Installation.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
        // JobIntentService keeps its enqueuer, bound to an earlier test's JobScheduler, in a static map.
        ((Map<?, ?>) field(null, JobIntentService.class, "sClassWorkEnqueuer")).clear();
        server = TicketingServer.start();
        pointAppAt(server);
        // The token FCM would hand out (PushListenerService.onNewToken); login needs one.
        FCMTokenHelper.getInstance().setFCMToken("fcm-test-token");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The base URL, the region list and the reachability probe all go to the given server; the last
     * two are kept in the "settings" preferences file, which the app's logout leaves alone.
     */
    public static void pointAppAt(TicketingServer server) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("regionsBaseUrl", server.url())
                .putString("probeHost", "127.0.0.1")
                .putInt("probePort", server.port())
                .commit();
        ZendaNorApplication.getInstance().createZendaNor(server.url());
    }

    /**
     * signInAndDownload(user, password): through the app's screens Landing → Login → (Account
     * "Harbour Events" when the user has several) → Event selection ("Jazz Night", ticked when not
     * auto-selected) → Loading, returns the screen the download ends on: DashboardActivity, or
     * DeviceSetupActivity for a scan user on a new device.
     */
    public static Activity signInAndDownload(String user, String password) {
        Activity screen = signIn(user, password);
        if (screen instanceof AccountSelectionActivity) {
            Activity accounts = screen;
            waitFor("accounts listed", () -> rowWith(accounts.findViewById(R.id.list_account), "Harbour Events") != null
                    || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            if (rowWith(accounts.findViewById(R.id.list_account), "Harbour Events") != null) {
                tapItem(accounts.findViewById(R.id.list_account), "Harbour Events");
            }
            screen = launch(nextStarted(EventSelectionActivity.class));
        }
        Activity events = screen;
        waitFor("events listed or loading started", () -> rowWith(events.findViewById(R.id.list_event), "Jazz Night") != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            click(rowWith(events.findViewById(R.id.list_event), "Jazz Night").findViewById(R.id.container_event_item));
            click(events.findViewById(R.id.btn_next));
        }
        launch(nextStarted(LoadingActivity.class));
        return launch(nextStarted(DashboardActivity.class, DeviceSetupActivity.class));
    }

    /**
     * signIn(user, password): Landing → Login with the password; returns the launched screen login
     * leads to, AccountSelectionActivity or EventSelectionActivity.
     */
    public static Activity signIn(String user, String password) {
        return signIn(launch(LandingActivity.class), user, password);
    }

    /** signIn from the given landing screen. */
    public static Activity signIn(Activity landing, String user, String password) {
        click(landing.findViewById(R.id.btn_landing_login));
        Activity login = launch(nextStarted(LoginActivity.class));
        ((TextView) login.findViewById(R.id.txt_field_email_add)).setText(user);
        ((TextView) login.findViewById(R.id.txt_field_password)).setText(password);
        click(login.findViewById(R.id.btn_login));
        return launch(nextStarted(AccountSelectionActivity.class, EventSelectionActivity.class));
    }

    /** Builds, creates, starts and resumes the activity the intent names. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view, then runs the main looper (ButterKnife drops a click until its last one is done). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activity class with a plain intent. */
    public static Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Waits for the next started activity of one of the classes, dropping other started intents. */
    @SafeVarargs
    public static Intent nextStarted(Class<? extends Activity>... classes) {
        Intent[] found = new Intent[1];
        waitFor("start of " + classes[0].getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                for (Class<? extends Activity> cls : classes) {
                    if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                        found[0] = intent;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** The row view of a list (its adapter's view) that shows the text, or null. */
    public static View rowWith(ListView list, String text) {
        int i = indexOf(list, text);
        return i < 0 ? null : list.getAdapter().getView(i, null, list);
    }

    /** Taps the list item that shows the text, as the list's item click. */
    public static void tapItem(ListView list, String text) {
        list.performItemClick(rowWith(list, text), indexOf(list, text), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int indexOf(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(adapter.getView(i, null, list), texts);
            if (texts.contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Runs the main looper until the condition holds, while background threads talk to the server. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The values of one field of every stored row of a Realm table, as sorted strings. */
    public static <T extends io.realm.RealmModel> List<String> stored(Class<T> table, java.util.function.Function<T, Object> field) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            List<String> values = new ArrayList<>();
            realm.where(table).findAll().forEach(row -> values.add(String.valueOf(field.apply(row))));
            values.sort(null);
            return values;
        } finally {
            realm.close();
        }
    }

    /** The first stored row of a Realm table, or null. */
    public static <T extends io.realm.RealmModel> T first(Class<T> table) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            return realm.where(table).findFirst();
        } finally {
            realm.close();
        }
    }

    /** The texts of the latest dialog shown (platform or AppCompat), empty when none is showing. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The texts a person sees on the activity's window. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Opens the camera tab (camera permission granted) and waits for the preview's camera. */
    public static Activity cameraTab(Activity dashboard) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((BottomBar) dashboard.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_camera);
        waitFor("the camera", () -> camera(dashboard) != null);
        return dashboard;
    }

    /** The camera behind the screen's preview, once the preview has started it. */
    public static Camera camera(Activity screen) {
        CameraSourcePreview preview = screen.findViewById(R.id.preview);
        return preview == null || preview.getCameraSource() == null ? null : preview.getCameraSource().getCamera();
    }

    /** Shows the code to the camera as a QR code in one preview frame, then blank frames until the tracker lets it go. */
    public static void scan(Activity screen, String code) throws Exception {
        Camera camera = camera(screen);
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
    public static void runQueuedSync(String action) throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertTrue("a SyncService job waits", scheduler.getAllPendingJobs().stream()
                .anyMatch(j -> j.getService().getClassName().equals(SyncService.class.getName())));
        scheduler.cancelAll();
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        Method work = SyncService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent(action));
    }

    /** A field the screen keeps to itself. */
    public static Object field(Object owner, String name) {
        return field(owner, owner.getClass(), name);
    }

    private static Object field(Object owner, Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public String serverGet(String path) {
        return serverCall("GET", path);
    }

    /** A call on the server stand-in with the token the app holds. */
    public String serverCall(String method, String path) {
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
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
