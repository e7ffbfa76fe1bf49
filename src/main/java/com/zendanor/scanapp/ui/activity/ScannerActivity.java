/*
 * Screen for managing scanners: the presenter drives setup through setupToolbar and
 * displayScannerList, and leaving through backPreviousScreen. The real content is a SetupFragment,
 * added once under a fixed tag with the event id it works on as an argument. Views are bound with
 * ButterKnife in onCreate and unbound in onDestroy through the inherited mUnbinder.
 */
package com.zendanor.scanapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.module.ScannerActivityModule;
import com.zendanor.scanapp.presenter.ScannerActivityPresenter;
import com.zendanor.scanapp.ui.fragment.SetupFragment;

import javax.inject.Inject;

/**
 * Manage scanners: hosts SetupFragment with its SCANNERS / RULES / ADD RULE tabs.
 */
public class ScannerActivity extends BaseActivity {

    /**
     * Injected in setupActivityUserComponent and first used in onCreate.
     */
    @Inject
    ScannerActivityPresenter mPresenter;

    /**
     * Bound by ButterKnife.bind in onCreate; it is null before that.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        // Binding must happen before initView, since setupToolbar uses mToolbar.
        mUnbinder = ButterKnife.bind(this);
        mPresenter.initView();
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new ScannerActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the ButterKnife bindings before the activity is torn down.
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called; the presenter decides whether to leave.
        mPresenter.onBackPressed();
    }

    public void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        View btnHome = mToolbar.findViewById(R.id.btn_home);
        // Tolerates a toolbar layout without btn_home.
        if (btnHome != null) {
            btnHome.setOnClickListener(view -> mPresenter.homeButtonClicked());
        }
    }

    /**
     * SetupFragment needs the event its rules belong to: the "eventId" extra, else the first
     * selected event.
     */
    public void displayScannerList() {
        // The tag check keeps a second call, or a recreated activity whose fragment was restored,
        // from adding a duplicate.
        if (getSupportFragmentManager().findFragmentByTag("SetupFragment") == null) {
            Integer[] eventIds = getEventListIds();
            // With event ids [12, 7] and no extra, the fragment gets 12; with no ids it gets 0.
            int defaultId = eventIds != null && eventIds.length > 0 ? eventIds[0] : 0;
            Bundle bundle = new Bundle();
            bundle.putInt("eventId", getIntent().getIntExtra("eventId", defaultId));
            SetupFragment fragment = new SetupFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, "SetupFragment")
                    .commit();
        }
    }

    public void backPreviousScreen() {
        finish();
        // Called after finish so the reverse slide replaces the default exit transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
