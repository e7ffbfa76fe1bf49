/*
 * Drives the event-selection screen. It mirrors every stored event from Realm into the activity's
 * list and refreshes remote data in a fixed chain: session times, then events, then accounts. It
 * also patches the device with the ids of the selected events. bind must run before any loading,
 * and unbind releases the subscriptions and closes the Realm instance that bind opened. The flag
 * set by detectScreen decides whether back navigation signs the user out or just returns, and
 * whether a lone event is selected and saved automatically.
 */
package com.zendanor.scanapp.presenter;

import android.util.Log;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.dao.AccountDao;
import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class EventSelectionActivityPresenter implements IBasePresenter, Utils.OnCheckInternetListener,
        DeviceDataSource.OnPatchDeviceListener, UserDataSource.onLogoutResponseListener  {

    private EventSelectionActivity mEventSelectionActivity;
    private AccountDataSource mAccountDataSource;
    private EventDataSource mEventDataSource;
    private BookingDataSource mBookingDataSource;
    private DeviceDataSource mDeviceDataSource;
    private UserDataSource mUserDataSource;
    private SessionTimesDataSource mSessionTimesDataSource;
    private CountryDataSource mCountryDataSource;
    private AccountDao mAccountDao;

    private Utils mUtils;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private Realm mRealm;
    /**
     * Live query over all RealmEvents; bind recreates it only when it is absent or already
     * unsubscribed, so repeated binds do not stack subscribers.
     */
    private Subscription mEventListViewSubscription;
    private Subscription mAccountSubscription;
    private Subscription mEventSubscription;
    private Subscription mSessionTimeListSubscription;

    /**
     * True when the screen was opened from login (set by detectScreen); it sends back navigation
     * down the logout path and enables the single-event auto-selection in bind.
     */
    private boolean isFromLogin;
    /**
     * Set while the session-time, event or account chain is in flight; bind checks it so a rebind
     * during loading neither restarts the chain nor restarts the refresh animation.
     */
    private boolean isLoading;
    /**
     * Makes the automatic device patch for a sole selected event run at most once per presenter,
     * even though the Realm query emits again on every change.
     */
    private boolean isPatchLoaded;

    public EventSelectionActivityPresenter(EventSelectionActivity mEventSelectionActivity,
                                           AccountDataSource mAccountDataSource,
                                           EventDataSource mEventDataSource, Utils mUtils,
                                           RxSchedulerConfiguration mRxSchedulerConfiguration,
                                           BookingDataSource mBookingDataSource,
                                           DeviceDataSource mDeviceDataSource,
                                           UserDataSource mUserDataSource,
                                           SessionTimesDataSource mSessionTimesDataSource,
                                           CountryDataSource mCountryDataSource, AccountDao mAccountDao){
        this.mEventSelectionActivity = mEventSelectionActivity;
        this.mAccountDataSource = mAccountDataSource;
        this.mEventDataSource = mEventDataSource;
        this.mUtils = mUtils;
        this.mRxSchedulerConfiguration = mRxSchedulerConfiguration;
        this.mBookingDataSource = mBookingDataSource;
        this.mDeviceDataSource = mDeviceDataSource;
        this.mUserDataSource = mUserDataSource;
        this.mSessionTimesDataSource = mSessionTimesDataSource;
        this.mCountryDataSource = mCountryDataSource;
        this.mAccountDao = mAccountDao;

        // Registering here routes internet-check outcomes, device patch results and logout
        // responses back to the callbacks below for the lifetime of this presenter.
        mUtils.setOnCheckInternetListener(this);
        mDeviceDataSource.setOnPatchDeviceListener(this);
        mUserDataSource.setLogoutResponseListener(this);
    }

    public void initViews()
    {
        mEventSelectionActivity.setToolBar();
        mEventSelectionActivity.setupLoading();
        mEventSelectionActivity.setupAdapter();
        mEventSelectionActivity.setupPullToRefresh();

        // With no stored user there is nothing to select events for, so the activity goes straight
        // to its logout.
        if(mUserDataSource.getUserFromRealm() == null)
            mEventSelectionActivity.logoutUser();
    }

    public void retrieveUserLoggedIn()
    {
        List<RealmEvents> eventSelectedList = mEventDataSource.getEventSelectedList();

        //if user is logged in and there is selected event, then go to next screen
        if(mUtils.isUserLoggedIn() && eventSelectedList.size() > 0 && isFromLogin)
            mEventSelectionActivity.showLoadingScreen(true);
    }

    public void updateDeviceEventId()
    {
        List<RealmEvents> eventSelectedList = mEventDataSource.getEventSelectedList();

        if(eventSelectedList != null && eventSelectedList.size() > 0)
        {
            String deviceId = mUtils.getSharedPrefDeviceId();
            // The patch carries the ids of every selected event; its result arrives through
            // onPatchSuccess or onPatchFailed.
            List<Integer> eventListIdForSelected = mUtils.getEventListIds(eventSelectedList);

            if(eventListIdForSelected != null)
                mDeviceDataSource.patchDevice(deviceId, eventListIdForSelected);

            // if saved device, delete it in database
            if(mDeviceDataSource.getDevice(deviceId) != null)
                mDeviceDataSource.clearData();
        }

    }

    public void detectScreen(boolean isFromLogin) {
        this.isFromLogin = isFromLogin;
    }

    public void homeButtonClicked() {
        userLogout();
    }

    public void onBackPressed() {
        userLogout();
    }

    /**
     * From login, more than one stored account leads to account selection instead of signing out,
     * and one or zero accounts makes the activity log out; otherwise the screen just closes.
     */
    private void userLogout() {
        if(isFromLogin) {

            if(mAccountDao.GetAll().size() > 1)
                mEventSelectionActivity.showAccountSelectionScreen();
            else
                mEventSelectionActivity.logoutUser();

        } else {
            mEventSelectionActivity.backPreviousScreen();
        }
    }

    private void logoutUser()
    {
        if(isFromLogin) {
            // Read before anything is cleared, so the activity can pass it back to
            // createZendaNorUrl afterwards.
            String currBaseUrl = mEventSelectionActivity.getCurrBaseUrl();

            mUtils.saveToSharedPrefUser(false);
            mUtils.saveToSharedPrefSelectedAccountId(0);
            mUserDataSource.disconnectFacebook();
            mUtils.clearToken();
            mUtils.clearAccounts();
            mUtils.clearEvents();

            // The country list and selected country code are captured before clearAllSharedPref
            // and written back afterwards, so a signed-out user keeps the country setting; the
            // list is also copied back into Realm.
            List<RealmCountry> countryList = mUtils.getCountryList();
            String selectedCountryCode = mUtils.getSelectedCountryCode();

            mUtils.clearAllSharedPref();
            mUtils.saveCountry(countryList);
            mCountryDataSource.copyCacheToRealmCountries(countryList);
            mUtils.saveToSharePrefSelectedCountry(selectedCountryCode);

            mEventSelectionActivity.deleteDeviceID();
            mEventSelectionActivity.createZendaNorUrl(currBaseUrl);

            //update default region based on country
            mCountryDataSource.updateDefaultRegion(selectedCountryCode, true);

            mEventSelectionActivity.showLoading(false);
            mEventSelectionActivity.backPreviousScreen();
            // Listeners on the default EventBus hear of the logout only after local state has been
            // cleared and the screen closed.
            EventBus.getDefault().post(new Event.OnLogoutEvent());
        } else {
            // Off the login path nothing is cleared; only an alert appears, and only when no event
            // is selected.
            if(!mEventDataSource.hasItemSelected())
                mEventSelectionActivity.showAlertMessage();
        }
    }

    public void loadData()
    {
        loadSessionTimesSubscription();
    }

    @Override
    public void bind() {
        // A fresh Realm instance per bind that unbind closes, so bind and unbind must stay paired.
        mRealm =  Realm.getDefaultInstance();

        if(!isLoading)
            mEventSelectionActivity.startRefreshAnimation();

        //load realm data
        if(mEventListViewSubscription == null || mEventListViewSubscription.isUnsubscribed())
        {
            // Emits the whole event table now and after every Realm change; unloaded or
            // invalidated results are filtered out before they reach the adapter.
            mEventListViewSubscription = mRealm.where(RealmEvents.class)
                    .findAll()
                    .asObservable()
                    .filter(RealmResults::isLoaded)
                    .filter(realmEvents -> realmEvents.isValid())
                    .subscribe(realmObjects -> {
                        mEventSelectionActivity.setDataEventList(realmObjects);

                        // Auto-selection for a login with exactly one event takes two emissions:
                        // the first toggles it to selected and writes that to Realm, which
                        // triggers a second emission where the selected branch patches the device
                        // once.
                        if(isFromLogin && realmObjects.size() == 1) {
                            RealmEvents realmEvents = realmObjects.get(0);

                            if(realmEvents != null && !realmEvents.isSelected()) {
                                setEventIdSelected(realmEvents);
                                retrieveUserLoggedIn();
                            } else if(realmEvents != null && realmEvents.isSelected() && !isPatchLoaded) {
                                saveSelectedEvent();

                                isPatchLoaded = true;
                                retrieveUserLoggedIn();
                            }
                        }

                        mEventSelectionActivity.stopRefreshAnimation();
                        // Every emission clears isLoading and hides the loading view, even while
                        // the network chain is still running.
                        isLoading = false;
                        mEventSelectionActivity.showLoading(false);
                    }, e -> {
                        mEventSelectionActivity.showLoading(false);
                        mEventSelectionActivity.stopRefreshAnimation();
                    });
        }

        // Scan users get only the local list; everyone else triggers the network refresh unless a
        // load is already running.
        if(!isLoading && !mEventSelectionActivity.isScanUser())
            loadData();
    }

    @Override
    public void unbind() {
        if(mEventListViewSubscription != null && !mEventListViewSubscription.isUnsubscribed())
            mEventListViewSubscription.unsubscribe();

        if(mAccountSubscription != null && !mAccountSubscription.isUnsubscribed())
            mAccountSubscription.unsubscribe();

        if(mEventSubscription != null && !mEventSubscription.isUnsubscribed())
            mEventSubscription.unsubscribe();

        if(mSessionTimeListSubscription != null && !mSessionTimeListSubscription.isUnsubscribed())
            mSessionTimeListSubscription.unsubscribe();

        if(mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    @Override
    public void onHostError() {
        Log.e("DEBUG", "onHostError");
        mEventSelectionActivity.stopRefreshAnimation();
        mEventSelectionActivity.showLoading(false);
    }

    /**
     * Stops the spinners and reports the expired session; no sign-out happens here.
     */
    @Override
    public void onUnauthorized() {
        mEventSelectionActivity.stopRefreshAnimation();
        mEventSelectionActivity.showLoading(false);
        mEventSelectionActivity.showAlertMessage("Your session has been expired.");
    }

    @Override
    public void onError(String error) {
        Log.e("DEBUG", "onError " + error);
        mEventSelectionActivity.stopRefreshAnimation();
        mEventSelectionActivity.showLoading(false);
        mEventSelectionActivity.showAlertMessage(error);
    }

    @Override
    public void onPatchSuccess() {
        // A successful patch clears the locally stored booking data and hides the loading screen
        // shown by retrieveUserLoggedIn.
        mEventSelectionActivity.stopRefreshAnimation();
        mBookingDataSource.clearData();
        mEventSelectionActivity.showLoadingScreen(false);
    }

    @Override
    public void onPatchFailed() {
        mEventSelectionActivity.stopRefreshAnimation();
    }

    @Override
    public void onSuccess() {
        logoutUser();
    }

    @Override
    public void onFailed(String message) {
        logoutUser();
    }

    @Override
    public void onNetworkProblem() {
        logoutUser();
    }

    public void setEventIdSelected(RealmEvents realmEvents)
    {
        // Flips the stored selection of this event, so an unselected event becomes selected and a
        // selected one unselected; null is ignored.
        if(realmEvents != null)
            mEventDataSource.updateEvent(realmEvents.getId(), !realmEvents.isSelected());
    }

    public void saveSelectedEvent()
    {
        RealmUser realmUser = mUserDataSource.getUserFromRealm();

        // Only these four role names, compared case-insensitively, lead to a device patch; any
        // other role, or a missing user or role, patches nothing.
        if(realmUser != null && realmUser.getRole() != null &&
                (realmUser.getRole().equalsIgnoreCase("Account Holder") ||
                        realmUser.getRole().equalsIgnoreCase("Basic Access") ||
                        realmUser.getRole().equalsIgnoreCase("Account Owner") ||
                        realmUser.getRole().equalsIgnoreCase("Power User")))
        {
            mEventSelectionActivity.startRefreshAnimation();
            mUtils.saveSharedPrefLoadTickets(false);
            updateDeviceEventId();
        }
    }

    public void onBtnNextClick() {
        // Reads the adapter's current list, which may hold selection changes not yet in Realm; the
        // list is persisted only if at least one event in it is selected.
        List<RealmEvents> realmEventsList = mEventSelectionActivity.getData();
        boolean hasItemSelected = false;

        if(realmEventsList != null)
            for(RealmEvents realmEvents: realmEventsList) {

                if(realmEvents.isSelected()) {
                    hasItemSelected = true;
                    break;
                }
            }

        if(hasItemSelected) {
            mEventDataSource.updateRealmEventList(realmEventsList);
            saveSelectedEvent();
        }
        else {
            mEventSelectionActivity.showAlertMessage();
        }
    }

    private void loadAccountSubscription()
    {
        // Last link of the chain, run after events load. If no account is chosen yet (stored id 0)
        // and the list holds exactly one account, that account is chosen automatically; for
        // example, a list holding only account 42 stores 42.
        if(mAccountSubscription == null || mAccountSubscription.isUnsubscribed()) {
            isLoading = true;

            mAccountSubscription = mAccountDataSource.getAccountList()
                    .subscribe(accountModels -> {

                        //automatically select account if the account is only one
                        if(mUtils.getSharedPrefSelectedAccountId() == 0 && accountModels.size() == 1)
                        {
                            int accountId = accountModels.get(0).getAccountId();
                            mUtils.saveToSharedPrefSelectedAccountId(accountId);
                        }

                        mEventSelectionActivity.stopRefreshAnimation();
                        mEventSelectionActivity.showLoading(false);
                        isLoading = false;
                    }, e -> {
                        mEventSelectionActivity.stopRefreshAnimation();
                        mEventSelectionActivity.showLoading(false);
                        isLoading = false;
                    });

        }
    }

    private void loadEventSubscription()
    {
        // Second link: success clears isLoading, and loadAccountSubscription immediately sets it
        // again.
        if(mEventSubscription == null || mEventSubscription.isUnsubscribed())
        {
            isLoading = true;

            mEventSubscription = mEventDataSource.getEventList()
                    .subscribe(eventModels -> {
                        isLoading = false;
                        loadAccountSubscription();
                    }, e->{
                        mEventSelectionActivity.stopRefreshAnimation();
                        mEventSelectionActivity.showLoading(false);
                        isLoading = false;
                    });
        }

    }

    private void loadSessionTimesSubscription()
    {
        // The flag and the loading view are set even when a session-time request is already
        // running, in which case no new request starts.
        isLoading = true;

        mEventSelectionActivity.showLoading(true);

        if(mSessionTimeListSubscription == null || mSessionTimeListSubscription.isUnsubscribed())
        {
            mSessionTimeListSubscription = mSessionTimesDataSource.getSessionTimeList()
                    .subscribe(sessionTimeModels -> {
                                isLoading = false;
                                loadEventSubscription();
                            }, e->{
                                isLoading = false;
                                mUtils.checkInternet(e.getMessage());

                                mEventSelectionActivity.stopRefreshAnimation();
                                mEventSelectionActivity.showLoading(false);
                            });
        }
    }
}
