/*
 * Logs a user in by scanning a code with the back camera: createCameraSource wires a Play Services
 * barcode detector whose decoded values pass through receiveDetections to the injected presenter,
 * which checks them with isValidScan before loginScanUser. The public methods for dialogs, sound,
 * torch, countdown, camera start and stop, and navigation are not called within the class. Camera
 * access starts at checkCameraPermission, which builds the source only once permission is granted
 * and records a permanent denial in private preferences. Dialogs are dismissed and nulled at each
 * lifecycle exit, and onDestroy clears the bound view fields.
 */
package com.zendanor.scanapp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.module.ScanQRCodeActivityModule;
import com.zendanor.scanapp.presenter.ScanQRCodeActivityPresenter;
import com.zendanor.scanapp.ui.barcode.BarcodeGraphic;
import com.zendanor.scanapp.ui.barcode.BarcodeTrackerFactory;
import com.zendanor.scanapp.ui.camera.CameraSource;
import com.zendanor.scanapp.ui.camera.CameraSourcePreview;
import com.zendanor.scanapp.ui.camera.GraphicOverlay;
import com.zendanor.scanapp.util.Utils;

import java.io.IOException;

import javax.inject.Inject;

public class ScanQRCodeActivity extends BaseDefaultActivity implements View.OnClickListener {

    /**
     * Preference key set to true once a camera denial comes back with no rationale to show, which
     * Android reports after the user blocks further prompts; checkCameraPermission then opens the
     * settings dialog instead of asking again.
     */
    private static final String ALLOW_KEY = "ALLOWED";
    private static final String CAMERA_PREF = "camera_pref";
    /**
     * Request code that onRequestPermissionsResult matches; both permission requests in this class
     * send it.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Request code handed to the Play Services error dialog in startCameraSource.
     */
    private static final int RC_HANDLE_GMS = 9001;

    /**
     * Each slot holds at most one dialog; the invalid slot is shared by the invalid-user and
     * access-denied modals, and the dismiss helpers null both so the next show builds a new
     * dialog.
     */
    private AlertDialog mAlertDialogInvalid, mAlertDialogNetwork;
    /**
     * Guards startCountDown so only one timer runs at a time; cleared by onFinish and by
     * cancelCountDown.
     */
    private boolean isCountDownRunning;
    private CameraSource mCameraSource;
    private CountDownTimer mCountDownTimer;
    /**
     * Mirrors the torch state; it changes only when switchFlashLight actually sets a flash mode.
     */
    private boolean isFlashOn;
    private SoundPool mSoundPool;
    private ProgressDialog mProgressDialog;
    /**
     * Sample id returned by SoundPool.load in setupSound and passed to play in playSound.
     */
    private int mSoundId;

    @BindView(R.id.btn_flash)
    ImageButton mBtnFlash;
    @BindView(R.id.preview)
    CameraSourcePreview mPreview;
    @BindView(R.id.graphicOverlay)
    GraphicOverlay<BarcodeGraphic> mGraphicOverlay;

    @Inject
    ScanQRCodeActivityPresenter mPresenter;

    /**
     * Writes into the private camera_pref file; apply() updates memory at once and writes to disk
     * asynchronously.
     */
    private static void saveToSharedPrefCamera(Context context, String keyStr, Boolean valStr) {
        final SharedPreferences prefs = context.getSharedPreferences(CAMERA_PREF, MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(keyStr, valStr);
        editor.apply();
    }

    /**
     * Reads from the same file, giving false when the key has never been written.
     */
    private static Boolean getSharedPrefCamera(Context context, String keyStr) {
        final SharedPreferences prefs = context.getSharedPreferences(CAMERA_PREF, MODE_PRIVATE);
        return prefs.getBoolean(keyStr, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        // Views are bound before any presenter call, so the @BindView fields are set by the time
        // the presenter runs; the Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        mPresenter.initViews();
        mPresenter.checkCamera();
        mPresenter.bind();
        mPresenter.setDeviceId(mPresenter.getDeviceId());
    }

    @Override
    protected void setupActivityComponent() {
        // Fills mPresenter through a subcomponent whose module receives this activity; onCreate
        // dereferences mPresenter, so injection must be done before that body runs.
        ZendaNorApplication.get(this).getZendaNorApiComponent()
                .plus(new ScanQRCodeActivityModule(this))
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                mPresenter.homeButtonClicked();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first, before super finishes the activity.
        mPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, "CodeLogin", null);
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        // Dialogs are dismissed and their fields nulled both before and after super and the
        // presenter callback, and the progress dialog is closed too, so nothing remains showing
        // once the activity is paused.
        dismissDialogInvalid();
        dismissDialogNetwork();
        super.onPause();
        mPresenter.onPause();
        dismissDialogInvalid();
        dismissDialogNetwork();
        dismissProgressDialog();
    }

    @Override
    protected void onStop() {
        // Same dialog cleanup as onPause, without the progress dialog or a presenter callback.
        dismissDialogInvalid();
        dismissDialogNetwork();
        super.onStop();
        dismissDialogInvalid();
        dismissDialogNetwork();
    }

    @Override
    protected void onDestroy() {
        // Unbinding sets mBtnFlash, mPreview and mGraphicOverlay to null, which is why the camera
        // methods check mPreview and mGraphicOverlay for null.
        mUnbinder.unbind();
        mPresenter.unbind();
        dismissDialogInvalid();
        dismissDialogNetwork();
        dismissProgressDialog();
        super.onDestroy();
        dismissDialogInvalid();
        dismissDialogNetwork();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // Only CAMERA is ever requested with this code, so there is normally one entry; an
            // interrupted request yields empty arrays and the loop does nothing.
            for (int i = 0, len = permissions.length; i < len; i++) {

                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                    // A denial with a rationale means the user can still be asked, so the
                    // explanation dialog is offered; a denial without one is remembered under
                    // ALLOW_KEY so the next checkCameraPermission shows the settings dialog.
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    if (showRationale) {
                        mPresenter.showPermissionAlert();
                    } else if (!showRationale) {
                        saveToSharedPrefCamera(this, ALLOW_KEY, true);
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // Granting only builds the camera source; startCameraSource must still run to
                    // start the preview.
                    createCameraSource();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The flash button is the only view registered with this listener, in setToolBar.
        if (v.getId() == R.id.btn_flash) {
            mPresenter.onFlashClicked();
        }
    }

    public void setToolBar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        setSupportActionBar(toolbar);

        // The close icon replaces the up arrow, and its clicks arrive as android.R.id.home in
        // onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_close);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Until setToolBar has run, flash clicks never reach onClick.
        mBtnFlash.setOnClickListener(this);
    }

    public void setupViews() {
        // Builds one non-cancelable spinner dialog; showLoading only shows and dismisses this
        // instance.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false); // set cancelable to false
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("Loading..."); // set message
    }

    public void setupSound() {
        // Lollipop and newer use the builder with sonification attributes; older releases fall
        // back to the constructor with up to five streams on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            mSoundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).build();
        } else {
            mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        }
        // load returns an id at once while decoding continues in the background.
        mSoundId = mSoundPool.load(this, R.raw.ding_v2, 1);
    }

    public void playSound() {
        if (mSoundPool != null) {
            // Full volume on both channels, priority 1, no loop (0) and normal rate (1); skipped
            // once releaseSound has nulled the pool.
            mSoundPool.play(mSoundId, 1, 1, 1, 0, 1);
        }
    }

    public void releaseSound() {
        if (mSoundPool != null) {
            // Nulling after release turns playSound and a second releaseSound into no-ops;
            // setupSound must run again before any sound plays.
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    public void showLoading(boolean isLoading) {
        // With isLoading true but no dialog built yet, control falls to the dismiss branch, which
        // checks for null, so nothing happens.
        if (isLoading && mProgressDialog != null) {
            mProgressDialog.show();
        } else {
            dismissProgressDialog();
        }
    }

    public void backPreviousScreen() {
        finish();
        // Called after finish so the slide animations apply to this exit.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
    }

    public void checkCameraPermission() {
        // Three outcomes: granted builds the camera source; a remembered permanent denial shows
        // the settings dialog; otherwise the explanation dialog appears if Android asks for a
        // rationale, else the system prompt is requested directly and answered in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            createCameraSource();
        } else if (getSharedPrefCamera(this, ALLOW_KEY)) {
            mPresenter.showSettingsAlert();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            if (showRationale) {
                mPresenter.showPermissionAlert();
            } else {
                ActivityCompat.requestPermissions(ScanQRCodeActivity.this,
                        new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    public void showSettingsAlert() {
        // Negative only cancels; positive opens this app's settings page through Utils so the
        // camera can be granted there.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.txt_alert_camera);
        alertDialog.setMessage(getString(R.string.txt_alert_camera_msg));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative), (dialog, which) -> dialog.cancel());
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_alert_settings), (dialog, which) -> {
            dialog.dismiss();
            Utils.openAppSettings(this);
        });
        alertDialog.show();
    }

    /**
     * Refusing here finishes the activity, while accepting re-requests CAMERA with the same
     * request code.
     */
    public void showPermissionAlert() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.txt_alert_camera);
        alertDialog.setMessage(getString(R.string.txt_alert_camera_msg));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative), (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_alert_positive), (dialog, which) -> {
            dialog.dismiss();
            ActivityCompat.requestPermissions(ScanQRCodeActivity.this,
                    new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);

        });
        alertDialog.show();
    }

    public void switchFlashLight() {
        // Both directions need a camera source with a non-null flash mode, and turning on also
        // needs hasFlash; if a check fails isFlashOn keeps its value, so the next click tries the
        // same direction again.
        if (isFlashOn) {
            if (mCameraSource != null && mCameraSource.getFlashMode() != null) {
                mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                isFlashOn = false;
            }
        } else {
            if (mCameraSource != null && mCameraSource.getFlashMode() != null) {
                if (mCameraSource.hasFlash()) {
                    // Torch mode keeps the light on continuously.
                    mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    isFlashOn = true;
                }
            }
        }
    }

    public void showInvalidUserModal(String msg) {
        // Dismissing first nulls the field, so the dialog built below carries this msg rather than
        // an older message.
        dismissDialogInvalid();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg)
                .setPositiveButton(getString(R.string.txt_alert_okay), (dialog, which) -> dialog.dismiss());

        if (mAlertDialogInvalid == null) {
            mAlertDialogInvalid = builder.create();
        }

        // A finishing activity never gets the dialog shown.
        if (!isFinishing() && mAlertDialogInvalid != null && !mAlertDialogInvalid.isShowing()) {
            mAlertDialogInvalid.show();
        }
    }

    public void showAccessDeniedModal() {
        // Uses the same slot as showInvalidUserModal, so either one replaces the other and
        // dismissDialogInvalid clears both.
        dismissDialogInvalid();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.txt_alert_access_denied))
                .setPositiveButton(getString(R.string.txt_alert_okay), (dialog, which) -> dialog.dismiss());

        if (mAlertDialogInvalid == null) {
            mAlertDialogInvalid = builder.create();
        }

        if (!isFinishing() && mAlertDialogInvalid != null && !mAlertDialogInvalid.isShowing()) {
            mAlertDialogInvalid.show();
        }
    }

    public void showNetworkProblemModal() {
        // A separate slot from the invalid-user dialogs, so a network dialog can be open alongside
        // one of those.
        dismissDialogNetwork();
        final AlertDialog.Builder builderNetwork = new AlertDialog.Builder(this);
        builderNetwork.setMessage(getString(R.string.txt_alert_no_internet))
                .setPositiveButton(getString(R.string.txt_alert_okay), (dialog, which) -> dialog.dismiss());
        if (mAlertDialogNetwork == null) {
            mAlertDialogNetwork = builderNetwork.create();
        }
        if (!isFinishing() && mAlertDialogNetwork != null && !mAlertDialogNetwork.isShowing()) {
            mAlertDialogNetwork.show();
        }
    }

    public void showEventSelectionScreen(RealmUser realmUser) {
        // Does nothing unless the application's API component exists; the user component is built
        // from realmUser before the next screen starts, and this activity is not finished, so it
        // stays on the back stack.
        if (ZendaNorApplication.getInstance().getZendaNorApiComponent() != null) {
            ZendaNorApplication.get(this).createUserComponent(realmUser);
            Intent intent = new Intent(ScanQRCodeActivity.this, EventSelectionActivity.class);
            intent.putExtra("from_login", true);
            startActivity(intent);
        }
    }

    public void showLoadingScreen(RealmUser realmUser) {
        ZendaNorApplication.get(this).createUserComponent(realmUser);
        Intent intent = new Intent(this, LoadingActivity.class);
        // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so LoadingActivity
        // becomes the root and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    public void startCameraSource() throws SecurityException {
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        // A missing or outdated Play Services install shows the resolution dialog, yet the method
        // still goes on to start the preview below.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        // Nothing happens until createCameraSource has run, or once onDestroy has nulled the bound
        // views.
        if (mCameraSource != null) {
            try {
                if (mPreview != null && mGraphicOverlay != null) {
                    mPreview.start(mCameraSource, mGraphicOverlay);
                }
            } catch (IOException e) {
                Log.e("DEBUG", "Unable to start camera source.", e);
                // On failure the source is released and dropped, so later starts do nothing until
                // createCameraSource builds a new one.
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    public void stopCameraSource() {
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    public void releaseCameraSource() {
        if (mPreview != null) {
            mPreview.release();
        }
    }

    //==============================================================================================
    // Private
    //==============================================================================================

    /**
     * Creates the camera source with a barcode detector whose detections are passed on for login.
     * <p>
     * Suppressing InlinedApi since there is a check that the minimum version is met before using
     * the constant.
     */
    @SuppressLint("InlinedApi")
    private void createCameraSource() {
        Context context = getApplicationContext();
        // Default detector settings; the tracker factory gets the overlay and a callback that
        // forwards each barcode's displayValue to receiveDetections.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(mGraphicOverlay,
                barcode -> receiveDetections(barcode.displayValue));
        // MultiProcessor asks the factory for a tracker for each barcode it detects.
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        // A non-operational detector is only logged and checked for low storage; the camera source
        // is still built below.
        if (!barcodeDetector.isOperational()) {
            Log.e("DEBUG", "Detector dependencies are not yet available.");

            // Check for low storage.
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver returns the current sticky low-storage broadcast if any,
            // so a non-null result means storage is low.
            boolean hasLowStorage = registerReceiver(null, lowStorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.e("DEBUG", getString(R.string.low_storage_error));
            }
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // Back camera with a requested 1600x1024 preview at 15 frames per second.
        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(15.0f);

        // Continuous-picture focus is set only on KitKat and newer, the check the InlinedApi
        // suppression relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            builder = builder.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        // Flash starts off, matching isFlashOn's initial false.
        mCameraSource = builder.setFlashMode(Camera.Parameters.FLASH_MODE_OFF).build();
    }

    public void startCountDown() {
        // A call while a timer runs is ignored, so the nine seconds are not restarted.
        if (!isCountDownRunning) {
            isCountDownRunning = true;
            // 9000 ms total with 1000 ms ticks: onFinish fires about nine seconds after start, and
            // the ticks do nothing.
            mCountDownTimer = new CountDownTimer(9000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // not in use
                }

                public void onFinish() {
                    // The guard is cleared before the presenter is told, so a new countdown can be
                    // started from that callback.
                    isCountDownRunning = false;
                    mPresenter.setDoneCountDown(true);
                }
            }.start();
        }
    }

    public void cancelCountDown() {
        // Only a running timer is cancelled; after cancel onFinish never fires, so the presenter's
        // done flag is not set.
        if (isCountDownRunning && mCountDownTimer != null) {
            isCountDownRunning = false;
            mCountDownTimer.cancel();
        }
    }

    private void receiveDetections(String value) {
        // Values the presenter rejects are dropped silently; only accepted ones reach
        // loginScanUser.
        if (!mPresenter.isValidScan(value)) {
            return;
        }
        mPresenter.loginScanUser(value);
    }

    private void dismissProgressDialog() {
        // Used by showLoading(false) and the lifecycle exits, and works even when nothing is
        // showing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void dismissDialogInvalid() {
        // Nulling after dismiss makes the next show method build a fresh dialog.
        if (mAlertDialogInvalid != null) {
            mAlertDialogInvalid.dismiss();
            mAlertDialogInvalid = null;
        }
    }

    private void dismissDialogNetwork() {
        if (mAlertDialogNetwork != null) {
            mAlertDialogNetwork.dismiss();
            mAlertDialogNetwork = null;
        }
    }
}
