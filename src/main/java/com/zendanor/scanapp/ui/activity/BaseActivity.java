package com.zendanor.scanapp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.service.PushListenerService;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.fragment.BaseFragment;
import com.zendanor.scanapp.util.Installation;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Single;

/**
 * Base of the screens shown after login. Subclasses inject in setupActivityUserComponent, which
 * runs inside onCreate before the subclass body, so mPresenter (theirs and this one) is set by
 * then. The base presenter is shared by the user component, so it is pointed at whichever screen
 * is created or resumed last.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String SESSION_EXPIRED = "Your session has been expired.";

    @Inject
    BaseActivityPresenter mPresenter;

    /**
     * The message on the last alert shown. The base presenter reads it when OK is pressed, and
     * only SESSION_EXPIRED leads to a logout.
     */
    public static String mCurrErrorMsg;

    public Unbinder mUnbinder;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ProgressDialog mProgressDialog;
    private AlertDialog mAlertDialog;

    /**
     * Pushes arrive from PushListenerService only while the app is in the foreground; the payload
     * Bundle is under "data".
     */
    private final BroadcastReceiver mPushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle data = intent.getBundleExtra(PushListenerService.INTENT_SNS_NOTIFICATION_DATA);
            if (data != null && mPresenter != null) {
                mPresenter.onReceiveBroadcastReceiver(PushListenerService.getMessage(data));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the subclass body, which uses its presenter straight away.
        setupActivityComponent();
        validateUserComponent();
        setupActivityUserComponent();
        mFirebaseAnalytics = ZendaNorApplication.get(this).getFirebaseAnalytics();
        attachPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        attachPresenter();
        LocalBroadcastManager.getInstance(this).registerReceiver(mPushReceiver,
                new IntentFilter(PushListenerService.ACTION_SNS_NOTIFICATION));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mPushReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    protected abstract void setupActivityComponent();

    protected abstract void setupActivityUserComponent();

    /**
     * initViews builds the alert dialog (initAlertDialog) on this screen.
     */
    private void attachPresenter() {
        if (mPresenter != null) {
            mPresenter.initActivity(this);
            mPresenter.initViews();
        }
    }

    // User Component + Realm User
    public void validateUserComponent() {
        ZendaNorApplication app = ZendaNorApplication.getInstance();
        if (app.getUserComponent() == null && app.getZendaNorApiComponent() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                RealmUser user = realm.where(RealmUser.class).findFirst();
                app.createUserComponent(user == null ? null : realm.copyFromRealm(user));
            }
        }
    }

    public String getDeviceId_2() {
        return mPresenter.getDeviceId();
    }

    public Integer[] getEventListIds() {
        return mPresenter.getEventListIds();
    }

    public boolean isScanUser() {
        return mPresenter.isScanUser();
    }

    public void logoutUser() {
        mPresenter.logout();
    }

    public String getCurrBaseUrl() {
        return ZendaNorApplication.getInstance().getSelectBaseUrl(this);
    }

    public void createZendaNorUrl(String baseUrl) {
        ZendaNorApplication.getInstance().createZendaNor(baseUrl);
    }

    public void deleteDeviceID() {
        Installation.deleteDeviceId(this);
    }

    public void showLandingScreen() {
        Intent intent = new Intent(this, LandingActivity.class);
        // Clearing the task leaves the landing screen as the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Called by the base presenter for an "EditBooking" push, after the booking id is saved.
     */
    public void startServiceEditBooking() {
        SyncService.enqueueWorkEditBooking(this);
    }

    /**
     * Raised by the screens' "unauthorized_notification" receivers. OK logs out.
     */
    public void alertUnAuthorized(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(SESSION_EXPIRED)
                .setCancelable(false)
                .setPositiveButton("Okay", (dialog, id) -> {
                    dialog.cancel();
                    mCurrErrorMsg = SESSION_EXPIRED;
                    if (mPresenter != null) {
                        mPresenter.onShowAlertMessageClicked();
                    }
                })
                .show();
    }

    /**
     * Same probe as the fragments use.
     */
    public static Single<Boolean> hasInternetConnection() {
        return BaseFragment.hasInternetConnection();
    }

    public void showAlertPoorConnection() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.txt_alert_no_internet)
                .setPositiveButton(R.string.txt_alert_okay, (dialog, id) -> dialog.cancel())
                .show();
    }

    // Alert Dialog
    public void initAlertDialog() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setPositiveButton("Okay", (dialog, id) -> {
                        dialog.cancel();
                        mPresenter.onShowAlertMessageClicked();
                    })
                    .create();
        }
    }

    public void showAlertMessage(String message) {
        // Stored only when shown, so OK reports the message on screen.
        if (mAlertDialog != null && !mAlertDialog.isShowing() && !isFinishing()) {
            mCurrErrorMsg = message;
            mAlertDialog.setMessage(message);
            mAlertDialog.show();
        }
    }

    /**
     * The Facebook session was cleared: true asks the user to log in again.
     */
    public void showAlertMessage(boolean isSessionExpired) {
        if (isSessionExpired) {
            showAlertMessage(SESSION_EXPIRED);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = getCurrentFocus();
            imm.hideSoftInputFromWindow((view != null ? view : getWindow().getDecorView()).getWindowToken(), 0);
        }
    }

    // Loading
    public void setupLoading() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("Loading...");
    }

    public void showLoading(boolean displayLoading) {
        if (mProgressDialog != null && !isFinishing()) {
            if (displayLoading) {
                mProgressDialog.show();
            } else {
                mProgressDialog.dismiss();
            }
        }
    }
}
