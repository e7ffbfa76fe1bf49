/*
 * Account settings screen that forwards user actions to AccountFragmentPresenter and offers show
 * and visibility methods the presenter calls back. The presenter is injected in
 * setupActivityUserComponent and must exist before onViewCreated calls its init, initViews and
 * bind in that order. Network changes arrive two ways, from the application connectivity listener
 * and from an EventBus event, while sync results return through a SyncResultReceiver handed to
 * SyncService. One AlertDialog field holds the checkout or network dialog so the lifecycle methods
 * can close it.
 */
package com.zendanor.scanapp.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.module.AccountModule;
import com.zendanor.scanapp.presenter.AccountFragmentPresenter;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.service.SyncResultReceiver;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.ui.activity.AppInfoActivity;
import com.zendanor.scanapp.ui.activity.ContactUsActivity;
import com.zendanor.scanapp.ui.activity.FeedbackActivity;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;
import com.zendanor.scanapp.ui.activity.ScannerActivity;
import com.zendanor.scanapp.util.Installation;
import com.zendanor.scanapp.util.RealmBackupRestore;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as click handler for the menu rows, as the connectivity listener and as the receiver of
 * sync results.
 */
public class AccountFragment extends BaseFragment implements View.OnClickListener, InternetService.ConnectivityReceiverListener, SyncResultReceiver.Receiver {

    @BindView(R.id.btn_checkout_all)
    RelativeLayout mBtnCheckoutAll;
    @BindView(R.id.btn_scanners)
    RelativeLayout mBtnScanners;
    @BindView(R.id.btn_rules)
    RelativeLayout mBtnRules;
    @BindView(R.id.btn_switch_accounts)
    RelativeLayout mBtnSwitchAccounts;
    @BindView(R.id.btn_contact_us)
    RelativeLayout mBtnContactUs;
    @BindView(R.id.btn_feedback)
    RelativeLayout mBtnFeedback;
    @BindView(R.id.btn_app_info)
    RelativeLayout mBtnAppInfo;
    @BindView(R.id.btn_legals)
    RelativeLayout mBtnLegals;
    @BindView(R.id.btn_logout)
    Button mBtnLogout;
    @BindView(R.id.btn_app_version)
    RelativeLayout mBtnAppVersion;
    @BindView(R.id.btn_export_data)
    Button mBtnExportData;
    @BindView(R.id.txt_app_version)
    TextView mTxtAppVersion;

    /**
     * Holds the latest checkout or network dialog so onPause and onDestroy can dismiss it; the
     * exit dialog from showExitDialog is not stored here.
     */
    private AlertDialog mAlertDialog;
    private SyncResultReceiver mSyncResultReceiver;
    /**
     * Time of the last ACTION_DOWN on the app version row, read on ACTION_UP to measure how long
     * it was held.
     */
    private long pressStartTime;
    /**
     * Hold threshold in milliseconds: 10 * 1000 = 10,000, so the release must come more than ten
     * seconds after the press.
     */
    private static final int MAX_CLICK_DURATION = 10 * 1000;

    @Inject
    AccountFragmentPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        //we have to inject here specific activity presenter. to perform it we should create module and inject our activity
        ZendaNorApplication.getInstance().getUserComponent().plus(new AccountModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views; the presenter calls
        // that follow can then reach the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter.init();
        mPresenter.initViews();
        mPresenter.bind();
        // A Handler created here on the main thread makes the receiver deliver onReceiveResult on
        // that thread.
        mSyncResultReceiver = new SyncResultReceiver(new Handler());
        mSyncResultReceiver.setReceiver(this);
        // Registers for the onNetworkConnectionChanged(boolean) callback below.
        ZendaNorApplication.getInstance().setConnectivityListener(this);
        forceHideKeyboard();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "AccountSettings", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the stored dialog here keeps a checkout or network alert from remaining once the
        // screen leaves the foreground.
        dismissDialog();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound fields, which is why the visibility setters
        // below null-check them.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        dismissDialog();
        // Pairs with the bind call made in onViewCreated.
        mPresenter.unbind();
        ZendaNorApplication.getInstance().removeConnectivityListener(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Routes the nine rows registered in setupViews to presenter handlers; the export button
        // and the version row are handled by @OnClick and a touch listener instead.
        switch (v.getId()) {

            case R.id.btn_checkout_all:
                mPresenter.onCheckoutAllClicked();
                break;

            case R.id.btn_scanners:
                mPresenter.onScannerClicked();
                break;

            case R.id.btn_rules:
                mPresenter.onRulesClicked();
                break;

            case R.id.btn_switch_accounts:
                mPresenter.onSwitchAccountsClicked();
                break;

            case R.id.btn_contact_us:
                mPresenter.onContactUsClicked();
                break;

            case R.id.btn_feedback:
                mPresenter.onFeedbackClicked();
                break;

            case R.id.btn_app_info:
                mPresenter.onAppInfoClicked();
                break;

            case R.id.btn_legals:
                mPresenter.onLegalsClicked();
                break;

            case R.id.btn_logout:
                mPresenter.onLogoutClicked();
                break;

            default:
        }
    }

    /*
            EVENT-BUS
     */
    @Override
    public void onStart() {
        super.onStart();

        // The check avoids the exception EventBus throws on a second register; onStop unregisters
        // so the pair stays balanced across start and stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // Thread mode to receive event
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onNetworkConnectionChanged(Event.onNetworkConnectionChanged event) {
        // ASYNC delivery runs this on an EventBus background thread, so any view work the
        // presenter triggers from here has to be posted to the main thread, as
        // showNetworkProblemDialog does.
        Log.e("DEBUG", "Event bus | onNetworkConnectionChanged");
        mPresenter.onNetworkConnectionChanged(event.isConnected);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // This path comes from the application connectivity listener and goes to connectionStatus,
        // not to the presenter method used by the EventBus event.
        Log.e("DEBUG", "onNetworkConnectionChanged::AccountFragment:: " + isConnected);
        mPresenter.connectionStatus(isConnected);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        Log.e("DEBUG", "onReceiveResult");
        // Only SHOW_RESULT with a non-null bundle is handled; the "data" string, null if that key
        // is missing, goes to onFailedSyced.
        if (resultCode == SyncService.SHOW_RESULT) {
            if (resultData != null) {
                mPresenter.onFailedSyced(resultData.getString("data"));
            }
        }
    }

    @OnClick(R.id.btn_export_data)
    public void onBtnExportDataClicked() {
        // The share is offered only when the backup reports success and the exported file exists
        // on disk; otherwise the tap has no visible result.
        RealmBackupRestore realmBackupRestore = new RealmBackupRestore(getActivity());
        realmBackupRestore.backup();

        if (realmBackupRestore.isBackupSuccess()) {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");

            String exportedDbPath = realmBackupRestore.getExportedDbPath();

            File sharedFile = new File(exportedDbPath);

            if (sharedFile.exists()) {
                if (getActivity() != null) {
                    // The authority must match a FileProvider declared for the app, and
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths.
                    final Uri uri = FileProvider.getUriForFile(getActivity(), "com.zendanor.scanapp.provider", sharedFile);
                    emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The chooser lets the user pick which app receives the exported file as a
                    // stream attachment.
                    startActivity(Intent.createChooser(emailIntent, "Pick an Email provider"));
                }
            }

        }
    }

    /*
           APP BASE-URL
    */
    public String getCurrBaseUrl() {
        // Delegates to the application, passing the activity it uses to look up the selected base
        // URL.
        return ZendaNorApplication.getInstance().getSelectBaseUrl(getActivity());
    }

    public void createZendaNorUrl(String baseUrl) {
        ZendaNorApplication.getInstance().createZendaNor(baseUrl);
    }

    /**
     * Switches the shared toolbar to the settings title layout, only when all four of its children
     * are found, then wires the row click listeners and the dev mode gesture. It must run while
     * the fragment is attached to an AppCompatActivity, because the activity is used and cast
     * directly.
     */
    public void setupViews() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);

        if (toolbar != null) {
            TextView txtTitleBar2 = toolbar.findViewById(R.id.txt_title_bar2);

            RelativeLayout containerWithIcon = toolbar.findViewById(R.id.container_with_icon);
            RelativeLayout containerNoIcon = toolbar.findViewById(R.id.container_no_icon);

            TextView txtTitleBar = toolbar.findViewById(R.id.txt_title_bar);

            if (txtTitleBar2 != null && txtTitleBar != null &&
                    containerWithIcon != null && containerNoIcon != null) {

                txtTitleBar2.setText(R.string.action_settings);
                txtTitleBar2.setVisibility(View.VISIBLE);

                txtTitleBar.setVisibility(View.GONE);
                containerWithIcon.setVisibility(View.GONE);
                containerNoIcon.setVisibility(View.VISIBLE);
            }

            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar supportActionBar = activity.getSupportActionBar();

            if (supportActionBar != null) {
                // Hides the home and up affordances so this screen shows no back arrow in the
                // action bar.
                supportActionBar.setDisplayHomeAsUpEnabled(false);
                supportActionBar.setDisplayShowHomeEnabled(false);
            }
        }

        mBtnLogout.setOnClickListener(this);
        mBtnLegals.setOnClickListener(this);
        mBtnContactUs.setOnClickListener(this);
        mBtnFeedback.setOnClickListener(this);
        mBtnAppInfo.setOnClickListener(this);
        mBtnScanners.setOnClickListener(this);
        mBtnRules.setOnClickListener(this);
        mBtnCheckoutAll.setOnClickListener(this);
        mBtnSwitchAccounts.setOnClickListener(this);

        // Holding the app version row long enough toggles dev mode (export button)
        mBtnAppVersion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any press first turns dev mode off, and a hold longer than 10,000 ms turns it
                // back on at release. Example: press at t=0 and release at t=12,000 gives 12,000 >
                // 10,000, so the export button appears; releasing at exactly t=10,000 is not
                // enough. Other actions such as ACTION_CANCEL are ignored.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pressStartTime = System.currentTimeMillis();
                        hideExportButton();
                        break;
                    case MotionEvent.ACTION_UP:
                        long pressDuration = System.currentTimeMillis() - pressStartTime;
                        if (pressDuration > MAX_CLICK_DURATION) {
                            showExportButton();
                        }
                        break;
                }
                // Returning true claims the gesture, which is what makes this row's ACTION_UP
                // arrive here; the row gets no ordinary click.
                return true;
            }
        });
    }

    /**
     * The null check lets the presenter call this after onDestroyView, when unbinding has cleared
     * the field; the same holds for the setters below.
     */
    public void scanTicketVisibility(boolean isVisible) {
        if (mBtnCheckoutAll != null) {
            mBtnCheckoutAll.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void scannersVisibility(boolean isVisible) {
        if (mBtnScanners != null) {
            mBtnScanners.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void rulesVisibility(boolean isVisible) {
        if (mBtnRules != null) {
            mBtnRules.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void switchAccountsVisibility(boolean isVisible) {
        if (mBtnSwitchAccounts != null) {
            mBtnSwitchAccounts.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Null or empty versions leave the current text as it is; otherwise the label string, a space
     * and the version are joined, so "3.4" shows as the label followed by " 3.4".
     */
    public void setAppVersion(String appVersion) {
        if (mTxtAppVersion != null && !TextUtils.isEmpty(appVersion)) {
            String appVer = getString(R.string.txt_app_info_app_version) + " " + appVersion;
            mTxtAppVersion.setText(appVer);
        }
    }

    @Override
    public void showLandingScreen() {
        Intent landingIntent = new Intent(getActivity(), LandingActivity.class);
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(landingIntent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void showAppInfoScreen() {
        startActivity(new Intent(getActivity(), AppInfoActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * When no app can open the URL, the ActivityNotFoundException is only printed, so the tap
     * shows nothing.
     */
    public void showLegalsUrlPage(String url) {
        Intent legalsIntent = new Intent(Intent.ACTION_VIEW);
        legalsIntent.setData(Uri.parse(url));

        try {
            startActivity(legalsIntent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showFeedbackScreen() {
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void showContactUsScreen() {
        startActivity(new Intent(getActivity(), ContactUsActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Not cancelable, so only the two buttons close it, and only Okay notifies the presenter; it
     * is not kept in mAlertDialog.
     */
    public void showExitDialog(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Okay", (dialog, id) -> {
                    mPresenter.onDialogOkayClicked();
                    dialog.cancel();
                })
                .setNegativeButton("Cancel", (dialog, id) -> dialog.cancel());

        builder.create().show();
    }

    /**
     * With attendees to check out, Check out calls the presenter and Cancel closes; without, a
     * single Okay only closes. Either way the dialog is kept in mAlertDialog for the lifecycle
     * dismissals.
     */
    public void showCheckoutDialog(String title, String message, boolean hasAttendeeToCheckout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false);

        if (hasAttendeeToCheckout) {
            builder.setPositiveButton("Check out", (dialog, id) -> {
                mPresenter.onCheckoutAllDialogOkayClicked();
                dialog.cancel();
            })
                    .setNegativeButton("Cancel", (dialog, id) -> {
                        dialog.cancel();
                    });
        } else {
            builder.setPositiveButton("Okay", (dialog, id) -> {
                dialog.cancel();
            });

        }

        mAlertDialog = builder.create();

        mAlertDialog.show();
    }

    public void showScannersScreen() {
        startActivity(new Intent(getActivity(), ScannerActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void showRulesScreen(boolean shouldShowArrow, boolean shouldEditRuleSets) {
        Intent ruleSetSelectionIntent = new Intent(getActivity(), RuleSetSelectionActivity.class);
        // The two flags travel under the keys "isArrowVisible" and "isEditRule", which the
        // receiving activity has to read by these exact names.
        ruleSetSelectionIntent.putExtra("isArrowVisible", shouldShowArrow);
        ruleSetSelectionIntent.putExtra("isEditRule", shouldEditRuleSets);
        startActivity(ruleSetSelectionIntent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void showAccountSelectionScreen() {
        Intent accountSelectionIntent = new Intent(getActivity(), AccountSelectionActivity.class);
        // Passes from_login as false and, unlike the other screens here, sets no slide transition.
        accountSelectionIntent.putExtra("from_login", false);
        startActivity(accountSelectionIntent);
    }

    @Override
    public void deleteDeviceID() {
        Installation.deleteDeviceId(getContext());
    }

    public void showNetworkProblemDialog() {
        // Posting to the main looper lets this be called from any thread, including the ASYNC
        // event handler. The alert appears 2,000 ms later, if the fragment is still attached.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The loading indicator is cleared first so it does not remain under the network
                // alert.
                if (getActivity() != null) {
                    showLoading(false);
                    alertDialogNetwork();
                }
            }
        }, 2000L);
    }

    public void showToasMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * True only while the progress dialog exists and is on screen.
     */
    public boolean isLoading() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    public void setButtonExportDataVisibility(boolean isEnabled) {
        if (mBtnExportData != null) {
            mBtnExportData.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passing mSyncResultReceiver lets SyncService report back through onReceiveResult; nothing is
     * queued while the fragment is detached, since an activity context is needed.
     */
    public void startSync() {
        if (getActivity() != null) {
            SyncService.enqueueWorkTickets(getActivity(), mSyncResultReceiver);
        }
    }

    /**
     * Stored in mAlertDialog so onPause and onDestroy dismiss it; not cancelable, so only its one
     * button closes it.
     */
    private void alertDialogNetwork() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getString(R.string.txt_alert_sync_internet))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.txt_alert_okay), (dialog, id) -> {
                    dialog.cancel();
                });
        mAlertDialog = builder.create();

        mAlertDialog.show();
    }

    /**
     * Clearing the field makes a second call, as happens with onPause followed by onDestroy, do
     * nothing.
     */
    private void dismissDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * Acts only when dev mode is off, so the presenter flag, the button and the toast change
     * together and only once per switch on.
     */
    private void showExportButton() {
        if (!mPresenter.isDevModeEnabled()) {
            mPresenter.setDevMode(true);
            setButtonExportDataVisibility(true);
            Toast.makeText(getActivity(), "Dev Mode Enabled. Press again App Version text to disabled Dev Mode.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Counterpart of showExportButton: acts only when dev mode is on, turning off the flag and
     * hiding the export button together.
     */
    private void hideExportButton() {
        if (mPresenter.isDevModeEnabled()) {
            mPresenter.setDevMode(false);
            setButtonExportDataVisibility(false);
        }
    }
}
