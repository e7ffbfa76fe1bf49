/*
 * Form screen for choosing a rule set and setting a device's name, location, in or out checking
 * and validate-only flag, with the logic held in an injected RuleSetFragmentPresenter.
 * onViewCreated binds the views, binds the presenter, routes taps on the rule set row and the
 * Apply button to it, then calls init and setupRuleSet. The row opens RuleSetSelectionActivity for
 * a result, and the id from a RESULT_OK result is stored and passed to onRuleSetChange. The public
 * getters and setters read and fill the form, and closeRuleSetScreen hands control back to the
 * host activity through OnRuleAppliedListener.
 */
package com.zendanor.scanapp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.module.RuleSetModule;
import com.zendanor.scanapp.presenter.RuleSetFragmentPresenter;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;
import com.zendanor.scanapp.ui.customview.CustomFontTextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class RuleSetFragment extends BaseFragment {

    @BindView(R.id.btn_apply) Button mBtnApply;
    @BindView(R.id.rule_set_select_layout) RelativeLayout layoutRuleSelect;
    @BindView(R.id.txt_selected_rule_set)
    CustomFontTextView mFieldRuleSetName;
    @BindView(R.id.txt_field_device_name)
    TextView mFieldDeviceName;
    @BindView(R.id.txt_field_location)
    TextView mFieldDeviceLocation;
    @BindView(R.id.btn_radio_group_checking)
    RadioGroup mFieldRadioGroup;
    @BindView(R.id.btn_radio_in)
    RadioButton mFieldRadioIn;
    @BindView(R.id.btn_radio_out)
    RadioButton mFieldRadioOut;
    @BindView(R.id.switch_validate_only)
    Switch mFieldValidateOnly;

    /**
     * Filled in setupActivityUserComponent through a subcomponent built with a RuleSetModule
     * wrapping this fragment; onViewCreated uses it without a null check.
     */
    @Inject RuleSetFragmentPresenter mPresenterRuleSet;

    /**
     * Id of the chosen rule set, set by setRuleSetId or by a selection result; returned as is by
     * getDeviceRuleId.
     */
    private int mRuleSetId;
    private Subscription mSubscriptionRuleSetName;
    private Subscription mSubscriptionApply;
    OnRuleAppliedListener mRuleAppliedListener;

    public interface OnRuleAppliedListener {
        void onRuleApply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(false);
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();

        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new RuleSetModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the activity window when the soft keyboard opens, so the keyboard
        // does not sit over the text fields.
        getActivity().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.fragment_rule_set, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding comes first so the view fields exist before the presenter is bound and
        // initialised; the text setters skip their work while fields are null, and setChecking or
        // setValidateOnly need them set.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenterRuleSet.bind();

        // Each tap is forwarded to the presenter; the subscription is kept so onDestroy can end
        // it.
        mSubscriptionRuleSetName = RxView.clicks(layoutRuleSelect)
                .subscribe(click -> mPresenterRuleSet.onRuleSetClick());

        mSubscriptionApply = RxView.clicks(mBtnApply)
                .subscribe(click -> mPresenterRuleSet.onApplyClick());

        mPresenterRuleSet.init();
        mPresenterRuleSet.setupRuleSet();

    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "RuleSetup", null);
    }

    @Override
    public void onDestroyView() {
        // After unbind the view fields are null, so guarded setters such as setDeviceName do
        // nothing until a new view is created.
        mUnbinder.unbind();
        mPresenterRuleSet.unbind();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The click subscriptions last until the fragment itself is destroyed; each is
        // null-checked in case onViewCreated never ran.
        if (mSubscriptionRuleSetName != null && !mSubscriptionRuleSetName.isUnsubscribed()) {
            mSubscriptionRuleSetName.unsubscribe();
        }
        if (mSubscriptionApply != null && !mSubscriptionApply.isUnsubscribed()) {
            mSubscriptionApply.unsubscribe();
        }

        EventBus.getDefault().post(new Event.RuleSetOnDestroy());

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is handled whatever its request code; when the RuleSetId extra is
        // absent, getIntExtra yields 0 and that id reaches the presenter.
        if (resultCode == Activity.RESULT_OK) {
            mRuleSetId = data.getIntExtra("RuleSetId", 0);
            mPresenterRuleSet.onRuleSetChange(mRuleSetId);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A non-Activity context leaves mRuleAppliedListener null. So does an Activity that doesn't
            // implement the listener: the cast throws, the error is logged and the callback stays
            // unset. In either case closeRuleSetScreen does nothing.
            if (context instanceof Activity){
                mRuleAppliedListener =  (OnRuleAppliedListener) context;
            }
        } catch (ClassCastException e) {
            Log.e("error", e.getMessage());
        }
    }

    public void showRuleSetSelection() {
        Intent intent = new Intent(getActivity(), RuleSetSelectionActivity.class);
        startActivityForResult(intent, 1);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public int getDeviceRuleId(){
        return mRuleSetId;
    }

    public String getDeviceName(){
        // Returned as typed, without trimming, and empty while the view is unbound.
        String input = "";
        if (mFieldDeviceName != null){
            input = mFieldDeviceName.getText().toString();
        }

        return input;
    }

    public String getDeviceLocation(){
        String location = "";
        if (mFieldDeviceLocation != null){
            // Unlike the name, the location is trimmed: "  Gate 2 " comes back as "Gate 2".
            location = mFieldDeviceLocation.getText().toString().trim();
        }

        return location;
    }

    public boolean isCheckingIn(){
        // True unless the Out button is checked: with In checked or nothing checked the second
        // test already holds, so an empty group counts as checking in.
        return mFieldRadioGroup.getCheckedRadioButtonId() == mFieldRadioIn.getId() || mFieldRadioGroup.getCheckedRadioButtonId() != mFieldRadioOut.getId();
    }

    public boolean getValidateOnly(){
        return mFieldValidateOnly.isChecked();
    }

    public void setRuleSetId(int ruleSetId) {
        mRuleSetId = ruleSetId;
    }

    public void setRuleSetName(String ruleSetName) {
        if (mFieldRuleSetName != null){
            mFieldRuleSetName.setText(ruleSetName);
            // A chosen name is drawn in almostBlack, which sets it apart from the eggshell
            // placeholder from setRuleSetDefault.
            mFieldRuleSetName.setTextColor(ContextCompat.getColor(getContext(), R.color.almostBlack));
        }
    }

    public void setRuleSetDefault(String defaultMessage) {
        if (mFieldRuleSetName != null){
            mFieldRuleSetName.setText(defaultMessage);
            mFieldRuleSetName.setTextColor(ContextCompat.getColor(getContext(), R.color.eggshell));
        }
    }

    public void setDeviceName(String name) {
        if (mFieldDeviceName != null){
            mFieldDeviceName.setText(name);
        }
    }

    public void setDeviceLocation(String location) {
        if (mFieldDeviceLocation != null){
            mFieldDeviceLocation.setText(location);
        }
    }

    public void setChecking(boolean isInChecking) {
        // Checking one button in the group unchecks the other; there is no null guard here, so the
        // views must be bound.
        if (isInChecking){
            mFieldRadioGroup.check(mFieldRadioIn.getId());
        } else {
            mFieldRadioGroup.check(mFieldRadioOut.getId());
        }
    }

    public void setValidateOnly(boolean isOn) {
        mFieldValidateOnly.setChecked(isOn);
    }

    public void displaySaveSuccess() {
        if (mFieldRuleSetName != null){
            // The message quotes the label's current text, so a label reading Main gives Rule
            // "Main" Applied.
            Toast.makeText(getContext(), "Rule \"" + mFieldRuleSetName.getText() + "\" Applied.",
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void closeRuleSetScreen() {
        // Does nothing when onAttach found no listener; otherwise the host activity decides what
        // follows.
        if (mRuleAppliedListener != null){
            mRuleAppliedListener.onRuleApply();
        }
    }
}
