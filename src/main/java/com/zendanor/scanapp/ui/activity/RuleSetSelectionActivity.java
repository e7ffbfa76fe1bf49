/*
 * Hosts a rule set list fragment and returns the chosen rule set to the screen that started it.
 * onCreate reads two flags from the launching intent and calls the presenter's init. The flags
 * later set the toolbar label and are passed on as arguments to the fragment placed by
 * displayRuleSetList. When the fragment reports a choice through onRuleSetSelectionClose, the id
 * and name go back as a RESULT_OK result and the screen closes.
 */
package com.zendanor.scanapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.module.RuleSetSelectionActivityModule;
import com.zendanor.scanapp.presenter.RuleSetSelectionPresenter;
import com.zendanor.scanapp.ui.fragment.RuleSetSelectionFragment;

import javax.inject.Inject;

/**
 * Rule Set screen.
 * Shows the rule set list and returns the id and name of the chosen rule set.
 *
 */

public class RuleSetSelectionActivity extends BaseActivity
        implements RuleSetSelectionFragment.RuleSetSelectionListener, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @Inject
    RuleSetSelectionPresenter mPresenter;

    /**
     * Both flags default to false when the intent lacks them and are forwarded unchanged to the
     * fragment.
     */
    private boolean isArrowVisible;
    private boolean isEditRule;

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_set_selection);
        mUnbinder = ButterKnife.bind(this);

        isArrowVisible = getIntent().getBooleanExtra("isArrowVisible", false);
        isEditRule = getIntent().getBooleanExtra("isEditRule", false);
        // Unlike the rule selection screen, onCreate sets up no toolbar or list here; those are
        // the separate public methods setToolBar and displayRuleSetList.
        mPresenter.init();

    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new RuleSetSelectionActivityModule(this))
                .inject(this);
    }

    /**
     * Unauthorized user notification broadcast receiver
     */
    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs only while the screen is resumed, because the receiver is registered in
            // onResume and removed in onPause.
            Log.i("DEBUG", "message:: " + intent.getExtras().getString("intent_authorized_message"));
            alertUnAuthorized(RuleSetSelectionActivity.this);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(this).registerReceiver(unAuthorizedReceiver
                , new IntentFilter("unauthorized_notification"));
    }

    @Override
    protected void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(unAuthorizedReceiver);
    }

    @Override
    protected void onDestroy() {

        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Here the presenter is told before the inherited back handling runs.
        mPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_home:
                mPresenter.homeButtonClicked();
                break;
        }
    }

    public void setToolBar() {

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }


        if (mToolbar != null) {

            TextView txtHome = mToolbar.findViewById(R.id.btn_home);
            // Edit mode labels the home button with the settings string, otherwise with the back
            // string.
            txtHome.setText(isEditRule ? R.string.action_settings : R.string.txt_back);
            txtHome.setOnClickListener(this);
        }
    }

    public void backPreviousScreen() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void displayRuleSetList() {

        Bundle arguments = new Bundle();
        // The fragment gets the same two flags this screen was started with.
        arguments.putBoolean("isArrowVisible", isArrowVisible);
        arguments.putBoolean("isEditRule", isEditRule);

        RuleSetSelectionFragment fragment = new RuleSetSelectionFragment();
        fragment.setArguments(arguments);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace swaps out any fragment already in content_frame, so a second call shows a fresh
        // list instead of stacking another one.
        transaction.replace(R.id.content_frame, fragment);
        transaction.commit();

    }

    @Override
    public void onRuleSetSelectionClose(String name, int id) {
        // The id and name go back under "RuleSetId" and "RuleSetName" with RESULT_OK, then the
        // screen closes with the same slide-out used for back.
        Intent intent = new Intent();
        intent.putExtra("RuleSetId", id);
        intent.putExtra("RuleSetName", name);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

}
