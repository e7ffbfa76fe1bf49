/*
 * Drives the account screen: it sets up role-based visibility, opens legal, contact and other
 * screens, checks out all tickets, and runs logout. Logout first makes sure scanned tickets for
 * the current events are synced. onLogoutClicked starts a sync and records the total. A Realm
 * subscription opened in bind then watches unsynced tickets, updates the progress text, and shows
 * the logout dialog once none are left. Logout results come back through the listener callbacks,
 * and each of them wipes local state in userLogout. Call init before initViews and the click
 * handlers, and pair bind with unbind so the Realm is closed.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.SyncBookingTicketDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.model.BookingEvents;
import com.zendanor.scanapp.model.RealmAccount;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.fragment.AccountFragment;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Registered in the constructor as the logout listener, so it is told how every logout request
 * ends.
 */
public class AccountFragmentPresenter implements IBasePresenter, UserDataSource.onLogoutResponseListener {

    private AccountFragment mFragment;
    private Realm mRealm;
    /**
     * Watchers for unsynced scan tickets, for stored accounts, and for the account list load. bind
     * creates each one only while it is null or unsubscribed, so repeated binds do not stack
     * duplicates.
     */
    private Subscription mSyncBookingTicketViewSubscription, mRealmAccountSubscription, mAccountDataSourceSubscription;
    private Utils mUtils;
    private RealmUser mRealmUser;
    private UserDataSource mUserDataSource;
    private SyncBookingTicketDataSource mSyncBookingTicketDataSource;
    private AccountDataSource mAccountDataSource;
    private CountryDataSource mCountryDataSource;
    private RealmCountry mRealmCountry;
    /**
     * Total scanned tickets for the current events. onLogoutClicked sets it, and the bind
     * subscription uses it as the denominator of the progress text. It stays 0 until a
     * sync-before-logout starts.
     */
    private int mTotalSyncDataCount;

    public AccountFragmentPresenter(AccountFragment fragment,
                                    Utils utils,
                                    UserDataSource userDataSource,
                                    CountryDataSource countryDataSource,
                                    SyncBookingTicketDataSource syncBookingTicketDataSource,
                                    AccountDataSource accountDataSource) {
        mFragment = fragment;
        mUtils = utils;
        mUserDataSource = userDataSource;
        mCountryDataSource = countryDataSource;
        mSyncBookingTicketDataSource = syncBookingTicketDataSource;
        mAccountDataSource = accountDataSource;
        // Registering here means onSuccess, onFailed and onNetworkProblem all reach userLogout.
        mUserDataSource.setLogoutResponseListener(this);
    }

    @Override
    public void bind() {
        mRealm = Realm.getDefaultInstance();

        if (mSyncBookingTicketViewSubscription == null ||
                mSyncBookingTicketViewSubscription.isUnsubscribed()) {
            // Fires again on every change to tickets whose IsSynced is false, so the count falls
            // as the sync marks records synced.
            mSyncBookingTicketViewSubscription = this.mRealm.where(RealmSyncBookingTickets.class)
                    .equalTo("IsSynced", false)
                    .findAll()
                    .asObservable()
                    .filter(RealmResults::isLoaded)
                    .filter(RealmResults::isValid)
                    .subscribe(syncBookingTickets -> {
                        if (syncBookingTickets != null) {
                            // Progress is only reported while the loading overlay is up, which is
                            // while onLogoutClicked's sync is running.
                            if (mFragment.isLoading()) {
                                Integer[] eventListIds = mFragment.getEventListIds();
                                // With event IDs the count is narrowed to those events through the
                                // data source; without them, every unsynced ticket in the query
                                // counts.
                                List<RealmSyncBookingTickets> notSyncedList = eventListIds != null
                                        ? mSyncBookingTicketDataSource.getNotSyncScanTicketList(eventListIds)
                                        : syncBookingTickets;
                                int notSyncedCount = notSyncedList != null ? notSyncedList.size() : 0;
                                // Example: a total of 10 with 3 still unsynced shows "7/10".
                                // Reaching 0 hides loading and asks for logout confirmation.
                                int syncedDataCount = mTotalSyncDataCount - notSyncedCount;
                                mFragment.setLoadingMessage("Please wait syncing final data...\nScanned Records: " + syncedDataCount + "/" + mTotalSyncDataCount);
                                if (notSyncedCount == 0) {
                                    mFragment.showLoading(false);
                                    mFragment.showExitDialog("Log Out", "Are you sure you want to logout from your account?");
                                }
                            }
                        }
                    }, Throwable::printStackTrace);
        }

        if (mRealmAccountSubscription == null ||
                mRealmAccountSubscription.isUnsubscribed()) {
            mRealmAccountSubscription = this.mRealm.where(RealmAccount.class)
                    .findAll()
                    .asObservable()
                    .filter(RealmResults::isLoaded)
                    .filter(RealmResults::isValid)
                    .subscribe(realmAccounts -> {
                        // Account switching is offered only when more than one account is stored;
                        // a single account or none hides it.
                        boolean isVisible = realmAccounts.size() > 1;

                        mFragment.switchAccountsVisibility(isVisible);
                    }, Throwable::printStackTrace);
        }

        if (mAccountDataSourceSubscription == null ||
                mAccountDataSourceSubscription.isUnsubscribed()) {
            // The emitted list is not used. Either outcome only clears the loading overlay.
            mAccountDataSourceSubscription = mAccountDataSource.getAccountList()
                    .subscribe(list -> {
                        mFragment.showLoading(false);
                    }, error -> {
                        mFragment.showLoading(false);
                    });
        }
    }

    @Override
    public void unbind() {
        // Each subscription is released only if it is still live. This happens before the Realm it
        // reads from is closed.
        if (mSyncBookingTicketViewSubscription != null && !mSyncBookingTicketViewSubscription.isUnsubscribed()) {
            mSyncBookingTicketViewSubscription.unsubscribe();
        }

        if (mAccountDataSourceSubscription != null && !mAccountDataSourceSubscription.isUnsubscribed()) {
            mAccountDataSourceSubscription.unsubscribe();
        }

        if (mRealmAccountSubscription != null && !mRealmAccountSubscription.isUnsubscribed()) {
            mRealmAccountSubscription.unsubscribe();
        }

        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    /**
     * Must run before initViews and onLegalsClicked, which read the user and country cached here.
     */
    public void init() {
        mRealmUser = mUserDataSource.getUserFromRealm();
        mRealmCountry = mCountryDataSource.getCurrCountry();
    }

    public void initViews() {
        mFragment.setupViews();
        mFragment.setupLoading();

        // With no stored user the screen cannot be used, so logout starts at once and ends in
        // userLogout.
        if (this.mRealmUser == null) {
            mFragment.showLoading(true);

            loadLogout();
        }

        // The four listed roles, matched case-insensitively, show the scan, scanner and rules
        // entries, and any other role hides them. A null or empty role leaves their visibility
        // untouched.
        if (mRealmUser != null && !TextUtils.isEmpty(mRealmUser.getRole())) {
            if (mRealmUser.getRole().equalsIgnoreCase("Account Holder") ||
                    mRealmUser.getRole().equalsIgnoreCase("Basic Access") ||
                    mRealmUser.getRole().equalsIgnoreCase("Account Owner") ||
                    mRealmUser.getRole().equalsIgnoreCase("Power User")) {
                mFragment.scanTicketVisibility(true);
                mFragment.scannersVisibility(true);
                mFragment.rulesVisibility(true);
            } else {
                mFragment.scanTicketVisibility(false);
                mFragment.scannersVisibility(false);
                mFragment.rulesVisibility(false);
            }
        }

        mFragment.setAppVersion(mUtils.getAppVersion());
        // The export-data button is shown only in dev mode.
        mFragment.setButtonExportDataVisibility(mUtils.isDevMode());
        // Starts hidden; the account subscription in bind shows it once more than one account is
        // stored.
        mFragment.switchAccountsVisibility(false);
    }

    public void onLogoutClicked() {
        Integer[] eventListIds = mFragment.getEventListIds();
        // Without current event IDs nothing needs syncing, so confirmation is asked directly.
        if (eventListIds == null) {
            mFragment.showExitDialog("Log Out", "Are you sure you want to logout from your account?");
        } else {
            List<RealmSyncBookingTickets> syncBookingTicketListFromRealm = mSyncBookingTicketDataSource
                    .getNotSyncScanTicketList(eventListIds);

            List<RealmSyncBookingTickets> notSyncScanTicketList = null;

            // The Realm results are copied into plain lists; a null result stays null and leads to
            // the confirmation branch.
            if (syncBookingTicketListFromRealm != null) {
                notSyncScanTicketList = new ArrayList<>();
                notSyncScanTicketList.addAll(syncBookingTicketListFromRealm);
            }

            List<RealmSyncBookingTickets> allSyncBookingTicketListFromRealm = mSyncBookingTicketDataSource
                    .getAllScanTicketList(eventListIds);

            List<RealmSyncBookingTickets> allSyncScanTicketList = null;

            if (allSyncBookingTicketListFromRealm != null) {
                allSyncScanTicketList = new ArrayList<>();
                allSyncScanTicketList.addAll(allSyncBookingTicketListFromRealm);
            }

            Log.e("DEBUG", "notSyncScanTicketList:: " + notSyncScanTicketList);
            Log.e("DEBUG", "allSyncScanTicketList:: " + allSyncScanTicketList);

            // Syncing is needed only when both lists have entries. For example, 12 scanned with 5
            // unsynced gives "7/12". The bind subscription takes over the count from here.
            if (notSyncScanTicketList != null && notSyncScanTicketList.size() > 0 &&
                    allSyncScanTicketList != null && allSyncScanTicketList.size() > 0) {
                mTotalSyncDataCount = allSyncScanTicketList.size();
                int syncedDataCount = mTotalSyncDataCount - notSyncScanTicketList.size();
                mFragment.showLoading(true);
                mFragment.setLoadingMessage(
                        "Please wait syncing final data...\nScanned Records: " + syncedDataCount + "/" + mTotalSyncDataCount);

                // When offline, the loading overlay stays up behind the network dialog.
                // connectionStatus(true) can later call startSync.
                if (!mFragment.isInternetConnected()) {
                    mFragment.showNetworkProblemDialog();
                } else {
                    mFragment.startSync();
                }
            } else {
                mFragment.showExitDialog("Log Out", "Are you sure you want to logout from your account?");
            }
        }
    }

    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection matters, and only during a sync; it ends the sync wait and shows
        // the network dialog.
        if (!isConnected) {
            if (mFragment.isLoading()) {
                mFragment.showLoading(false);
                mFragment.showNetworkProblemDialog();
            }
        }
    }

    public void onFailedSyced(String message) {
        // A sync failure is shown only while loading, so late failures after the overlay is gone
        // are ignored.
        if (mFragment.isLoading()) {
            mFragment.showLoading(false);
            mFragment.showNetworkProblemDialog();
            mFragment.showToasMessage(message);
        }
    }

    public void connectionStatus(boolean isConnected) {
        if (isConnected) {
            mFragment.startSync();
        }
    }

    public void onLegalsClicked() {
        // Nothing opens when no current country is cached or its privacy URL is empty.
        if (mRealmCountry != null) {
            String legalsUrl = mRealmCountry.getPrivacyUrl();
            if (!TextUtils.isEmpty(legalsUrl)) {
                mFragment.showLegalsUrlPage(legalsUrl);
            }
        }
    }

    public void onContactUsClicked() {
        mFragment.showContactUsScreen();
    }

    public void onFeedbackClicked() {
        mFragment.showFeedbackScreen();
    }

    public void onAppInfoClicked() {
        mFragment.showAppInfoScreen();
    }

    public void onDialogOkayClicked() {
        mFragment.showLoading(true);
        mFragment.setLoadingMessage("Loading...");
        // The result arrives later through onSuccess, onFailed or onNetworkProblem, and each of
        // them logs out locally.
        loadLogout();
    }

    public void onScannerClicked() {
        mFragment.showScannersScreen();
    }

    public void onRulesClicked() {
        mFragment.showRulesScreen(true, true);
    }

    public void onCheckoutAllClicked() {
        mFragment.showCheckoutDialog("Check out", "Are you sure you want to check out all scanned tickets from the current event?", true);
    }

    public void onSwitchAccountsClicked() {
        mFragment.showAccountSelectionScreen();
    }

    public void onCheckoutAllDialogOkayClicked() {
        List<Integer> eventList = mFragment.getEventListIDs();
        String deviceId = mUtils.getSharedPrefDeviceId();

        // Needs a non-empty device ID other than "0" and a non-null event list; otherwise the
        // click does nothing.
        if (!TextUtils.isEmpty(deviceId) && !deviceId.equals("0") && eventList != null) {
            String currentDate = mUtils.getISO8601StringForCurrentDate();

            BookingEvents bookingEvents = new BookingEvents(eventList, currentDate);

            String message = "We're working on it. Please check the ticket list screen in a few mins.";

            // The confirmation is replaced with a progress notice before the request goes out;
            // this presenter does not handle the request's result.
            mFragment.showCheckoutDialog("Check out", message, false);

            mUserDataSource.scanOutAllTickets(bookingEvents, deviceId);
        }
    }

    public void setDevMode(boolean isChecked) {
        mUtils.saveToSharePrefDevMode(isChecked);
    }

    public boolean isDevModeEnabled() {
        return mUtils.isDevMode();
    }

    @Override
    public void onSuccess() {
        // Success, failure and network trouble all end the same way, so a failed server logout
        // still clears the device.
        userLogout();
    }

    @Override
    public void onFailed(String message) {
        userLogout();
    }

    @Override
    public void onNetworkProblem() {
        userLogout();
    }

    private void loadLogout() {
        mUserDataSource.logout();
    }

    private void userLogout() {
        // The base URL is read before prefs are cleared so createZendaNorUrl can rebuild it
        // afterwards.
        String currBaseUrl = mFragment.getCurrBaseUrl();

        mUtils.saveToSharedPrefUser(false);
        mUtils.saveToSharedPrefSelectedAccountId(0);
        mUserDataSource.disconnectFacebook();
        mUtils.clearToken();
        mUtils.clearAccounts();
        mUtils.clearEvents();
        // The country list and selected code are captured before clearAllSharedPref wipes
        // everything, then written back. The country choice survives logout while user, token,
        // accounts and events do not.
        List<RealmCountry> countryList = mUtils.getCountryList();
        String currentCountryCode = mUtils.getSelectedCountryCode();
        mUtils.clearAllSharedPref();
        mUtils.saveCountry(countryList);
        mCountryDataSource.copyCacheToRealmCountries(countryList);
        mUtils.saveToSharePrefSelectedCountry(currentCountryCode);
        // Device state and the API URL are reset before the default region is updated and the
        // landing screen replaces this one.
        mFragment.deleteDeviceID();
        mFragment.createZendaNorUrl(currBaseUrl);
        mCountryDataSource.updateDefaultRegion(currentCountryCode, true);
        mFragment.showLoading(false);
        mFragment.showLandingScreen();
    }
}
