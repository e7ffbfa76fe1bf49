/*
 * Hosts the main screen: a toolbar, a bottom tab bar and an offline button around a content frame
 * whose fragment is swapped by tab id. After binding views, onCreate hands setup to an injected
 * presenter, and the public methods here build the toolbar, menus, screens, syncing and a
 * ten-second timer. Connectivity arrives three ways: a runtime broadcast receiver on Android N and
 * later, the application's connectivity listener, and checkConnection. Each of these passes the
 * state to the presenter. Several methods reach into the fragment tagged "ManualCheckInFragment"
 * and its child "TicketScanFragment" to route back presses, permission results and scan
 * visibility.
 */
package com.zendanor.scanapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.module.DashboardActivityModule;
import com.zendanor.scanapp.presenter.DashboardActivityPresenter;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.fragment.AccountFragment;
import com.zendanor.scanapp.ui.fragment.HomeFragment;
import com.zendanor.scanapp.ui.fragment.ManualCheckInFragment;
import com.zendanor.scanapp.ui.fragment.RuleSetFragment;
import com.zendanor.scanapp.ui.fragment.TicketScanFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DashboardActivity extends BaseActivity implements RuleSetFragment.OnRuleAppliedListener,
        InternetService.ConnectivityReceiverListener, View.OnClickListener {

    /**
     * Filled through the user component in setupActivityUserComponent; onCreate calls it right
     * after setting the layout, so it must already be set by then.
     */
    @Inject
    DashboardActivityPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    @BindView(R.id.btn_offline)
    ImageButton mBtnOffline;

    /**
     * Created by startCountDown. The flag keeps a second timer from starting while one runs, and
     * it is cleared on finish or on cancel.
     */
    private CountDownTimer mLastTicketScanTimer;
    private boolean mIsCountDownRunning;

    /**
     * Only created on Android N and later and null below that, which is why onDestroy checks it
     * before unregistering.
     */
    private BroadcastReceiver mInternetServiceReceiver;

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mInternetServiceReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The intent itself is not read. Reachability is re-checked through
                    // hasInternetConnection, and the result updates the offline button, is
                    // reposted on EventBus and goes to the presenter.
                    hasInternetConnection().subscribe(isConnected -> {
                        // Passing the connected flag means the button appears only when the
                        // connection is down and a ticket scanner is on screen.
                        setOfflineItemVisible(isConnected);
                        EventBus.getDefault().post(new Event.onNetworkConnectionChanged(isConnected));
                        mPresenter.connectionStatus(isConnected);
                    });
                }
            };
            registerReceiver(mInternetServiceReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // Views are bound before the presenter starts, so any view method it reaches finds the
        // fields set; mUnbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);

        mPresenter.bind();
        mPresenter.init();
        mPresenter.initViews();
        mIsCountDownRunning = false;
        mPresenter.createAccessTokenTracker();
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new DashboardActivityModule(this))
                .inject(this);
    }

    @Override
    public void onRuleApply() {
        // Applying a rule set closes the current screen by the same route as the back key,
        // including the nested check-in stack.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.e("DEBUG", "DashboardActivity onResume");

        ZendaNorApplication.getInstance().setConnectivityListener(this);
        // Paired with the unregister in onPause, so "unauthorized_notification" broadcasts sent
        // while the activity is paused are not handled here.
        LocalBroadcastManager.getInstance(DashboardActivity.this).registerReceiver(unAuthorizedReceiver,
                new IntentFilter("unauthorized_notification"));
    }

    @Override
    protected void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(DashboardActivity.this).unregisterReceiver(unAuthorizedReceiver);
    }

    @Override
    protected void onDestroy() {
        if (mInternetServiceReceiver != null) {
            unregisterReceiver(mInternetServiceReceiver);
        }
        mPresenter.unbind();
        mUnbinder.unbind();

        ZendaNorApplication.getInstance().removeConnectivityListener(null);
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Reached through the listener set in onResume. Unlike the broadcast receiver, this path
        // does not touch the offline button.
        Log.e("DEBUG", "onNetworkConnectionChanged:: " + isConnected);
        mPresenter.connectionStatus(isConnected);
        EventBus.getDefault().post(new Event.onNetworkConnectionChanged(isConnected));
    }

    @Override
    public void onBackPressed() {
        // While check-in is shown, back goes to that fragment's own handler as long as its child
        // stack has entries. The activity handles back itself only when the stack is empty or
        // check-in is absent. For example, with one child entry the activity stays and the
        // fragment gets the press.
        ManualCheckInFragment fragment = (ManualCheckInFragment) getSupportFragmentManager().findFragmentByTag("ManualCheckInFragment");
        if (fragment != null) {
            if (fragment.getChildFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                fragment.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the activity, so they are passed down by hand to the scanner
        // nested two levels deep. This happens only when both fragments are visible; otherwise the
        // result goes no further.
        ManualCheckInFragment fragment = (ManualCheckInFragment) getSupportFragmentManager().findFragmentByTag("ManualCheckInFragment");
        if (fragment != null && fragment.isVisible()) {
            if (fragment.getChildFragmentManager() != null) {
                TicketScanFragment ticketScanFragment = (TicketScanFragment) fragment.getChildFragmentManager().findFragmentByTag("TicketScanFragment");
                if (ticketScanFragment != null && ticketScanFragment.isVisible()) {
                    ticketScanFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws on a second register of the same subscriber. The check avoids that, and
        // with onStop unregistering, bottom bar events arrive only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * POSTING runs the handler on the poster's thread, so these view changes need the event posted
     * from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onHideBottomBar(Event.HideBottomBar event) {
        hideBottomBar();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onShowBottomBar(Event.ShowBottomBar event) {
        showBottomBar();
    }

    /**
     * Hides the button first, then shows it only when status is false and the check-in fragment
     * holds a scanner child. For example, going offline on the home tab leaves it hidden.
     */
    public void setOfflineItemVisible(boolean status) {
        if (mBtnOffline == null) {
            return;
        }
        mBtnOffline.setVisibility(View.GONE);
        ManualCheckInFragment fragment = (ManualCheckInFragment) getSupportFragmentManager().findFragmentByTag("ManualCheckInFragment");
        if (fragment != null) {
            if (fragment.getChildFragmentManager().findFragmentByTag("TicketScanFragment") != null) {
                if (!status) {
                    mBtnOffline.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setupToolbar() {
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
        }
        if (mBtnOffline != null) {
            mBtnOffline.setOnClickListener(this);
        }
    }

    public void displayAccountBottomMenu() {
        if (mBottomBar != null) {
            mBottomBar.setItems(R.xml.bottom_menu);
        }
    }

    public void displayScannerBottomMenu() {
        if (mBottomBar != null) {
            mBottomBar.setItems(R.xml.bottom_menu_scanner);
        }
    }

    /**
     * Centers whatever tabs exist, so calling it before one of the display*BottomMenu methods
     * centers none. Each selected tab id is handed to the presenter.
     */
    public void setupBottomMenu() {
        if (mBottomBar != null) {
            for (int i = 0; i < mBottomBar.getTabCount(); i++) {
                mBottomBar.getTabAtPosition(i).setGravity(Gravity.CENTER_VERTICAL);
            }
            mBottomBar.setOnTabSelectListener(tabId -> mPresenter.onTabClicked(tabId));
        }
    }

    /**
     * The offline button is hidden because the new screen may not be the scanner. The camera and
     * manual check-in tabs both build ManualCheckInFragment and differ only in the "fragmentType"
     * argument. Other methods look the fragment up by its tag. An unmatched id leaves the fragment
     * null and changes nothing.
     */
    public void displaySelectedScreen(int itemId) {
        if (mBtnOffline != null) {
            mBtnOffline.setVisibility(View.GONE);
        }

        Fragment fragment = null;
        String fragmentTag = "";
        Bundle bundle = new Bundle();
        switch (itemId) {
            case R.id.action_home:
                fragment = new HomeFragment();
                fragment.setArguments(bundle);
                fragmentTag = "HomeFragment";
                break;
            case R.id.action_camera:
                fragment = new ManualCheckInFragment();
                fragmentTag = "ManualCheckInFragment";
                bundle.putString("fragmentType", "TicketScanFragment");
                fragment.setArguments(bundle);
                break;
            case R.id.action_manual_check_in:
                fragment = new ManualCheckInFragment();
                fragmentTag = "ManualCheckInFragment";
                bundle.putString("fragmentType", "BookingListFragment");
                fragment.setArguments(bundle);
                break;
            case R.id.action_account:
                fragment = new AccountFragment();
                fragmentTag = "AccountFragment";
                break;
        }
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragment, fragmentTag);
            // Allowing state loss lets the swap run after onSaveInstanceState without throwing,
            // but such a swap is not restored with saved state.
            ft.commitAllowingStateLoss();
        }
    }

    public void hideBottomBar() {
        if (mBottomBar != null) {
            mBottomBar.setVisibility(View.GONE);
            mBottomBar.animate().translationY(0);
        }
    }

    public void showBottomBar() {
        if (mBottomBar != null) {
            mBottomBar.setVisibility(View.VISIBLE);
            mBottomBar.animate().translationY(1);
        }
    }

    public void checkConnection() {
        // The result goes only to the presenter; EventBus and the offline button are left
        // unchanged.
        hasInternetConnection().subscribe(connected -> mPresenter.connectionStatus(connected));
    }

    public void startDataSyncing() {
        SyncService.enqueueWorkTickets(this);
        // Queues two jobs: tickets, and scanners with the list the presenter reports as unsynced.
        SyncService.enqueueWorkScanners(this, mPresenter.getUnSyncScannerList());
    }

    /**
     * Runs ten seconds, ticking each second with nothing done per tick. While one timer runs,
     * further calls are ignored instead of restarting it.
     */
    public void startCountDown() {
        if (!mIsCountDownRunning) {
            mIsCountDownRunning = true;
            mLastTicketScanTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // The flag is cleared before the lookup. On finish, the last scan is hidden on
                    // the nested scanner only if that scanner still exists.
                    mIsCountDownRunning = false;
                    ManualCheckInFragment fragment = (ManualCheckInFragment) getSupportFragmentManager().findFragmentByTag("ManualCheckInFragment");
                    if (fragment != null) {
                        Fragment fragmentCamera = fragment.getChildFragmentManager().findFragmentByTag("TicketScanFragment");
                        if (fragmentCamera != null) {
                            ((TicketScanFragment) fragmentCamera).setLastTicketScanVisibility(false);
                        }
                    }
                }
            }.start();
        }

    }

    public void cancelCountDown() {
        if (mIsCountDownRunning && mLastTicketScanTimer != null) {
            // Clearing the flag lets the next startCountDown create a fresh timer.
            mIsCountDownRunning = false;
            mLastTicketScanTimer.cancel();
        }
    }

    public boolean isCountDownRunning() {
        return mIsCountDownRunning;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_offline) {
            showAlertPoorConnection();
        }
    }

    /**
     * Active only between onResume and onPause. The message extra is logged, and an unauthorized
     * alert is shown with this activity as context.
     */
    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sender must include extras; without them getExtras() returns null and this line
            // throws.
            String messagetoDisplay = intent.getExtras().getString("intent_authorized_message");
            Log.i("DEBUG", "message:: " + messagetoDisplay);
            alertUnAuthorized(DashboardActivity.this);
        }
    };
}
