/*
 * Shows the support actions and turns presenter callbacks into platform actions: a web page, an
 * email chooser, a call confirmation and a direct call. Clicks go to ContactUsActivityPresenter,
 * which calls back into the public show and dial methods, so this class never decides which URL,
 * address or number is used. Dialing depends on the CALL_PHONE permission and on a private
 * preference flag that records a permanent denial. A permission result therefore leads to one of
 * three outcomes: a call, an explanation alert, or the settings alert on the next attempt.
 */
package com.zendanor.scanapp.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.module.ContactUsActivityModule;
import com.zendanor.scanapp.presenter.ContactUsActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import javax.inject.Inject;

/**
 * Learning centre, email and phone support of the current region. The CALL_PHONE flow is the one
 * FeedbackActivity uses, sharing its "never ask again" flag.
 */
public class ContactUsActivity extends BaseActivity {

    /**
     * Name of the private preference file that holds ALLOW_KEY.
     */
    private static final String PHONE_PREF = "phone_call_pref";
    /**
     * True once CALL_PHONE was denied with no rationale allowed; dialNumber then shows the
     * settings alert instead of requesting again. Nothing in this class sets it back to false.
     */
    private static final String ALLOW_KEY = "ALLOWED";
    /**
     * Tagged on every CALL_PHONE request made here, so onRequestPermissionsResult can skip results
     * of other requests.
     */
    private static final int MY_PERMISSIONS_REQUEST_PHONE_CALL = 200;

    /**
     * onCreate uses this right after super.onCreate, so injection through
     * setupActivityUserComponent must be complete by then.
     */
    @Inject
    ContactUsActivityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // The layout must already be set, because setToolBar and setViews look views up by id and
        // would get null without it.
        mPresenter.initViews();
    }

    /**
     * Left empty: this screen is injected only from the user-scoped component.
     */
    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void setupActivityUserComponent() {
        // Runs before getUserComponent is read; plus() then builds a screen subcomponent around
        // this activity and injects mPresenter.
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new ContactUsActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so returning to this screen from another one counts again.
        mFirebaseAnalytics.setCurrentScreen(this, "ContactUs", null);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the screen by itself; leaving is up to the
        // presenter.
        mPresenter.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results from any other request code are ignored here.
        if (requestCode != MY_PERMISSIONS_REQUEST_PHONE_CALL) {
            return;
        }
        // Names and results are paired by index. An interrupted request delivers empty arrays and
        // the loop does nothing. Only CALL_PHONE is requested here, so one entry is expected.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                // Granted: continues through the same presenter step that the Call button uses.
                mPresenter.onCallClicked();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                // Denied while the system still allows asking: explain, and offer to request
                // again.
                mPresenter.showPermissionAlert();
            } else {
                // "Don't ask again": the settings alert is shown from now on.
                getSharedPreferences(PHONE_PREF, MODE_PRIVATE).edit().putBoolean(ALLOW_KEY, true).apply();
            }
        }
    }

    /**
     * The toolbar layout must contain btn_home; otherwise findViewById returns null and setting
     * the listener throws.
     */
    public void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.findViewById(R.id.btn_home).setOnClickListener(view -> mPresenter.homeButtonClicked());
    }

    public void setViews() {
        // Each button only forwards to the presenter, which picks the URL, address or number and
        // calls back.
        findViewById(R.id.btn_learning_centre).setOnClickListener(view -> mPresenter.onLearningCentreClicked());
        findViewById(R.id.btn_email_us).setOnClickListener(view -> mPresenter.onEmailUsClicked());
        findViewById(R.id.btn_call_us).setOnClickListener(view -> mPresenter.onCallUsClicked());
    }

    public void backPreviousScreen() {
        finish();
        // Called after finish so the reverse slide replaces the default exit transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void showLearningCentreUrlPage(String url) {
        // Uri.parse does not validate the string; if no app can open it, startIntent catches the
        // failure.
        startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void showEmailAlert(String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // message/rfc822 limits the chooser to mail apps; only the recipient is filled in, with no
        // subject or body.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        startIntent(Intent.createChooser(intent, "Send Email"));
    }

    public void showCallAlert(String phone) {
        // Confirms before dialing; dismissing or Cancel does nothing further.
        new AlertDialog.Builder(this)
                .setMessage(phone)
                .setCancelable(true)
                .setNegativeButton("Cancel", (dialog, id) -> dialog.cancel())
                .setPositiveButton("Call", (dialog, id) -> {
                    // The dialog is closed first because the call flow may show a permission
                    // prompt or another alert.
                    dialog.cancel();
                    mPresenter.onCallClicked();
                })
                .show();
    }

    public void dialNumber(String phone) {
        // Three cases, checked in order. Permission missing and flag set: show the settings alert.
        // Permission missing: request it, and the answer arrives in onRequestPermissionsResult.
        // Permission held: place the call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED
                && getSharedPreferences(PHONE_PREF, MODE_PRIVATE).getBoolean(ALLOW_KEY, false)) {
            mPresenter.showSettingsAlert();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_PHONE_CALL);
        } else {
            // ACTION_CALL dials with no further confirmation and needs CALL_PHONE; the number is
            // appended as is, so "123" becomes "tel:123".
            startIntent(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }

    /**
     * Used once the prompt is blocked; the only way forward is the app's settings page, opened by
     * Utils.openAppSettings.
     */
    public void showSettingsAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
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
     * Shown after a plain denial. The positive button requests again with the same code, so its
     * answer returns to onRequestPermissionsResult.
     */
    public void showPermissionAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.txt_alert_camera);
        alertDialog.setMessage(getString(R.string.txt_alert_phone_msg));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative),
                (dialog, which) -> dialog.dismiss());
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_alert_positive),
                (dialog, which) -> {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_PHONE_CALL);
                });
        alertDialog.show();
    }

    /**
     * Every intent this screen launches goes through here.
     */
    private void startIntent(Intent intent) {
        // Nothing happens when no app handles the intent.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
