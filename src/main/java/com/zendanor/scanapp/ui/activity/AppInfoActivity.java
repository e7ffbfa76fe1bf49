/*
 * Shows a screen of device and sync diagnostics: counts of events, tickets, bookings, scans,
 * check-ins and pushes, plus app version, base URL, region and online status. The injected
 * presenter drives the screen. onCreate binds the views and then calls the presenter's init,
 * initViews and bind, and the presenter fills the screen through the public setters. While
 * started, the activity listens on EventBus for ticket-scan events; while resumed, it listens for
 * a local unauthorized broadcast. Network changes are passed to the presenter. The view fields are
 * cleared in onDestroy, so each setter checks its view for null first.
 */
package com.zendanor.scanapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.module.AppInfoModule;
import com.zendanor.scanapp.presenter.AppInfoActivityPresenter;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.service.SyncService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppInfoActivity extends BaseActivity implements View.OnClickListener,
        InternetService.ConnectivityReceiverListener {

    @BindView(R.id.txt_events_count)
    TextView mTxtEventsCount;

    @BindView(R.id.txt_tickets_dl)
    TextView mTxtTicketsDL;

    @BindView(R.id.txt_bookings_dl)
    TextView mTxtBookingsDL;

    @BindView(R.id.txt_app_version)
    TextView mTxtAppVersion;

    @BindView(R.id.txt_base_url)
    TextView mTxtBaseUrl;

    @BindView(R.id.txt_region)
    TextView mTxtRegion;

    @BindView(R.id.txt_total_scan_count)
    TextView mTxtTotalScanCount;

    @BindView(R.id.txt_scan_count_not_send)
    TextView mTxtScanNotSync;

    @BindView(R.id.txt_local_check_in)
    TextView mTxtLocalCheckIn;

    @BindView(R.id.txt_local_check_out)
    TextView mTxtLocalCheckOut;

    @BindView(R.id.txt_unique_ticket_in_now)
    TextView mTxtUniqueTicketInNow;

    @BindView(R.id.txt_unique_ticket_in)
    TextView mTxtUniqueTicketIn;

    @BindView(R.id.txt_total_in_records)
    TextView mTxtTotalTicketsIn;

    @BindView(R.id.txt_total_out_records)
    TextView mTxtTotalTicketsOut;

    @BindView(R.id.txt_success_scan)
    TextView mTxtScansSuccess;

    @BindView(R.id.txt_failed_scan)
    TextView mTxtScansFailed;

    @BindView(R.id.txt_online_status)
    TextView mTxtOnlineStatus;

    @BindView(R.id.txt_received_push)
    TextView mTxtReceivedPush;

    @BindView(R.id.txt_last_received_push)
    TextView mTxtLastReceivedPush;

    @BindView(R.id.txt_ticket_downloaded)
    TextView mTxtTicketsDownloaded;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Set when setupActivityUserComponent injects this activity; onCreate calls it straight away,
     * so injection must have happened by then or the first call fails with a NullPointerException.
     */
    @Inject
    AppInfoActivityPresenter mPresenter;



    //region LIFE-CYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        // Binding comes before the presenter calls below, so any setter the presenter calls during
        // init already finds its views.
        mUnbinder = ButterKnife.bind(this);
        mPresenter.init();
        mPresenter.initViews();
        mPresenter.bind();
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        // Extends the user component with an AppInfoModule built around this activity and injects
        // it, which sets both this class's mPresenter and the base class's presenter field.
        ZendaNorApplication.getInstance()
                .getUserComponent()
                .plus(new AppInfoModule(this))
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics under the name AppInfo each time it comes to the front.
        mFirebaseAnalytics.setCurrentScreen(this, "AppInfo", null);
        // Registered only while resumed and removed in onPause, so an unauthorized broadcast sent
        // while the screen is in the background is not received here.
        LocalBroadcastManager.getInstance(this).registerReceiver(unAuthorizedReceiver,
                new IntentFilter("unauthorized_notification"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unAuthorizedReceiver);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the presenter; calling unbind on the same Unbinder twice would
        // throw.
        mUnbinder.unbind();
        mPresenter.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The presenter hears of the back press before super finishes the activity.
        mPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onClick(View mView) {
        // Only the toolbar's home button, wired up in setToolBar, is handled; clicks from other
        // views fall through with no effect.
        switch (mView.getId()) {
            case R.id.btn_home:
                mPresenter.homeButtonClicked();
                break;

        }
    }

    public void setToolBar() {
        // Hides the action bar's own title and home icon, so the toolbar shows only its custom
        // layout, including the btn_home view that gets this activity as its click listener.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        if (mToolbar != null) {
            TextView mBtnHome = mToolbar.findViewById(R.id.btn_home);
            mBtnHome.setOnClickListener(this);
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // The flag is only forwarded; setOnlineStatus reads the state again from InternetService
        // rather than using this value.
        mPresenter.connectionStatus(isConnected);
    }

    public void backPreviousScreen() {
        finish();
        // The previous screen slides in from the left while this one slides out to the right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
    //endregion

    public void setSelectedEvent(String events) {
        // Skipped when the view is null, for example when the presenter reports after onDestroy
        // has unbound the views.
        if (mTxtEventsCount != null) {
            mTxtEventsCount.setText(events);
        }
    }

    public void setTicketsDownloaded(String download) {
        if (mTxtTicketsDL != null) {
            mTxtTicketsDL.setText(download);
        }
    }

    public void setBookingsDownloaded(String download) {
        if (mTxtBookingsDL != null) {
            mTxtBookingsDL.setText(download);
        }
    }

    public void setAppVersion() {
        String mAppVersion = getAppVersion();
        // An empty version, which getAppVersion returns when the lookup fails, leaves the text as
        // it is in the layout.
        if (mTxtAppVersion != null && !TextUtils.isEmpty(mAppVersion)) {
            mTxtAppVersion.setText(mAppVersion);

        }
    }

    public void setBaseUrl(String urls) {
        if (mTxtBaseUrl != null) {
            mTxtBaseUrl.setText(urls);
        }
    }

    public void setRegion(String region) {
        if (mTxtRegion != null) {
            mTxtRegion.setText(region);
        }
    }

    public void setTicketsDownloadedByRule(String downloaded) {
        if (mTxtTicketsDownloaded != null) {
            mTxtTicketsDownloaded.setText(downloaded);
        }
    }

    public void setUniqueTicketInNow(String uniqueIN) {
        if (mTxtUniqueTicketInNow != null) {
            mTxtUniqueTicketInNow.setText(uniqueIN);
        }
    }

    public void setUniqueTicketIn(String uniqueIn) {
        if (mTxtUniqueTicketIn != null) {
            mTxtUniqueTicketIn.setText(uniqueIn);
        }
    }

    public void setTotalTicketsIn(String totalIn) {
        if (mTxtTotalTicketsIn != null) {
            mTxtTotalTicketsIn.setText(totalIn);
        }
    }

    public void setTotalTicketsOut(String totalOut) {
        if (mTxtTotalTicketsOut != null) {
            mTxtTotalTicketsOut.setText(totalOut);
        }
    }

    public void setTotalScanCount(int totalCount) {
        if (mTxtTotalScanCount != null) {
            // The count goes through String.valueOf because TextView.setText(int) would treat the
            // number as a string resource id; 42 is shown as the text 42.
            mTxtTotalScanCount.setText(String.valueOf(totalCount));
        }
    }

    public void setScanTicketNotSync(int notSync) {
        if (mTxtScanNotSync != null) {
            mTxtScanNotSync.setText(String.valueOf(notSync));
        }
    }

    public void setDeviceCheckIn(int checkInCount) {
        if (mTxtLocalCheckIn != null) {
            mTxtLocalCheckIn.setText(String.valueOf(checkInCount));
        }
    }

    public void setDeviceCheckOut(int checkOutCount) {
        if (mTxtLocalCheckOut != null) {
            mTxtLocalCheckOut.setText(String.valueOf(checkOutCount));
        }
    }

    public void setLocalScansSuccess(int success) {
        if (mTxtScansSuccess != null) {
            mTxtScansSuccess.setText(String.valueOf(success));
        }
    }

    public void setLocalScansFailed(int failed) {
        if (mTxtScansFailed != null) {
            mTxtScansFailed.setText(String.valueOf(failed));
        }
    }

    public void setOnlineStatus() {
        if (mTxtOnlineStatus != null) {
            // Reads the current state from InternetService on each call; connected shows green
            // Online, otherwise red Offline.
            if (InternetService.isConnected()) {
                mTxtOnlineStatus.setTextColor(getResources().getColor(R.color.green));
                mTxtOnlineStatus.setText("Online");
            } else {
                mTxtOnlineStatus.setTextColor(getResources().getColor(R.color.red));
                mTxtOnlineStatus.setText("Offline");
            }
        }
    }

    public void setReceivedPush(String receivePush) {
        if (mTxtReceivedPush != null) {
            mTxtReceivedPush.setText(receivePush);
        }
    }

    public void setLastRecievedPush(String lastReceivePush) {
        if (mTxtLastReceivedPush != null) {
            mTxtLastReceivedPush.setText(lastReceivePush);
        }
    }

    //region START-DATA-SYNCING
    public void startDataSyncing() {
        // Queues ticket syncing first, then scanner syncing with the list of scanners the
        // presenter reports as not yet synced.
        SyncService.enqueueWorkTickets(this);
        SyncService.enqueueWorkScanners(this, mPresenter.getUnSyncScannerList());
    }
    //endregion


    //region EVENTBUS
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onStop unregisters every time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on the thread that posted the event, so the presenter's update may not run
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceivedTicketScan(Event.onReceivedTicketScan mEvent) {
        mPresenter.updatePushNotification();
    }
    //endregion


    //region PRIVATE
    private String getAppVersion() {
        PackageInfo packageInfo;
        // Returned unchanged if the package lookup throws, so callers get an empty string instead
        // of an exception.
        String appVersion = "";
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (Exception mEx) {
            mEx.printStackTrace();
        }

        return appVersion;
    }
    //endregion

    //region BROADCAST RECEIVER
    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("DEBUG", "message:: " + intent.getExtras().getString("intent_authorized_message"));
            // Logs the message extra from the broadcast, then shows the unauthorized alert for
            // this activity.
            alertUnAuthorized(AppInfoActivity.this);
        }
    };
    //endregion
}
