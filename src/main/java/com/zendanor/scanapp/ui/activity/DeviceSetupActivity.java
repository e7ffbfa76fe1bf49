/*
 * Lets the user enter a device name and location and pick a rule set before moving on to the
 * dashboard. Clicks on the rule set row and the Apply button become Rx subscriptions that call the
 * presenter. The chosen rule set comes back from RuleSetSelectionActivity in onActivityResult as
 * an id, which is stored and passed to the presenter. The public methods read and write the form
 * fields, show dialogs and toasts, and navigate. Dialogs are released in onPause, and the
 * subscriptions in onDestroy.
 */
package com.zendanor.scanapp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.module.DeviceSetupModule;
import com.zendanor.scanapp.presenter.DeviceSetupPresenter;
import com.zendanor.scanapp.service.InternetService;

import javax.inject.Inject;

import rx.Subscription;

public class DeviceSetupActivity extends BaseActivity
        implements InternetService.ConnectivityReceiverListener {
    @Inject
    DeviceSetupPresenter mPresenter;

    @BindView(R.id.rule_set_select_layout)
    RelativeLayout layoutRuleSelect;

    @BindView(R.id.txt_selected_rule_set)
    TextView mFieldRuleSetName;

    @BindView(R.id.btn_apply)
    Button mBtnApply;

    @BindView(R.id.txt_field_device_name)
    TextView mFieldDeviceName;

    @BindView(R.id.txt_field_location)
    TextView mFieldDeviceLocation;

    private AlertDialog mAlertDialog;

    /**
     * Set from the selection result or setRuleSetId. It stays 0 until a choice is made, and the
     * result also yields 0 if the intent lacks "RuleSetId".
     */
    private int mRuleSetId;
    
    /**
     * Kept so onDestroy can end the click streams.
     */
    private Subscription mSubscriptionRuleSetName;
    private Subscription mSubscriptionApply;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setup);
        // Bound before subscribing: the click streams below need these views and are skipped when
        // a view is null.
        mUnbinder = ButterKnife.bind(this);
        mPresenter.bind();

        if (layoutRuleSelect != null) {
            mSubscriptionRuleSetName = RxView.clicks(layoutRuleSelect).subscribe(onClickListener -> mPresenter.onRuleSetClick());
        }
        if (mBtnApply != null) {
            mSubscriptionApply = RxView.clicks(mBtnApply).subscribe(onClickListener -> mPresenter.onApplyClick());
        }
        mPresenter.init();
        mPresenter.setupRuleSet();
        mPresenter.initViews();
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new DeviceSetupModule(this))
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports this screen under the name "DeviceSetup" on every resume.
        mFirebaseAnalytics.setCurrentScreen(this, "DeviceSetup", null);

        // The callback below is empty, so connectivity changes are received but ignored here.
        ZendaNorApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        mPresenter.unbind();
        // The null checks cover a view that was missing in onCreate, in which case no subscription
        // was made.
        if (mSubscriptionRuleSetName != null && !mSubscriptionRuleSetName.isUnsubscribed()) {
            mSubscriptionRuleSetName.unsubscribe();
        }
        if (mSubscriptionApply != null && !mSubscriptionApply.isUnsubscribed()) {
            mSubscriptionApply.unsubscribe();
        }
        ZendaNorApplication.getInstance().removeConnectivityListener(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates the choice; a cancelled selection keeps the previous id.
        if (resultCode == RESULT_OK) {
            mRuleSetId = data.getIntExtra("RuleSetId", 0);
            mPresenter.onRuleSetChange(mRuleSetId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the dialog but does not show it. showAlertMessage replaces the message, so the
     * session text is only a default.
     */
    @Override
    public void initAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your session has been expired.")
                .setCancelable(false)
                .setPositiveButton("Okay", (dialogInterface, i) -> dialogInterface.cancel());
        mAlertDialog = builder.create();
    }

    @Override
    public void showAlertMessage(String message) {
        // Does nothing before initAlertDialog has run, after onPause has cleared the dialog, or
        // while it is already showing.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.setMessage(message);
            mAlertDialog.show();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissDialog();
    }

    public void showRuleSetSelection() {
        Intent intent = new Intent(this, RuleSetSelectionActivity.class);
        // Request code 1; the chosen id comes back through onActivityResult.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public int getDeviceRuleId() {
        return mRuleSetId;
    }

    public String getDeviceName() {
        // The name is returned as typed while the location is trimmed; both are empty when the
        // view is not bound.
        return mFieldDeviceName != null ? mFieldDeviceName.getText().toString() : "";
    }

    public String getDeviceLocation() {
        return mFieldDeviceLocation != null ? mFieldDeviceLocation.getText().toString().trim() : "";
    }

    public void setRuleSetId(int ruleSetId) {
        mRuleSetId = ruleSetId;
    }

    public void setRuleSetName(String ruleSetName) {
        if (mFieldRuleSetName != null) {
            mFieldRuleSetName.setText(ruleSetName);
            mFieldRuleSetName.setTextColor(ContextCompat.getColor(this, R.color.almostBlack));
        }
    }

    /**
     * Differs from setRuleSetName only in the text colour.
     */
    public void setRuleSetDefault(String ruleSetName) {
        if (mFieldRuleSetName != null) {
            mFieldRuleSetName.setText(ruleSetName);
            mFieldRuleSetName.setTextColor(ContextCompat.getColor(this, R.color.eggshell));
        }
    }

    public void setDeviceName(String deviceName) {
        if (mFieldDeviceName != null) {
            mFieldDeviceName.setText(deviceName);
        }
    }

    public void setDeviceLocation(String location) {
        if (mFieldDeviceLocation != null) {
            mFieldDeviceLocation.setText(location);
        }
    }

    public void displaySaveSuccess() {
        if (mFieldRuleSetName != null) {
            // Reads the name from the label, so it reports whatever setRuleSetName or
            // setRuleSetDefault last wrote.
            Toast.makeText(this, "Rule \"" + mFieldRuleSetName.getText() + "\" Applied.", Toast.LENGTH_LONG).show();
        }
    }

    public void closeRuleSetScreen() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // Opens the dashboard with "from_login" set to false, and finish keeps back from returning
        // here.
        intent.putExtra("from_login", false);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void showMessage(String message) {
        // Each call builds a new dialog independent of mAlertDialog, so onPause does not dismiss
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Okay", (dialogInterface, i) -> dialogInterface.cancel());
        AlertDialog alertDialog = builder.create();
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public void setupLoading() {
        // Only prepares the dialog; showLoading does nothing until this has run.
        mProgressDialog = new ProgressDialog(DeviceSetupActivity.this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("Loading...");
    }

    @Override
    public void showLoading(boolean isShow) {
        if (mProgressDialog != null) {
            if (isShow) {
                mProgressDialog.show();
            } else {
                mProgressDialog.dismiss();
            }
        }
    }

    private void dismissDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            // Nulling the field keeps showAlertMessage inert until initAlertDialog is called
            // again.
            mAlertDialog = null;
        }
    }

}
