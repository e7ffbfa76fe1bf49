/*
 * Runs the feedback screen. The feedback buttons and the toolbar's home view all feed one onClick
 * switch, which forwards each tap to the injected FeedbackActivityPresenter. The presenter calls
 * back into the public methods here to open the store listing, an email chooser, a call dialog or
 * the close-account page. Placing a call goes through dialNumber, which uses the CALL_PHONE
 * runtime permission and a boolean in a private preferences file to decide between requesting
 * permission, pointing the user to app settings, or starting ACTION_CALL. Permission results come
 * back through onRequestPermissionsResult and go to the presenter again, and while resumed the
 * screen listens on the local broadcast bus for unauthorized notifications.
 */
package com.zendanor.scanapp.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.module.FeedbackModule;
import com.zendanor.scanapp.presenter.FeedbackActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Injected through the user component in setupActivityUserComponent; every click and the back
     * key are delegated to it.
     */
    @Inject
    FeedbackActivityPresenter mPresenter;
    /**
     * Name of the private preferences file that holds the stored permission flag.
     */
    private static final String PHONE_PREF = "phone_call_pref";
    /**
     * Key of that flag; while it reads true, dialNumber shows the settings alert instead of asking
     * for CALL_PHONE again.
     */
    private static final String ALLOW_KEY = "ALLOWED";
    /**
     * Both CALL_PHONE requests use this code, so their answers reach the same case in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_PHONE_CALL = 200;
    @BindView(R.id.btn_review)
    Button mBtnReview;
    @BindView(R.id.btn_email_us)
    RelativeLayout mBtnEmailUs;
    @BindView(R.id.btn_call_us)
    RelativeLayout mBtnCallUs;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_close_account)
    Button mBtnCloseAccount;
    /**
     * Registered in onResume and removed in onPause, so it only reacts while this screen is in the
     * foreground; it logs the message extra and then raises the unauthorized alert.
     */
    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("DEBUG", "message:: " + intent.getExtras().getString("intent_authorized_message"));
            alertUnAuthorized(FeedbackActivity.this);
        }
    };

    /**
     * Left empty; this screen is injected from the user-scoped component in
     * setupActivityUserComponent instead.
     */
    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding runs before the presenter is used so the view fields are already set if its
        // setup reaches setViews or setToolBar.
        mUnbinder = ButterKnife.bind(this);
        // mPresenter is dereferenced right after super.onCreate, so injection must have happened
        // by then or this line throws.
        mPresenter.initViews();
    }

    @Override
    protected void setupActivityUserComponent() {
        // Runs before getUserComponent is dereferenced on the next line.
        validateUserComponent();

        // plus(FeedbackModule) creates a subcomponent tied to this activity and fills its @Inject
        // field.
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new FeedbackModule(this))
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name to analytics each time the screen becomes visible.
        mFirebaseAnalytics.setCurrentScreen(this, "Feedback", null);

        LocalBroadcastManager.getInstance(this).registerReceiver(unAuthorizedReceiver,
                new IntentFilter("unauthorized_notification"));    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume so the receiver is never registered twice across
        // pause and resume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unAuthorizedReceiver);

    }

    @Override
    public void onClick(View view) {
        // Ids not listed are ignored; btn_home is the toolbar view wired up in setToolBar.
        switch (view.getId()) {
            case R.id.btn_home:
                mPresenter.homeButtonClicked();
                break;
            case R.id.btn_review:
                mPresenter.onBtnReviewClicked();
                break;
            case R.id.btn_email_us:
                mPresenter.onBtnEmailUsClicked();
                break;
            case R.id.btn_call_us:
                mPresenter.onBtnCallUsClicked();
                break;
            case R.id.btn_close_account:
                mPresenter.onBtnCloseAccountClicked();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_PHONE_CALL:
                // permissions and grantResults are parallel arrays; for the single CALL_PHONE
                // request the loop runs once, and an empty result (an interrupted request) runs it
                // zero times and changes nothing.
                for (int i = 0, len = permissions.length; i < len; i++) {
                    String permission = permissions[i];

                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // After a denial, true means the user may still be asked again; false is
                        // handled below by storing the flag.
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);

                        if (showRationale) {
                            mPresenter.showPermissionAlert();

                        } else if (!showRationale) {
                            // "Don't ask again" was chosen; remember it so the settings alert is shown next time
                            saveToSharedPrefCamera(this, ALLOW_KEY, true);

                        }
                    } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // A grant continues through the presenter, the same call as the Call
                        // button in showCallAlert.
                        mPresenter.onCallClicked();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // After this the bound view fields are null, and setViews and setToolBar check for that.
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The presenter is notified first, then super closes the activity.
        mPresenter.onBackPressed();
        super.onBackPressed();
    }

    public void setToolBar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // Turns off the default home, up and title so only the custom btn_home view in the
            // toolbar acts as navigation.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        if (mToolbar != null) {
            // btn_home is looked up inside the toolbar and shares this activity's onClick.
            TextView textTitle = mToolbar.findViewById(R.id.btn_home);
            textTitle.setOnClickListener(this);
        }
    }

    public void setViews() {
        // Listeners are attached only when all four views are bound; if any one is null, none gets
        // a listener.
        if (mBtnReview != null && mBtnEmailUs != null && mBtnCallUs != null && mBtnCloseAccount != null) {
            mBtnReview.setOnClickListener(this);
            mBtnEmailUs.setOnClickListener(this);
            mBtnCallUs.setOnClickListener(this);
            mBtnCloseAccount.setOnClickListener(this);
        }
    }

    public void backPreviousScreen() {
        finish();
        // Called after finish so the sideways slide applies to this exit.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void showEmailAlert(String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to email apps; only the recipient is filled
        // in.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        try {
            startActivity(Intent.createChooser(intent, "Send Email"));

        } catch (android.content.ActivityNotFoundException e) {
            // With no app able to send, the exception is printed and nothing else happens.
            e.printStackTrace();
        }
    }

    /**
     * The number is the dialog's only text; Cancel just closes it, and Call closes it and hands
     * control to the presenter.
     */
    public void showCallAlert(String number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(number).setCancelable(true)
                .setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.cancel();
                })
                .setPositiveButton("Call", (dialog, id) -> {
                    dialog.cancel();
                    mPresenter.onCallClicked();
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    public void dialNumber(String number) {
        String uri = "tel:" + number;
        // Trace: granted sets the flag to false, reads false and places the call; not granted with
        // the flag true shows the settings alert; not granted with the flag false requests
        // permission and the answer arrives in onRequestPermissionsResult.
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            // This reset must come before the read below, so a user who granted the permission
            // from system settings is not sent back to settings.
            saveToSharedPrefCamera(this, ALLOW_KEY, false);
        }
        if (getSharedPrefCamera(this, ALLOW_KEY)) {
            mPresenter.showSettingsAlert();
        } else if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_PHONE_CALL);

        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // On API levels 21 and 22 only, the call intent is addressed to the telecom package
            // directly.
            if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
                intent.setPackage("com.android.server.telecom");
            }
            intent.setData(Uri.parse(uri));
            // ACTION_CALL dials without the dialer's confirmation and needs CALL_PHONE, which the
            // branches above have confirmed is granted.
            startActivity(intent);
        }
    }

    /**
     * Reached via the presenter once the flag is set; the positive button opens this app's
     * settings page, where the permission can be granted by hand.
     */
    public void showSettingsAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(FeedbackActivity.this).create();
        alertDialog.setTitle(R.string.txt_alert_camera);
        alertDialog.setMessage(getString(R.string.txt_alert_phone_msg));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative),
                (dialog, which) -> dialog.cancel());
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_alert_settings),
                (dialog, which) -> {
                    dialog.dismiss();
                    Utils.openAppSettings(this);
                });
        alertDialog.show();
    }

    /**
     * Reached via the presenter when a rationale may be shown; the positive button repeats the
     * CALL_PHONE request with the same request code.
     */
    public void showPermissionAlert() {

        AlertDialog alertDialog = new AlertDialog.Builder(FeedbackActivity.this).create();
        alertDialog.setTitle(R.string.txt_alert_camera);
        alertDialog.setMessage(getString(R.string.txt_alert_phone_msg));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative),
                (dialog, which) -> dialog.dismiss());
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_alert_positive),
                (dialog, which) -> {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(FeedbackActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_PHONE_CALL);
                });

        alertDialog.show();
    }

    /**
     * apply writes to disk in the background, but the new value is visible to getSharedPrefCamera
     * in this process right away.
     */
    private static void saveToSharedPrefCamera(Context context,
                                               String keySettings, Boolean value) {
        SharedPreferences sharedPref = context.getSharedPreferences(PHONE_PREF,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(keySettings, value);
        editor.apply();
    }

    private static Boolean getSharedPrefCamera(Context context,
                                               String keySettings) {
        SharedPreferences sharedPref = context.getSharedPreferences(PHONE_PREF,
                Context.MODE_PRIVATE);
        // Returns false when the key has never been written, so the first call attempt always goes
        // to the permission request.
        return sharedPref.getBoolean(keySettings, false);
    }

    public void showReviewScreen() {
        // The store listing address is built from this app's package name.
        String url = "http://play.google.com/store/apps/details?id=" + getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        } catch (android.content.ActivityNotFoundException e) {
            // If no app can open the address, startActivity throws before the transition is set,
            // and the exception is only printed.
            e.printStackTrace();
        }
    }

    /**
     * The url comes from the presenter; a missing browser is handled as in showReviewScreen.
     */
    public void showCloseAccountUrlPage(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
