/*
 * Drives the account selection screen. bind opens a Realm and subscribes to the stored account
 * list, passing each loaded result to the activity and stopping the refresh animation, while
 * reloadAccountsFromApi only starts a fetch through AccountDataSource and stops the animation when
 * that fetch finishes. Picking an account patches the device account through DeviceDataSource and
 * stores the id in shared preferences; the patch result comes back through onPatchSuccess or
 * onPatchFailed. The isLoading flag is shared by bind, reloadAccountsFromApi and
 * saveSelectedAccount so the refresh animation is not restarted and the loading indicator is not
 * stacked on top of it. unbind releases both subscriptions and closes the Realm that bind opened.
 */
package com.zendanor.scanapp.presenter;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.model.DeviceAccount;
import com.zendanor.scanapp.model.RealmAccount;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import rx.Subscription;

public class AccountSelectionActivityPresenter implements IBasePresenter,
        UserDataSource.onLogoutResponseListener,
        DeviceDataSource.OnPatchDeviceAccountListener {

    private AccountSelectionActivity mActivity;
    private AccountDataSource mAccountDataSource;
    private EventDataSource mEventDataSource;
    private UserDataSource mUserDataSource;
    private DeviceDataSource mDeviceDataSource;
    private CountryDataSource mCountryDataSource;
    private Utils mUtils;
    private Realm mRealm;

    private Subscription mAccountSubscription;
    private Subscription mAccountListViewSubscription;

    /**
     * True while the refresh animation runs; set when bind or reloadAccountsFromApi start it and
     * cleared by their success or error handlers.
     */
    private boolean isLoading;
    /**
     * Set by detectScreen; decides whether back logs out and whether retrieveSelectedAccount skips
     * straight to event selection.
     */
    private boolean isFromLogin;

    public AccountSelectionActivityPresenter(AccountSelectionActivity activity, Utils utils,
                                             AccountDataSource accountDataSource,
                                             EventDataSource eventDataSource,
                                             UserDataSource userDataSource,
                                             DeviceDataSource deviceDataSource,
                                             CountryDataSource countryDataSource) {
        mActivity = activity;
        mUtils = utils;
        mAccountDataSource = accountDataSource;
        mEventDataSource = eventDataSource;
        mUserDataSource = userDataSource;
        mDeviceDataSource = deviceDataSource;
        mCountryDataSource = countryDataSource;
        // Registered here so the patch started by saveSelectedAccount reports back to
        // onPatchSuccess or onPatchFailed.
        mDeviceDataSource.setOnPatchDeviceAccountListener(this);
    }

    @Override
    public void bind() {
        // A new instance is opened on every bind and closed in unbind, and the account query below
        // is tied to it.
        mRealm = Realm.getDefaultInstance();
        if (!isLoading) {
            mActivity.startRefreshAnimation();
            isLoading = true;
        }
        // A live subscription is reused so that calling bind again does not attach a second
        // listener to the same results.
        if (mAccountListViewSubscription == null || mAccountListViewSubscription.isUnsubscribed()) {
            mAccountListViewSubscription = mRealm.where(RealmAccount.class).findAll().asObservable()
                    .filter(RealmResults::isLoaded)// only load the account list when the result is ready
                    .filter(realmAccounts -> realmAccounts.isValid()) // when account list is valid
                    .subscribe(realmAccountList -> {
                        // Auto-selection happens only when no account is stored yet (id 0) and
                        // exactly one account exists; for example a single account with id 7 leads
                        // to saveSelectedAccount(7). With two accounts, or with an id already
                        // stored, the user must choose.
                        if (mUtils.getSharedPrefSelectedAccountId() == 0 && realmAccountList.size() == 1) {
                            saveSelectedAccount(realmAccountList.get(0).getAccountId());
                        }
                        mActivity.setDataAccountList(realmAccountList);
                        mActivity.stopRefreshAnimation();
                        isLoading = false;
                    }, error -> {
                        mActivity.stopRefreshAnimation();
                        isLoading = false;
                    });
        }
    }

    @Override
    public void unbind() {
        if (mAccountSubscription != null && !mAccountSubscription.isUnsubscribed()) {
            mAccountSubscription.unsubscribe();
        }
        if (mAccountListViewSubscription != null && !mAccountListViewSubscription.isUnsubscribed()) {
            mAccountListViewSubscription.unsubscribe();
        }
        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    /**
     * Logout succeeding, failing and hitting a network problem all end the same way: the user is
     * logged out locally.
     */
    @Override
    public void onSuccess() {
        mActivity.logoutUser();
    }

    @Override
    public void onFailed(String errorMessage) {
        mActivity.logoutUser();
    }

    @Override
    public void onNetworkProblem() {
        mActivity.logoutUser();
    }

    public void reloadAccountsFromApi() {

        if (!isLoading) { // avoid restarting the refresh animation while already loading
            mActivity.startRefreshAnimation();
            isLoading = true;
        }

        // A fetch already in flight is not restarted, though the animation above is still started
        // if it was idle.
        if (mAccountSubscription != null && !mAccountSubscription.isUnsubscribed()) {
            return;
        }
        mAccountSubscription = mAccountDataSource.getAccountList()
                .subscribe(aBlankObject -> {
                    mActivity.stopRefreshAnimation();
                    isLoading = false;
                }, error -> {
                    mActivity.stopRefreshAnimation();
                    isLoading = false;
                });
    }

    public void initViews() {
        mActivity.setToolBar();
        mActivity.setupLoading();
        mActivity.setupAdapter();
        mActivity.setupPullToRefresh();
        // Without a stored user the screen cannot continue, so the user is logged out right after
        // setup.
        if (mUserDataSource.getUserFromRealm() == null) {
            mActivity.logoutUser();
        }
    }

    public void detectScreen(boolean isFromLogin) {
        this.isFromLogin = isFromLogin;
    }

    public void retrieveSelectedAccount() {
        int accountId = mUtils.getSharedPrefSelectedAccountId();
        // The screen is skipped only for a logged-in user arriving from login who already has a
        // stored account id above 0.
        if (mUtils.isUserLoggedIn() && accountId > 0 && isFromLogin) {
            mActivity.showEventSelectionScreen();
        }
    }

    public void onBackButtonPressed() {
        // From the login flow, back logs out. Otherwise it opens event selection when no event is
        // selected, or returns to the previous screen.
        if (isFromLogin) {
            mActivity.logoutUser();
        } else {
            if (!mEventDataSource.hasItemSelected()) { // doesnt have selected event
                mActivity.showEventSelectionScreen();
            } else {
                mActivity.backPreviousScreen();
            }
        }
    }

    public void saveSelectedAccount(int accountId) {
        // When the refresh animation is already showing, the separate loading indicator is not
        // shown on top of it.
        if (!isLoading) {
            mActivity.showLoading(true);
        }

        DeviceAccount deviceAccount = new DeviceAccount();
        deviceAccount.setAccountId(accountId);
        // The patch runs asynchronously, but the id is written to preferences straight away,
        // before the result arrives, so hasSelectedAccount is already true at that point.
        mDeviceDataSource.patchDeviceAccountId(deviceAccount);
        mUtils.saveToSharedPrefSelectedAccountId(accountId);
    }

    @Override
    public void onPatchSuccess() {

        // Events selected earlier are unmarked, so the event selection screen that opens next
        // starts with none selected.
        clearSelectedEvent();
        mActivity.showLoading(false);
        mActivity.showEventSelectionScreen();

    }

    @Override
    public void onPatchFailed() {
        // On failure the screen stays open and the id already stored in preferences is left as is.
        mActivity.showLoading(false);
    }

    public boolean hasSelectedAccount() {
        return mUtils.getSharedPrefSelectedAccountId() > 0;
    }

    private void clearSelectedEvent() {
        // Each selected event is unmarked in memory, then the whole list is written back in one
        // update call.
        List<RealmEvents> mSelectedList = mEventDataSource.getEventSelectedList();
        for (RealmEvents realmEvents : mSelectedList) {
            realmEvents.setSelected(false);
        }
        mEventDataSource.updateRealmEventList(mSelectedList);
    }
}
