package com.zendanor.scanapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.module.LoadingActivityModule;
import com.zendanor.scanapp.presenter.LoadingActivityPresenter;

import javax.inject.Inject;

/**
 * Shown after login or event selection while the presenter downloads the user's data into Realm.
 * When the chain ends the presenter sends the user on to device setup or the dashboard.
 */
public class LoadingActivity extends BaseActivity {

    @Inject
    LoadingActivityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        // initViews reads the user before bind decides which tables to observe, and loadData
        // starts the download chain.
        mPresenter.initViews();
        mPresenter.bind();
        mPresenter.loadData();
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new LoadingActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, "Loading", null);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unbind();
        super.onDestroy();
    }

    public void setupViews() {
        View progress = findViewById(R.id.progress_loading);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called each time an observed table finishes loading or changes, so it may run many times.
     */
    public void stopLoading() {
        View progress = findViewById(R.id.progress_loading);
        if (progress != null) {
            progress.setVisibility(View.INVISIBLE);
        }
    }

    public void showDeviceSetupScreen() {
        showScreen(new Intent(this, DeviceSetupActivity.class));
    }

    public void showDashBoardScreen() {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("from_login", true);
        showScreen(intent);
    }

    private void showScreen(Intent intent) {
        // Finished so back from the next screen does not return to the download.
        if (!isFinishing()) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}
