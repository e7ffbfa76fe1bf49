/*
 * Runs a camera barcode scanner and shows the scanned tickets in a sliding-up panel list. Each
 * detected barcode value is gated and saved through the presenter, and the presenter also receives
 * every click, menu, connectivity and list callback. The public methods do the view-side work:
 * camera permission and start/stop, flash, sounds, list refresh, panel sizing and colours, and
 * countdowns. The panel's full and footer-only heights are measured once after layout, and
 * setLastTicketScanVisibility later switches between them. A Timer polls connectivity every 5
 * seconds between onCreate or onResume and onPause, and updates the activity's offline indicator.
 */
package com.zendanor.scanapp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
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
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.callback.OnRuleSetApplyListener;
import com.zendanor.scanapp.callback.OnScanListener;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmScanTicket;
import com.zendanor.scanapp.model.Tickets;
import com.zendanor.scanapp.module.TicketScanFragmentModule;
import com.zendanor.scanapp.presenter.TicketScanFragmentPresenter;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.activity.BookingDetailsActivity;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.ui.barcode.BarcodeGraphic;
import com.zendanor.scanapp.ui.barcode.BarcodeTrackerFactory;
import com.zendanor.scanapp.ui.camera.CameraSource;
import com.zendanor.scanapp.ui.camera.CameraSourcePreview;
import com.zendanor.scanapp.ui.camera.GraphicOverlay;
import com.zendanor.scanapp.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * The fragment registers itself as the listener for view clicks, list item clicks, connectivity
 * changes, scan toggling and rule-set changes. Each callback either forwards to the presenter or,
 * for onFlashEnabled, updates a flag and rebuilds the options menu.
 */
public class TicketScanFragment extends BaseFragment implements
    View.OnClickListener,
    InternetService.ConnectivityReceiverListener,
    AdapterView.OnItemClickListener,
    OnScanListener,
    OnRuleSetApplyListener {
    /**
     * Private preference file holding one flag: ALLOW_KEY becomes true once the user denies the
     * camera with "don't ask again". From then on checkCameraPermission shows the settings alert
     * instead of requesting again.
     */
    private static final String CAMERA_PREF = "camera_pref";
    private static final String ALLOW_KEY = "ALLOWED";
    /**
     * Request code passed to the Play services error dialog in startCameraSource.
     */
    private static final int RC_HANDLE_GMS = 9001;
    /**
     * Request code matched in onRequestPermissionsResult; permission results carrying any other
     * code are ignored there.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Keys into mHashMapSound, whose values are the sample ids returned by SoundPool.load in
     * setupSound.
     */
    private static final int SOUND_DING = 1;
    private static final int SOUND_SIREN = 2;
    @Inject
    TicketScanFragmentPresenter mPresenter;
    @BindView(R.id.preview)
    CameraSourcePreview mPreview;
    @BindView(R.id.graphicOverlay)
    GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.dragView)
    LinearLayout mDragView;
    @BindView(R.id.list)
    ListView mListView;
    /**
     * Drives checkInternetConnection every 5000 ms. It is replaced in onCreate, cancelled and set
     * to null in onPause, and recreated in onResume only when null.
     */
    private Timer mTimer = new Timer();
    private MenuItem mSettingsItem;
    private CameraSource mCameraSource;
    /**
     * The two playing flags hold off repeat sounds for 800 ms after each play. isFlashVisible is
     * read whenever the options menu is built.
     */
    private boolean isFlashOn, isDingPlaying, isFlashVisible, isSirenPlaying;
    /**
     * Panel state reapplied by setLastTicketScanVisibility after it resizes the panel. It starts
     * as COLLAPSED and is recaptured in setupSlidingUpPanelLayout.
     */
    private SlidingUpPanelLayout.PanelState mCurrentPanelState;
    private LinearLayout mContainerFooter;
    private SoundPool mSoundPool;
    private HashMap<Integer, Integer> mHashMapSound;
    /**
     * Music stream volume as a fraction from 0 to 1, used for both channels; for example, volume 9
     * of a maximum 15 gives 0.6.
     */
    private float mVolume;
    private ScannedTicketAdapter mAdapter;
    private CountDownTimer mCountDownTimer;
    /**
     * Set while this fragment's 9-second CountDownTimer runs, so startCountDown cannot start a
     * second one.
     */
    private boolean isCountDownRunning;
    /**
     * Full panel height and footer-only height in pixels. Both are 0 until the footer's first
     * layout, and setLastTicketScanVisibility does nothing while either is still 0.
     */
    private int mOriginalPanelHeight, mHiddenPanelHeight;

    /**
     * Returns false when the key has never been written, that is, before any "don't ask again"
     * denial was recorded.
     */
    private static Boolean getSharedPrefCamera(Context ctx, String key) {
        return ctx.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, so the flash item can appear.
        setHasOptionsMenu(true);
        this.mTimer = new Timer();
        // A delay of 0 makes the first connectivity check run at once, then every 5000 ms.
        this.mTimer.schedule(new checkInternetConnection(), 0, 5000);
    }

    @Override
    protected void setupActivityUserComponent() {
        // Injection fills mPresenter through the user subcomponent; every callback below
        // dereferences it.
        validateUserComponent();
        ZendaNorApplication.getInstance()
            .getUserComponent()
            .plus(new TicketScanFragmentModule(this))
            .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ticket_scan, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound and the panel fields are reset before the presenter is initialised and
        // bound. Zeroing the heights makes setLastTicketScanVisibility wait for a fresh
        // measurement of the new view.
        mUnbinder = ButterKnife.bind(this, view);
        mOriginalPanelHeight = 0;
        mHiddenPanelHeight = 0;
        mCurrentPanelState = SlidingUpPanelLayout.PanelState.COLLAPSED;
        mPresenter.init();
        mPresenter.bind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ticket_scan, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // The flash item's visibility follows isFlashVisible, which onFlashEnabled updates before
        // invalidating the menu.
        mSettingsItem = menu.findItem(R.id.action_flash);
        if (mSettingsItem != null) {
            mSettingsItem.setVisible(isFlashVisible);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the presenter bind done in onViewCreated.
        mPresenter.unbind();
        ZendaNorApplication.getInstance().removeConnectivityListener(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "BarcodeScan", null);
        // Re-registered on every resume so onNetworkConnectionChanged keeps reaching the
        // presenter.
        ZendaNorApplication.getInstance().setConnectivityListener(this);
        // The timer is null only after onPause, so the first resume after onCreate keeps the timer
        // started there.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new checkInternetConnection(), 0, 5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled Timer cannot schedule again, so it is set to null here and onResume builds a
        // new one. purge drops the cancelled task from its queue.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Every permission in the result is handled on its own; with only CAMERA requested, the
        // loop runs once.
        if (requestCode != MY_PERMISSIONS_REQUEST_CAMERA) return;
        int count = permissions.length;
        for (int i = 0; i < count; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                // True when the user denied the permission but can still be asked again; the
                // presenter then shows the explaining alert.
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
                if (showRationale) {
                    mPresenter.showPermissionAlert();
                } else if (!showRationale) {
                    // "Don't ask again" was chosen; remember it so the settings alert is shown next time
                    saveToSharedPrefCamera(getActivity(), ALLOW_KEY, true);
                }
            } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // Granting only builds the camera source; starting the preview is a separate step
                // in startCameraSource.
                createCameraSource();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The menu item and the btn_flash view both end in presenter.onFlashClicked.
        if (id == R.id.action_flash) {
            mPresenter.onFlashClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_flash: {
                mPresenter.onFlashClicked();
                break;
            }
            case R.id.container_drag: {
                mPresenter.onContainerDragClicked();
                break;
            }
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        mPresenter.connectionStatus(isConnected);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Forwards the adapter's ticket at the tapped position to the presenter.
        if (position != -1) {
            RealmScanTicket ticket = mAdapter.getItem(position);
            mPresenter.onItemClick(ticket);
        }
    }

    @Override
    public void onScanEnabled(boolean isEnabled) {
        mPresenter.setScanEnabled(isEnabled);
    }

    @Override
    public void onFlashEnabled(boolean isEnabled) {
        // The flag must be stored before invalidateOptionsMenu, because the rebuilt menu reads it
        // in onCreateOptionsMenu.
        isFlashVisible = isEnabled;
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onRuleSetApply() {
        mPresenter.setDevice();
    }

    /**
     * Checks run in this order: granted builds the source; a stored denial opens the settings
     * alert; otherwise the rationale alert or the system request is shown. Example: on a first
     * launch the permission is not granted, the flag is false and no rationale is due, so the
     * system dialog is requested.
     */
    public void checkCameraPermission() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            createCameraSource();
        } else if (getSharedPrefCamera(getActivity(), ALLOW_KEY)) {
            mPresenter.showSettingsAlert();
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                mPresenter.showPermissionAlert();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    /**
     * Used once the system dialog will no longer appear. The positive button opens the app's
     * settings page so the user can grant the camera there.
     */
    public void showSettingsAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(R.string.txt_alert_camera);
        alertDialog.setMessage(getString(R.string.txt_alert_camera_msg));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative), (dialog, which) -> dialog.cancel());
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_alert_settings), (dialog, which) -> {
            dialog.dismiss();
            Utils.openAppSettings(getActivity());
        });
        alertDialog.show();
    }

    /**
     * The positive button requests again with the same code, so the answer comes back through
     * onRequestPermissionsResult.
     */
    public void showPermissionAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(R.string.txt_alert_camera);
        alertDialog.setMessage(getString(R.string.txt_alert_camera_msg));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative), (dialog, which) -> dialog.dismiss());
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_alert_positive), (dialog, which) -> {
            dialog.dismiss();
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        });
        alertDialog.show();
    }

    /**
     * Toggles between FLASH_MODE_OFF and FLASH_MODE_TORCH. isFlashOn changes only when a camera
     * source exists, and turning on also needs a non-null current flash mode and hasFlash.
     */
    public void switchFlashLight() {
        if (isFlashOn) {
            if (mCameraSource != null) {
                mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                isFlashOn = false;
            }
        } else if (mCameraSource != null) {
            String flashMode = mCameraSource.getFlashMode();
            if (flashMode != null && mCameraSource.hasFlash()) {
                mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                isFlashOn = true;
            }
        }
    }

    public void checkConnection() {
        // A one-off connectivity check whose result goes to presenter.connectionStatus, separate
        // from the periodic timer task.
        BaseFragment.hasInternetConnection().subscribe(isConnected -> mPresenter.connectionStatus(isConnected));
    }

    public void startSync() {
        if (getActivity() != null) {
            // Queues the background ticket sync; skipped while the fragment has no activity.
            SyncService.enqueueWorkTickets(getActivity());
        }
    }

    /**
     * Builds the adapter and a list footer holding container_drag. Clicks on that footer go to
     * onClick and then onContainerDragClicked.
     */
    public void setupAdapter(Utils utils) {
        mAdapter = new ScannedTicketAdapter(getActivity(), utils);
        View footerView = getActivity().getLayoutInflater().inflate(R.layout.item_scan_ticket_footer, null);
        mContainerFooter = footerView.findViewById(R.id.container_drag);
        mContainerFooter.setOnClickListener(this);
        // Measure the footer once laid out to know the collapsed and full panel heights
        mContainerFooter.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first, so the heights are measured only once and
                    // later layouts cannot overwrite them.
                    mContainerFooter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mHiddenPanelHeight = mContainerFooter.getMeasuredHeight();
                    if (mSlidingUpPanelLayout != null) {
                        // The full panel height is read before setLastTicketScanVisibility(false)
                        // can shrink the panel to the footer height.
                        mOriginalPanelHeight = mSlidingUpPanelLayout.getPanelHeight();
                        mSlidingUpPanelLayout.setVisibility(View.VISIBLE);
                    }
                    if (mHiddenPanelHeight > 0) {
                        // With nothing locking the panel, it drops to footer height; for example,
                        // a 300 px panel and a 56 px footer gives setPanelHeight(56).
                        setLastTicketScanVisibility(false);
                    }
                }
            });
        // The footer is added before setAdapter, since older platform versions reject
        // addFooterView after an adapter is set.
        mListView.addFooterView(footerView);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    public void setupSound() {
        if (getActivity() != null) {
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Float division gives the 0 to 1 ratio that SoundPool.play expects for each channel.
            mVolume = actualVolume / maxVolume;
            // API 21 and later use the builder with game and sonification attributes. Older
            // versions use the constructor, allowing up to 5 simultaneous streams on the music
            // stream.
            if (Build.VERSION.SDK_INT >= 21) {
                AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setAudioAttributes(audioAttrib);
                mSoundPool = builder.build();
            } else {
                mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            }
            mHashMapSound = new HashMap<>();
            if (mSoundPool != null) {
                // load returns a sample id, stored under the SOUND_* key that the play methods
                // look up.
                mHashMapSound.put(SOUND_DING, mSoundPool.load(getActivity(), R.raw.ding_v2, 1));
                mHashMapSound.put(SOUND_SIREN, mSoundPool.load(getActivity(), R.raw.siren, 1));
            }
        }
    }

    /**
     * Plays the siren at most once per 800 ms. The Handler is tied to the calling thread's looper
     * and clears the flag; for example, two failed scans 300 ms apart produce one siren.
     */
    public void playSirenSound() {
        if (mSoundPool != null) {
            if (!isSirenPlaying) {
                isSirenPlaying = true;
                mSoundPool.play(mHashMapSound.get(SOUND_SIREN), mVolume, mVolume, 1, 0, 1f);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSirenPlaying = false;
                    }
                }, 800);
            }
        }
    }

    /**
     * Same 800 ms debounce as the siren, kept with its own flag, so a ding and a siren can
     * overlap.
     */
    public void playDingSound() {
        if (mSoundPool != null) {
            if (!isDingPlaying) {
                isDingPlaying = true;
                mSoundPool.play(mHashMapSound.get(SOUND_DING), mVolume, mVolume, 1, 0, 1f);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDingPlaying = false;
                    }
                }, 800);
            }
        }
    }

    /**
     * After release the pool is set to null, so both play methods become no-ops until setupSound
     * runs again.
     */
    public void releaseSound() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    /**
     * Only the EXPANDED state matters: the rows are rebound when the panel opens fully, so their
     * relative times are recomputed.
     */
    public void setupSlideListener() {
        if (mSlidingUpPanelLayout != null) {
            mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {
                }

                @Override
                public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                    if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        updateList();
                    }
                }
            });
        }
    }

    public void updateList() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void updateMessageList(final List<RealmScanTicket> list) {
        // Any missing piece makes the call a no-op. The adapter keeps the passed list itself, so
        // later changes to it show on the next rebind.
        if (mAdapter == null || list == null || mListView == null || mSlidingUpPanelLayout == null) return;
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
        mListView.invalidate();
        mSlidingUpPanelLayout.invalidate();
    }

    public void scrollListViewToBottom() {
        if (mListView == null || mAdapter == null) return;
        // Posted so the selection happens after the list has laid out the new data; it selects the
        // last row, at index count − 1.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter.getCount() != -1) {
                    mListView.setSelection(mAdapter.getCount() - 1);
                }
            }
        });
    }

    public void validateLastIndex() {
        if (mAdapter != null) {
            // Tells the presenter whether the newest row is still flagged as newly added.
            mPresenter.isLastIndexValid(mAdapter.isLastIndexNewlyAdded());
        }
    }

    /**
     * The footer colours match the row colours: green for an accepted scan, red for a rejected
     * one, dark slate for the normal state.
     */
    public void displayDragViewColorGreen() {
        if (mContainerFooter != null) {
            mContainerFooter.setBackgroundResource(R.color.greenTransparent);
        }
    }

    public void displayDragViewColorRed() {
        if (mContainerFooter != null) {
            mContainerFooter.setBackgroundResource(R.color.redTransparent);
        }
    }

    public void displayDragViewColorGrey() {
        if (mContainerFooter != null) {
            mContainerFooter.setBackgroundResource(R.color.slateDarkTransparent);
        }
    }

    public void togglePanel() {
        if (mSlidingUpPanelLayout != null) {
            // Any state other than EXPANDED, such as collapsed or anchored, expands the panel.
            if (mSlidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else {
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        }
    }

    public void setDragViewVisibility(boolean isVisible) {
        if (mDragView != null) {
            // GONE also removes the drag view from layout, unlike INVISIBLE.
            mDragView.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Chooses the panel height. The full measured height is used when the panel is locked, meaning
     * show is true, the activity countdown is running, or the newest row is still newly added;
     * otherwise only the footer height is used. The saved panel state is then reapplied, and the
     * panel ends enabled for touch.
     */
    public void setLastTicketScanVisibility(boolean show) {
        boolean isLastIndexNewlyAdded = false;
        if (mAdapter != null) {
            isLastIndexNewlyAdded = mAdapter.isLastIndexNewlyAdded();
        }
        boolean isCountDownRunning = false;
        if (getActivity() != null) {
            isCountDownRunning = ((DashboardActivity) getActivity()).isCountDownRunning();
        }
        if (mSlidingUpPanelLayout != null) {
            // Nothing happens until the footer layout listener in setupAdapter has recorded both
            // heights.
            if (mOriginalPanelHeight > 0 && mHiddenPanelHeight > 0) {
                boolean isPanelLocked = (show || isCountDownRunning || isLastIndexNewlyAdded);
                int panelHeight = (isPanelLocked) ? mOriginalPanelHeight : mHiddenPanelHeight;
                if (isPanelLocked) {
                    mSlidingUpPanelLayout.setEnabled(false);
                    mSlidingUpPanelLayout.setTouchEnabled(false);
                }
                mSlidingUpPanelLayout.setPanelHeight(panelHeight);
                mSlidingUpPanelLayout.setPanelState(mCurrentPanelState);
                mSlidingUpPanelLayout.setEnabled(true);
                mSlidingUpPanelLayout.setTouchEnabled(true);
                mSlidingUpPanelLayout.invalidate();
            }
        }
    }

    public void setFooterVisibility(boolean isVisible) {
        if (mContainerFooter != null) {
            mContainerFooter.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Makes mDragView the drag handle and records the current state for
     * setLastTicketScanVisibility to restore.
     */
    public void setupSlidingUpPanelLayout() {
        if (mSlidingUpPanelLayout != null && mDragView != null) {
            mSlidingUpPanelLayout.setEnabled(true);
            mSlidingUpPanelLayout.setTouchEnabled(true);
            mSlidingUpPanelLayout.setDragView(mDragView);
            mCurrentPanelState = mSlidingUpPanelLayout.getPanelState();
        }
    }

    public void showSlidingUpPanelShadow() {
        // Converts 4 dp to pixels; at density 2.0 that is 8 px, truncated by the int cast.
        int shadowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        if (mSlidingUpPanelLayout != null) {
            mSlidingUpPanelLayout.setShadowHeight(shadowHeight);
        }
    }

    public void hideKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not shown explicitly by
                    // the user.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        }
    }

    /**
     * Opens the booking details screen with the ticket as the "ticket" extra, then applies the
     * slide-from-right transition.
     */
    public void showBookingDetailsScreen(Tickets ticket) {
        Intent intent = new Intent(getActivity(), BookingDetailsActivity.class);
        intent.putExtra("ticket", ticket);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Starts a 9000 ms timer with 1000 ms ticks; only onFinish acts, clearing the flag and telling
     * the presenter the countdown is done. The activity's own countdown, read by
     * setLastTicketScanVisibility, starts alongside it. Calls made while it is running are
     * ignored.
     */
    public void startCountDown() {
        if (!isCountDownRunning) {
            isCountDownRunning = true;
            int interval = 9000;
            int dateInterval = 1000;
            mCountDownTimer = new CountDownTimer(interval, dateInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    isCountDownRunning = false;
                    mPresenter.setDoneCountDown(true);
                }
            }.start();
            if (getActivity() != null) {
                ((DashboardActivity) getActivity()).startCountDown();
            }
        }
    }

    public void cancelCountDown() {
        // The fragment timer is cancelled only when running, but the activity's countdown is
        // cancelled in every case.
        if (isCountDownRunning && mCountDownTimer != null) {
            isCountDownRunning = false;
            mCountDownTimer.cancel();
        }
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).cancelCountDown();
        }
    }

    public boolean isConnected() {
        return InternetService.isConnected();
    }

    /**
     * apply writes to disk asynchronously; the in-memory value is readable at once through
     * getSharedPrefCamera.
     */
    private void saveToSharedPrefCamera(Context ctx, String key, Boolean value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = ctx.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Builds the barcode detector and camera source but does not start the preview. The tracker
     * factory passes each detected barcode's displayValue to receiveDetections.
     */
    private void createCameraSource() {
        Context context = getActivity().getApplicationContext();
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(mGraphicOverlay, barcode -> receiveDetections(barcode.displayValue));
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());
        // The camera source is still built when the detector is not yet operational; scanning
        // simply yields nothing until it is.
        if (!barcodeDetector.isOperational()) {
            Log.e("DEBUG", "Detector dependencies are not yet available.");
            // The detector libraries cannot be downloaded while storage is low
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Passing a null receiver returns the sticky low-storage broadcast, if one is current,
            // without registering anything.
            boolean hasLowStorage = getActivity().registerReceiver(null, lowStorageFilter) != null;
            if (hasLowStorage) {
                Toast.makeText(getActivity(), R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.e("DEBUG", getString(R.string.low_storage_error));
            }
        }
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getRealMetrics(metrics);
        // Facing 0 is the back camera
        CameraSource.Builder builder = new CameraSource.Builder(getActivity().getApplicationContext(), barcodeDetector)
            .setFacing(0)
            .setRequestedPreviewSize(1600, 1024)
            .setRequestedFps(15.0f);
        // Continuous picture focus is requested only on KitKat and later. The flash starts OFF,
        // matching isFlashOn's default of false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            builder = builder.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCameraSource = builder.setFlashMode(Camera.Parameters.FLASH_MODE_OFF).build();
    }

    /**
     * The Play services error dialog does not stop the attempt below. If the preview fails to
     * start, the source is released and set to null, so flash toggles and restarts do nothing
     * until createCameraSource runs again.
     */
    public void startCameraSource() throws SecurityException {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity().getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), code, RC_HANDLE_GMS);
            dlg.show();
        }
        if (mCameraSource != null) {
            try {
                if (mPreview != null && mGraphicOverlay != null) {
                    mPreview.start(mCameraSource, mGraphicOverlay);
                }
            } catch (IOException e) {
                Log.e("DEBUG", "Unable to start camera source.", e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * Stops the preview but keeps the camera source for a later restart; releaseCameraSource frees
     * it.
     */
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

    /**
     * A value is saved only when scanning is enabled and the presenter accepts it as a valid scan,
     * checked in that order.
     */
    private void receiveDetections(String data) {
        if (!mPresenter.isScanEnabled()) return;
        if (!mPresenter.isValidScan(data)) return;
        mPresenter.saveTicketScan(data);
    }

    /**
     * Caches a row's view lookups; stored as the row view's tag so recycled rows skip
     * findViewById.
     */
    private static class ViewHolder {
        RelativeLayout mContainerItem;
        ImageView mImgStatus;
        TextView mTxtTicketName, mTxtTicketStatus, mTxtTicketDate, mTxtTicketBarcode, mTxtScannerName, mTxtTicketType;
    }

    /**
     * Adapter for scanned-ticket rows. mCountDown holds the highlight time in ms for the most
     * recently bound newly-added row.
     */
    private class ScannedTicketAdapter extends BaseAdapter {
        private Utils mUtils;
        private List<RealmScanTicket> mList;
        private LayoutInflater mLayoutInflater;
        private long mCountDown;

        private ScannedTicketAdapter(Context context, Utils utils) {
            this.mUtils = utils;
            mList = new ArrayList<>();
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Returns 0 when no list is set.
            if (mList != null) {
                return mList.size();
            }
            return 0;
        }

        @Override
        public RealmScanTicket getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a row or reuses a recycled one, then binds the ticket. Outcomes are grouped by
         * error message: empty means accepted; containing "ACCEPTED UNKNOWN TICKET:" means
         * accepted and shows the message; exactly "Invalid Ticket Code" or "Incorrect Event or
         * Session" means rejected with the barcode hidden; any other message means rejected with
         * the barcode shown.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View mView = view;
            final ViewHolder mViewHolder;
            if (view == null) {
                mViewHolder = new ViewHolder();
                mView = mLayoutInflater.inflate(R.layout.item_scan_ticket, parent, false);
                mViewHolder.mContainerItem = mView.findViewById(R.id.container_item);
                mViewHolder.mImgStatus = mView.findViewById(R.id.img_status);
                mViewHolder.mTxtTicketName = mView.findViewById(R.id.txt_ticket_name);
                mViewHolder.mTxtTicketStatus = mView.findViewById(R.id.txt_ticket_status);
                mViewHolder.mTxtTicketDate = mView.findViewById(R.id.txt_ticket_date);
                mViewHolder.mTxtTicketBarcode = mView.findViewById(R.id.txt_ticket_barcode);
                mViewHolder.mTxtScannerName = mView.findViewById(R.id.txt_scanner_name);
                mViewHolder.mTxtTicketType = mView.findViewById(R.id.txt_ticket_type);
                mView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }
            RealmScanTicket scanTicket = mList.get(position);
            if (scanTicket != null) {
                // Joins whichever names are present. Example: first "Ana" and empty last gives
                // "Ana"; both empty gives "".
                String name = "";
                if (!TextUtils.isEmpty(scanTicket.getFirstName()) && !TextUtils.isEmpty(scanTicket.getLastName())) {
                    name = scanTicket.getFirstName() + " " + scanTicket.getLastName();
                } else if (!TextUtils.isEmpty(scanTicket.getFirstName()) && TextUtils.isEmpty(scanTicket.getLastName())) {
                    name = scanTicket.getFirstName();
                } else if (!TextUtils.isEmpty(scanTicket.getLastName()) && TextUtils.isEmpty(scanTicket.getFirstName())) {
                    name = scanTicket.getLastName();
                }
                String ticketType = "";
                // A session time id of 0 counts as absent. The type text is set only when found,
                // but in every branch the row shows it only when ticketType is non-empty, so stale
                // text on a recycled row stays hidden.
                if (!TextUtils.isEmpty(scanTicket.getTicketBreakdownId()) && scanTicket.getSessionTimeId() != 0) {
                    RealmBookingTickets bookingTicket = mPresenter.getBookingTicket(scanTicket.getSessionTimeId(), scanTicket.getTicketBreakdownId());
                    if (bookingTicket != null && bookingTicket.getTicketType() != null && !TextUtils.isEmpty(bookingTicket.getTicketType().getName())) {
                        ticketType = bookingTicket.getTicketType().getName();
                        mViewHolder.mTxtTicketType.setText(ticketType);
                    }
                }
                // Newly added rows get a green or red highlight plus a timer: 1000 ms for accepted
                // outcomes, 3000 ms for rejected ones.
                if (scanTicket.isNewlyAdded()) {
                    if (TextUtils.isEmpty(scanTicket.getErrorMessage())) {
                        mViewHolder.mContainerItem.setBackgroundResource(R.color.greenTransparent);
                        mViewHolder.mImgStatus.setImageResource(R.mipmap.ic_valid);
                        mViewHolder.mTxtTicketName.setText(name);
                        mViewHolder.mTxtTicketBarcode.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketStatus.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketType.setVisibility((!TextUtils.isEmpty(ticketType)) ? View.VISIBLE : View.GONE);
                        mViewHolder.mTxtScannerName.setVisibility(View.VISIBLE);
                        mCountDown = 1000;
                    } else if (scanTicket.getErrorMessage().contains("ACCEPTED UNKNOWN TICKET:")) {
                        mViewHolder.mContainerItem.setBackgroundResource(R.color.greenTransparent);
                        mViewHolder.mImgStatus.setImageResource(R.mipmap.ic_valid);
                        mViewHolder.mTxtTicketName.setText(scanTicket.getErrorMessage().toUpperCase());
                        mViewHolder.mTxtTicketBarcode.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketStatus.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketType.setVisibility((!TextUtils.isEmpty(ticketType)) ? View.VISIBLE : View.GONE);
                        mViewHolder.mTxtScannerName.setVisibility(View.VISIBLE);
                        mCountDown = 1000;
                    } else if (scanTicket.getErrorMessage().equals("Invalid Ticket Code") || scanTicket.getErrorMessage().equals("Incorrect Event or Session")) {
                        mViewHolder.mContainerItem.setBackgroundResource(R.color.redTransparent);
                        mViewHolder.mImgStatus.setImageResource(R.mipmap.ic_not_valid);
                        mViewHolder.mTxtTicketName.setText(scanTicket.getErrorMessage().toUpperCase());
                        mViewHolder.mTxtTicketBarcode.setVisibility(View.GONE);
                        mViewHolder.mTxtTicketStatus.setVisibility(View.GONE);
                        mViewHolder.mTxtTicketType.setVisibility(View.GONE);
                        mViewHolder.mTxtScannerName.setVisibility(View.VISIBLE);
                        mCountDown = 3000;
                    } else {
                        mViewHolder.mContainerItem.setBackgroundResource(R.color.redTransparent);
                        mViewHolder.mImgStatus.setImageResource(R.mipmap.ic_not_valid);
                        mViewHolder.mTxtTicketName.setText(scanTicket.getErrorMessage().toUpperCase());
                        mViewHolder.mTxtTicketBarcode.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketStatus.setVisibility(View.GONE);
                        mViewHolder.mTxtTicketType.setVisibility(View.GONE);
                        mViewHolder.mTxtScannerName.setVisibility(View.VISIBLE);
                        mCountDown = 3000;
                    }
                    // Keep the highlight for a moment, then let the presenter clear the "newly added" state
                    new CountDownTimer(mCountDown, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // Rows with an empty or "0" scan id are not reported when the timer
                            // ends, so they keep their newly-added flag.
                            if (!TextUtils.isEmpty(scanTicket.getTicketScanId()) && !scanTicket.getTicketScanId().equalsIgnoreCase("0")) {
                                mPresenter.onTimerFinish(scanTicket.getTicketScanId());
                            }
                        }
                    }.start();
                } else {
                    if (TextUtils.isEmpty(scanTicket.getErrorMessage())) {
                        mViewHolder.mImgStatus.setImageResource(R.mipmap.ic_valid);
                        mViewHolder.mTxtTicketName.setText(name);
                        mViewHolder.mTxtTicketBarcode.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketStatus.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketType.setVisibility((!TextUtils.isEmpty(ticketType)) ? View.VISIBLE : View.GONE);
                        mViewHolder.mTxtScannerName.setVisibility(View.VISIBLE);
                    } else if (scanTicket.getErrorMessage().contains("ACCEPTED UNKNOWN TICKET:")) {
                        mViewHolder.mImgStatus.setImageResource(R.mipmap.ic_valid);
                        mViewHolder.mTxtTicketName.setText(scanTicket.getErrorMessage().toUpperCase());
                        mViewHolder.mTxtTicketBarcode.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketStatus.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketType.setVisibility(View.GONE);
                        mViewHolder.mTxtScannerName.setVisibility(View.VISIBLE);
                    } else if (scanTicket.getErrorMessage().equals("Invalid Ticket Code") || scanTicket.getErrorMessage().equals("Incorrect Event or Session")) {
                        mViewHolder.mImgStatus.setImageResource(R.mipmap.ic_not_valid);
                        mViewHolder.mTxtTicketName.setText(scanTicket.getErrorMessage().toUpperCase());
                        mViewHolder.mTxtTicketBarcode.setVisibility(View.GONE);
                        mViewHolder.mTxtTicketStatus.setVisibility(View.GONE);
                        mViewHolder.mTxtTicketType.setVisibility(View.GONE);
                        mViewHolder.mTxtScannerName.setVisibility(View.VISIBLE);
                    } else {
                        mViewHolder.mImgStatus.setImageResource(R.mipmap.ic_not_valid);
                        mViewHolder.mTxtTicketName.setText(scanTicket.getErrorMessage().toUpperCase());
                        mViewHolder.mTxtTicketBarcode.setVisibility(View.VISIBLE);
                        mViewHolder.mTxtTicketStatus.setVisibility(View.GONE);
                        mViewHolder.mTxtTicketType.setVisibility(View.GONE);
                        mViewHolder.mTxtScannerName.setVisibility(View.VISIBLE);
                    }
                    // Older rows always get the dark slate background; only the icon and texts
                    // still show the outcome.
                    mViewHolder.mContainerItem.setBackgroundResource(R.color.slateDarkTransparent);
                }
                // Built as the time from Utils.getTime, then ", ", then the relative time span;
                // left empty when the tag date is empty.
                String formattedDate = "";
                if (!TextUtils.isEmpty(scanTicket.getTagDate())) {
                    String date = mUtils.getTime(scanTicket.getTagDate());
                    String relativeTimeSpan = mUtils.getRelativeTimeSpanString(scanTicket.getTagDate()).toString();
                    formattedDate = date + ", " + relativeTimeSpan;
                }
                // The label is kept, with a trailing space, even when the ticket has no data or
                // device name.
                String formattedBarcode = getString(R.string.txt_barcode_id) + " ";
                if (!TextUtils.isEmpty(scanTicket.getTicketData())) {
                    formattedBarcode = getString(R.string.txt_barcode_id) + " " + scanTicket.getTicketData();
                }
                String formattedScanner = getString(R.string.txt_scanner_name) + " ";
                if (!TextUtils.isEmpty(scanTicket.getDeviceName())) {
                    formattedScanner = getString(R.string.txt_scanner_name) + " " + scanTicket.getDeviceName();
                }
                String formattedStatus = "";
                if (!TextUtils.isEmpty(scanTicket.getScanEvent())) {
                    formattedStatus = scanTicket.getScanEvent();
                }
                mViewHolder.mTxtTicketDate.setText(formattedDate);
                mViewHolder.mTxtScannerName.setText(formattedScanner);
                mViewHolder.mTxtTicketBarcode.setText(formattedBarcode);
                mViewHolder.mTxtTicketStatus.setText(getTicketStatus(formattedStatus));
            }
            return mView;
        }

        /**
         * Only an exact "In" reads as Checked In; anything else, including the empty string used
         * for a missing scan event, reads as Checked Out.
         */
        private String getTicketStatus(String scanEvent) {
            String status;
            if (scanEvent.equals("In")) {
                status = "Checked In";
            } else {
                status = "Checked Out";
            }
            return status;
        }

        private void setData(List<RealmScanTicket> list) {
            // Stores the caller's list reference and notifies at once, so updateMessageList ends
            // up notifying twice.
            mList = list;
            notifyDataSetChanged();
        }

        /**
         * The last row is valid when its error message is empty or contains "ACCEPTED UNKNOWN
         * TICKET:".
         */
        private boolean isLastIndexValid() {
            int lastIndex = getCount() - 1;
            if (mList.get(lastIndex).getErrorMessage().equals("")
                || mList.get(lastIndex).getErrorMessage().contains("ACCEPTED UNKNOWN TICKET:")) {
                return true;
            }
            return false;
        }

        private boolean isLastIndexNewlyAdded() {
            // Returns false for an empty list or a null last element; otherwise the last element's
            // newly-added flag decides.
            if (getCount() == 0) return false;
            int lastIndex = getCount() - 1;
            if (mList != null
                && mList.get(lastIndex) != null
                && mList.get(lastIndex).isNewlyAdded()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Runs on the Timer's background thread every 5000 ms. Each connectivity result sets the
     * activity's offline menu item, skipped once the fragment has no activity.
     */
    class checkInternetConnection extends TimerTask {
        @Override
        public void run() {
            BaseFragment.hasInternetConnection().subscribe(isConnected -> {
                if (getActivity() != null) {
                    ((DashboardActivity) getActivity()).setOfflineItemVisible(isConnected);
                }
            });
        }
    }
}
