package com.zendanor.scanapp.ui.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RuleSet;
import com.zendanor.scanapp.module.AddRuleActivityModule;
import com.zendanor.scanapp.presenter.AddRuleActivityPresenter;
import com.zendanor.scanapp.util.AppConstants;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Adds or edits a rule. Each list below holds selected ids for one criterion; it is sent to
 * RuleSelectionActivity and replaced from onActivityResult.
 */
public class AddRuleActivity extends BaseActivity implements View.OnClickListener {

    private int mEventId;
    private int mDeviceRuleId;
    private boolean isAddRule;
    private Subscription mSubscriptionEnterName;
    private ArrayList<Integer> mSessionTimeList;
    private ArrayList<Integer> mSectionList;
    private ArrayList<Integer> mTicketTypeList;
    private ArrayList<Integer> mDoorList;
    private ArrayList<Integer> mEventList;

    /**
     * Points at the list of the last clicked selector, not a copy. A list replaced later in
     * onActivityResult is only picked up here on the next click, and the field is null before any
     * click.
     */
    private ArrayList<Integer> mCurrSelectedList;

    @Inject
    AddRuleActivityPresenter mPresenter;

    // ButterKnife View Injectors
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.btn_delete_rule) TextView mBtnDeleteRule;
    @BindView(R.id.btn_session) RelativeLayout mBtnSession;
    @BindView(R.id.btn_section) RelativeLayout mBtnSection;
    @BindView(R.id.btn_ticket_type) RelativeLayout mBtnTicketType;
    @BindView(R.id.btn_door) RelativeLayout mBtnDoor;
    @BindView(R.id.btn_apply) Button mBtnApply;
    @BindView(R.id.btn_select_event) RelativeLayout mBtnSelectEvent;
    @BindView(R.id.txt_selected_event) TextView mTxtSelectedEvent;
    @BindView(R.id.txt_title_bar) TextView mTitleBar;
    @BindView(R.id.txt_field_rule_name) EditText mTxtFieldRuleName;
    @BindView(R.id.txt_session) TextView mTxtSession;
    @BindView(R.id.txt_section) TextView mTxtSection;
    @BindView(R.id.txt_ticket_type) TextView mTxtTicketType;
    @BindView(R.id.txt_door) TextView mTxtDoor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_rule);
        this.mUnbinder = ButterKnife.bind(this);

        //-- GET MODE BOOLEAN
        mEventId = getIntent().getIntExtra("eventId", 0);
        // A missing extra means false, which the analytics screen name reports as EditRule.
        isAddRule = getIntent().getBooleanExtra("isAddRule", false);
        // Zero means there is no existing rule, and getRuleSetData then builds a rule without an
        // id.
        mDeviceRuleId = getIntent().getIntExtra("deviceRuleId", 0);

        //-- REQUEST INIT VIEWS PROCEDURES
        mPresenter.initViews(isAddRule, mDeviceRuleId);
        //-- BIND PRESENTER TO ACTIVITY
        mPresenter.bind();
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent().plus(new AddRuleActivityModule(this)).inject(this);
    }

    @Override
    protected void setupActivityComponent() {}

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, isAddRule ? "AddRule" : "EditRule", null);

        // Registered only while resumed and removed in onPause, so the unauthorized alert appears
        // only on a resumed screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(unAuthorizedReceiver,
                new IntentFilter("unauthorized_notification"));
    }

    @Override
    protected void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(unAuthorizedReceiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                mPresenter.onApplyClicked();
                break;
            case R.id.btn_delete_rule:
                mPresenter.onDeleteRuleClicked();
                break;
            case R.id.btn_door:
                // The list is chosen before the presenter is told, so a selection screen opened
                // from this click sends this category's ids.
                mCurrSelectedList = mDoorList;
                mPresenter.onDoorClicked();
                break;
            // This button sits in the toolbar and gets its listener in setupToolbar.
            case R.id.btn_home:
                mPresenter.homeButtonClicked();
                break;
            case R.id.btn_section:
                mCurrSelectedList = mSectionList;
                mPresenter.onSectionClicked();
                break;
            case R.id.btn_select_event:
                mCurrSelectedList = mEventList;
                mPresenter.onSelectEventClicked();
                break;
            case R.id.btn_session:
                mCurrSelectedList = mSessionTimeList;
                mPresenter.onSessionClicked();
                break;
            case R.id.btn_ticket_type:
                mCurrSelectedList = mTicketTypeList;
                mPresenter.onTicketTypeClicked();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the selection screen, and the result code says which list came back. Any
        // other code, including a cancelled result, leaves every list unchanged and data unread.
        if (requestCode == 1) {
            if (resultCode == AppConstants.ResultCode.RESULT_SESSION_TIME) {  // Session time code checker
                mSessionTimeList = data.getIntegerArrayListExtra("result");
            } else if (resultCode == AppConstants.ResultCode.RESULT_SECTION) {  // Section code checker
                mSectionList = data.getIntegerArrayListExtra("result");
            } else if (resultCode == AppConstants.ResultCode.RESULT_TICKET_TYPE) {  // Ticket Type Code Checker
                mTicketTypeList = data.getIntegerArrayListExtra("result");
            } else if (resultCode == AppConstants.ResultCode.RESULT_DOOR) {  // Door Type Code Checker
                mDoorList = data.getIntegerArrayListExtra("result");
            } else if (resultCode == AppConstants.ResultCode.RESULT_EVENT) { // Event Type Code Checker
                mEventList = data.getIntegerArrayListExtra("result");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Default handling runs first here, the reverse of AccountSelectionActivity.
        super.onBackPressed();
        mPresenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        // Created in setupViews. Unsubscribing stops the text-change calls into the presenter.
        mSubscriptionEnterName.unsubscribe();
        mPresenter.unbind();
        super.onDestroy();
    }

    // ========================================================
    // General Implementation
    // ========================================================


    public void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        if (mToolbar != null) {
            TextView txtHome = mToolbar.findViewById(R.id.btn_home);
            txtHome.setOnClickListener(this);
        }
    }


    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("DEBUG", "message:: " + intent.getExtras().getString("intent_authorized_message"));
            // The alert is shown with this activity, not the receiver's context.
            alertUnAuthorized(AddRuleActivity.this);
        }
    };

    /**
     * Function to set initial view data
     */
    public void setupViews() {
        // Each call resets all five selections to empty lists.
        mSessionTimeList = new ArrayList<>();
        mSectionList = new ArrayList<>();
        mTicketTypeList = new ArrayList<>();
        mDoorList = new ArrayList<>();
        mEventList = new ArrayList<>();


        mBtnDeleteRule.setOnClickListener(this);
        mBtnSession.setOnClickListener(this);
        mBtnSection.setOnClickListener(this);
        mBtnTicketType.setOnClickListener(this);
        mBtnDoor.setOnClickListener(this);
        mBtnApply.setOnClickListener(this);
        mBtnSelectEvent.setOnClickListener(this);

        // Fires on every edit of the rule name and also once with the current text when it
        // subscribes.
        mSubscriptionEnterName = RxTextView.textChangeEvents(mTxtFieldRuleName)
                .subscribe(enterText ->
                    mPresenter.onEnterNameTextChange(enterText.text().toString())
                );
    }

    /**
     * Function to change enable delete button
     * @param isEnable = status
     */
    public void setEnableDeleteButton(boolean isEnable) {
        mBtnDeleteRule.setEnabled(isEnable);
        // A disabled button is shown at half opacity.
        mBtnDeleteRule.setAlpha(isEnable ? 1 : 0.5f);
    }

    /**
     * Function to change enable apply button
     * @param isEnable = status
     */
    public void setEnableApplyButton(boolean isEnable) {
        mBtnApply.setEnabled(isEnable);
        mBtnApply.setAlpha(isEnable ? 1 : 0.5f);
    }

    /**
     * Function to display edit rule layout to screen
     */
    public void displayEditRule() {
        // Add mode keeps the layout's default texts. Only edit mode changes the title and buttons
        // and shows delete.
        if (mTitleBar != null && mBtnDeleteRule != null && mBtnApply != null) {
            mTitleBar.setText(R.string.txt_edit_rule_lbl);
            mBtnDeleteRule.setText(R.string.txt_delete_lbl);
            mBtnApply.setText(R.string.txt_apply_lbl);
            mBtnDeleteRule.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Function to display rule name
     * @param ruleName = rule name to show in the TextField
     */
    public void displayRuleName(String ruleName) {
        if (mTxtFieldRuleName != null) {
            // Shown in upper case. Setting the text also triggers the text-change subscription,
            // which feeds the presenter.
            mTxtFieldRuleName.setText(ruleName.toUpperCase());
        }
    }

    /**
     * Sends the current field text to the presenter again, as if the user had typed it.
     */
    public void checkRuleName() {
        if (mTxtFieldRuleName != null) {
            mPresenter.onEnterNameTextChange(mTxtFieldRuleName.getText().toString());
        }
    }

    public String getRuleName() {
        if (mTxtFieldRuleName != null) {
            return mTxtFieldRuleName.getText().toString();
        }
        // Empty when the field is not bound.
        return "";
    }

    /**
     * Function to save currently selected item from Rule Item list.
     * @param selectedList = last retrieved array from ArrayList Selected Item
     */
    public void setCurrSelectedSession(ArrayList<Integer> selectedList) {
        // Keeps the caller's list object rather than a copy, and so do the setters below.
        mSessionTimeList = selectedList;
    }

    /**
     * Function to save currently selected item from Rule Item list.
     * @param selectedList = last retrieved array from ArrayList Selected Item
     */
    public void setCurrSelectedSection(ArrayList<Integer> selectedList) {
        mSectionList = selectedList;
    }

    /**
     * Function to save currently selected item from Rule Item list.
     * @param selectedList = last retrieved array from ArrayList Selected Item
     */
    public void setCurrSelectedTicketType(ArrayList<Integer> selectedList) {
        mTicketTypeList = selectedList;
    }

    /**
     * Function to save currently selected item from Rule Item list.
     * @param selectedList = last retrieved array from ArrayList Selected Item
     */
    public void setCurrSelectedDoor(ArrayList<Integer> selectedList) {
        mDoorList = selectedList;
    }

    /**
     * Function to save currently selected item from Rule Item list.
     * @param selectedList = last retrieved array from ArrayList Selected Item
     */
    public void setCurrSelectedEvent(ArrayList<Integer> selectedList) {
        mEventList = selectedList;
    }

    /**
     * Function to show Selection screen to user
     * @param dataType = type of data that will be selected
     */
    public void showSelectionScreen(String dataType) {
        Intent intent = new Intent(this, RuleSelectionActivity.class);
        intent.putExtra("eventId", mEventId);
        intent.putExtra("rule_type", dataType);
        // The preselected ids come from the last clicked selector and are null if none has been
        // clicked.
        intent.putIntegerArrayListExtra("ids", mCurrSelectedList);
        // Request code 1 matches the check in onActivityResult.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Function to back to previous screen
     */
    public void backPreviousScreen() {
        // RESULT_OK tells the opening screen that this one closed normally.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the rule name field's window token, so the field must be bound.
            inputMethodManager.hideSoftInputFromWindow(mTxtFieldRuleName.getWindowToken(), 0);
        }
    }

    /**
     * Init the loading dialog shown while the app is busy
     */
    @Override
    public void setupLoading() {
        // Not cancelable, so back cannot dismiss it while the app is busy.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("Loading...");
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) mProgressDialog.show();
        else mProgressDialog.dismiss();
    }

    /**
     * Function to show alert message to screen
     * @param dataLog = message that will be shown
     */
    @Override
    public void showAlertMessage(String dataLog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(dataLog)
                .setPositiveButton("Okay", (dialog, which) -> {
                    dialog.cancel();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Function to set id of currently selected event
     * @param eventId = Id of currently selected event
     */
    public void setEventId(int eventId) {
        mEventId = eventId;
    }

    /**
     * Function to get id of currently selected event
     */
    public int getEventId() {
        return mEventId;
    }

    /**
     * Function to construct RuleSet object based on user selection data and filled data
     * @param ruleName = Rule name from EditText field
     * @return = new object is fully constructed based on its data
     */
    public RuleSet getRuleSetData(String ruleName) {
        RuleSet rule;
        // A nonzero id from the intent yields a rule carrying that id, and zero yields one without
        // an id. The lists are passed as references.
        if (mDeviceRuleId != 0) {
            rule = new RuleSet(mDeviceRuleId, ruleName, true,
                    mSessionTimeList,
                    mSectionList,
                    mDoorList,
                    mTicketTypeList,
                    mEventList);
        } else {
            rule = new RuleSet(ruleName, true,
                    mSessionTimeList,
                    mSectionList,
                    mDoorList,
                    mTicketTypeList,
                    mEventList);
        }
        return rule;
    }

    /**
     * Function to show alert message for Delete process
     */
    public void showDeleteAlertMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to delete this rule?")
                .setPositiveButton("Okay", (dialog, which) -> {
                    dialog.cancel();
                    // The presenter runs only on Okay, while Cancel just closes the dialog.
                    mPresenter.onOkayDeleteClicked();
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.cancel();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

}
