/*
 * Drives the dashboard screen by loading the stored user, choosing a bottom menu from that user's
 * role, and starting data syncing when the activity reports a connection. bind opens the default
 * Realm, init reads the user, and initViews then builds the toolbar and menu, so init has to run
 * before initViews. createAccessTokenTracker is only for Facebook logins and raises an alert when
 * the access token is cleared. unbind closes the Realm and stops that tracker if one was created.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;

import java.util.List;

/**
 * Presenter for DashboardActivity.
 */
public class DashboardActivityPresenter implements IBasePresenter {

    private DashboardActivity mDashboardActivity;
    private UserDataSource mUserDataSource;
    private ScannerDataSource mScannerDataSource;
    private Utils mUtils;

    private RealmUser mRealmUser;
    private Realm mRealm;

    private AccessTokenTracker mAccessTokenTracker;

    public DashboardActivityPresenter(DashboardActivity dashboardActivity,
                                      UserDataSource userDataSource, ScannerDataSource scannerDataSource, Utils utils) {
        this.mDashboardActivity = dashboardActivity;
        this.mUserDataSource = userDataSource;
        this.mScannerDataSource = scannerDataSource;
        this.mUtils = utils;
    }

    @Override
    public void bind() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void unbind() {
        if(mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
        if(mAccessTokenTracker != null) {
            mAccessTokenTracker.stopTracking();
        }
    }

    public void init(){
        // Null when no user is stored; initViews then sets up only the toolbar and skips the menu
        // and connection check.
        mRealmUser =  mUserDataSource.getUserFromRealm();
    }

    public void initViews() {
        mDashboardActivity.setupToolbar();
        try {
            // The comparison ignores case. For example, "power user" gets the account menu, while
            // any other non-empty role, such as "Scanner", gets the scanner menu.
            if(mRealmUser != null && !TextUtils.isEmpty(mRealmUser.getRole())) {
                if (mRealmUser.getRole().equalsIgnoreCase("Account Holder") || mRealmUser.getRole().equalsIgnoreCase("Basic Access") ||
                        mRealmUser.getRole().equalsIgnoreCase("Account Owner") || mRealmUser.getRole().equalsIgnoreCase("Power User")) {
                    mDashboardActivity.displayAccountBottomMenu();
                } else {
                    mDashboardActivity.displayScannerBottomMenu();
                }
                mDashboardActivity.setupBottomMenu();
                mDashboardActivity.checkConnection();
            }
        } catch (IllegalStateException ex) {
            // Only a closed-Realm error with exactly this message leads to reloading the user and
            // running initViews again; any other IllegalStateException is caught and dropped.
            if (ex.getMessage().equalsIgnoreCase("This Realm instance has already been closed, making it unusable.")) {
                init();
                initViews();
            }
        }

    }

    public void onTabClicked(int tabId) {
        mDashboardActivity.displaySelectedScreen(tabId);
    }

    public void connectionStatus(boolean isConnected) {
        // A lost connection does nothing here, so syncing is only ever started from this method.
        if(isConnected) {
            mDashboardActivity.startDataSyncing();
        }
    }

    public List<RealmSyncScanner> getUnSyncScannerList(){
        // The data source returns detached copies, so the list stays usable after unbind().
        return mScannerDataSource.getUnSyncScannerList();
    }

    public void createAccessTokenTracker() {
        // Without a Facebook login no tracker is created, and unbind's null check then skips
        // stopTracking.
        if(!mUtils.isFacebookLogin()) {
            return;
        }

        // The Facebook SDK tracker starts watching token changes when constructed, so unbind must
        // stop it.
        mAccessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(
                    AccessToken oldAccessToken,
                    AccessToken currentAccessToken) {
                // A refreshed, non-null token is ignored; only a cleared token counts as a lost
                // session.
                if(currentAccessToken == null) {
                    mDashboardActivity.showAlertMessage(true);
                }
            }
        };
    }
}
