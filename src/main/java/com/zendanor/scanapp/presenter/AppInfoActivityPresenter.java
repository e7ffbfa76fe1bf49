/*
 * Drives an app-info screen by reading the local Realm database and pushing counts and labels into
 * AppInfoActivity. bind opens the default Realm, starts async queries whose observables keep the
 * screen's counts live, and also reads some one-time values: country endpoint and name, scan
 * totals, and push info. The download counters are shared fields: one subscription writes the
 * downloaded count, another writes the expected count, and both rebuild the same
 * "downloaded/expected" label. Each emission of the ticket list schedules uniqueTicket three
 * seconds later through a Handler. uniqueTicket filters the list by the device's rule set and
 * renews the two check-in subscriptions. unbind undoes bind: it cancels every subscription, drops
 * pending Handler posts, then closes the Realm.
 */
package com.zendanor.scanapp.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.SyncBookingTicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmBookings;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmInt;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.ui.activity.AppInfoActivity;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Every subscription is created only when its field is null or already unsubscribed, so calling
 * bind again while subscriptions are live adds no duplicate listeners.
 */
public class AppInfoActivityPresenter implements IBasePresenter {

    /**
     * View target for every result; all setters below are called on it from subscription callbacks
     * or from bind.
     */
    private AppInfoActivity mActivity;
    private CountryDataSource mCountryDataSource;
    private SyncBookingTicketDataSource mSyncBookingTicketDataSource;
    private TicketScanDataSource mTicketScanDataSource;
    private DeviceDataSource mDeviceDataSource;
    private RuleSetDataSource mRuleSetDataSource;
    private ScannerDataSource mScannerDataSource;
    private Utils mUtils;

    /**
     * Opened in bind and closed in unbind; every async query in this class is built on this
     * instance, so no query may run before bind or after unbind.
     */
    private Realm mRealm;
    /**
     * Created on first use in delay, so it binds to the looper of the thread that first receives a
     * ticket-list emission.
     */
    private Handler mHandler;
    /**
     * Each subscription field doubles as a guard: bind creates the query only when the field is
     * null or already unsubscribed, and unbind cancels all of them.
     */
    private Subscription mTicketsListViewSubscription;
    private Subscription mTotalTicketInSubscription;
    private Subscription mTotalTicketOutSubscription;
    private Subscription mTicketsExpectedListViewSubscription;
    private Subscription mBookingsListViewSubscription;
    private Subscription mBookingsExpectedListViewSubscription;
    private Subscription mLocalDeviceCheckInViewSubscription;
    private Subscription mLocalDeviceCheckOutViewSubscription;
    private Subscription mLocalScansSuccessViewSubscription;
    private Subscription mLocalScansFailedViewSubscription;
    /**
     * Used by getFilterByRuleSetIds for a synchronous in-memory filter, not a live Realm query.
     */
    private Subscription mFilteredByRuleSetSubscription;
    private Subscription mFilteredByCheckInSubscription;
    /**
     * These two are cancelled and rebuilt on every uniqueTicket run, because their labels embed a
     * count fixed when they are created.
     */
    private Subscription mUniqueTicketInNowSubscription;
    private Subscription mUniqueTicketInSubscription;

    /**
     * Written by the ticket-list subscription and read by the expected-count subscription;
     * whichever fires last rebuilds the label with both values, for example 150 downloaded and 400
     * expected shows "150/400".
     */
    private int mTicketsDownloaded;
    private int mTicketsExpected;
    /**
     * The same pairing as the ticket counters, but for bookings; init does not reset these, so
     * they start from the int default of 0.
     */
    private int mBookingsDownloaded;
    private int mBookingsExpected;

    /**
     * Holder for the rule-set filter result; reset to an empty list at the start of each
     * getFilterByRuleSetIds call and overwritten by its subscriber.
     */
    private List<RealmBookingTickets> mCurrTicketListFiltered;
    private List<RealmBookingTickets> mTicketListFilteredByCheckIn;

    /**
     * Only stores collaborators; no database access happens until bind.
     */
    public AppInfoActivityPresenter(AppInfoActivity mActivity, CountryDataSource mCountryDataSource, SyncBookingTicketDataSource mSyncBookingTicketDataSource, TicketScanDataSource mTicketScanDataSource, DeviceDataSource mDeviceDataSource, RuleSetDataSource mRuleSetDataSource, ScannerDataSource mScannerDataSource, Utils mUtils) {
        this.mActivity = mActivity;
        this.mCountryDataSource = mCountryDataSource;
        this.mSyncBookingTicketDataSource = mSyncBookingTicketDataSource;
        this.mTicketScanDataSource = mTicketScanDataSource;
        this.mDeviceDataSource = mDeviceDataSource;
        this.mRuleSetDataSource = mRuleSetDataSource;
        this.mScannerDataSource = mScannerDataSource;
        this.mUtils = mUtils;
    }

    /**
     * Resets the two ticket counters so the first "downloaded/expected" label reads "0/0" until
     * both subscriptions have reported.
     */
    public void init() {
        // init

        // mutable
        mTicketsExpected = 0;
        mTicketsDownloaded = 0;
    }

    /**
     * Prepares the toolbar and the loading view before bind starts showing and hiding the loading
     * state.
     */
    public void initViews() {

        // setup
        mActivity.setToolBar();
        mActivity.setupLoading();

    }

    /**
     * The Realm must be obtained first, since every subscription below queries mRealm.
     */
    @Override
    public void bind() {

        // realm
        mRealm = Realm.getDefaultInstance();

        // event ids
        if (mActivity.getEventListIds() != null) {

            // The label shows how many events are selected, not their ids; three selected ids
            // display "3".
            int eventCount = mActivity.getEventListIds().length;
            mActivity.setSelectedEvent(String.valueOf(eventCount));
        }

        // subscribe
        if (mTicketsListViewSubscription == null || mTicketsListViewSubscription.isUnsubscribed()) {

            // Non-voided tickets of the selected events; the async results emit once loaded and
            // again after each change, and the isLoaded filter drops the empty emission that
            // arrives before the first load completes.
            mTicketsListViewSubscription = mRealm.where(RealmBookingTickets.class)
                    .in("EventId", mActivity.getEventListIds())
                    .equalTo("IsVoided", false)
                    .findAllAsync()
                    .asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .filter(mTicketList -> mTicketList != null)
                    .subscribe(tickets -> {

                        // Loading is shown on every emission and hidden only when the delayed
                        // uniqueTicket run finishes.
                        mActivity.showLoading(true);

                        if (tickets != null) {

                            // data
                            mTicketsDownloaded = tickets.size();
                            // ui
                            mActivity.setTicketsDownloaded(mTicketsDownloaded + "/" + mTicketsExpected);
                            mActivity.setOnlineStatus();

                            // Rule-set figures are computed three seconds later, and each emission
                            // queues its own run.
                            delay(tickets);

                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // subscribe
        if (mTotalTicketInSubscription == null || mTotalTicketInSubscription.isUnsubscribed()) {

            // Counts successful In scans across all events, with no event filter; a scan counts as
            // successful when ErrorMessage is null or empty.
            mTotalTicketInSubscription = mRealm.where(RealmBookingTicketScans.class)
                    .equalTo("ScanEvent", "In")
                    .beginGroup()
                    .isNull("ErrorMessage")
                    .or()
                    .equalTo("ErrorMessage", "")
                    .endGroup()
                    .findAllAsync()
                    .asObservable()
                    .subscribe(tickets -> {

                        // set in
                        mActivity.setTotalTicketsIn(String.valueOf(tickets.size()));

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // subscribe
        if (mTotalTicketOutSubscription == null || mTotalTicketOutSubscription.isUnsubscribed()) {

            // The mirror of the In total for Out scans, using the same success rule.
            mTotalTicketOutSubscription = mRealm.where(RealmBookingTicketScans.class)
                    .equalTo("ScanEvent", "Out")
                    .beginGroup()
                    .isNull("ErrorMessage")
                    .or()
                    .equalTo("ErrorMessage", "")
                    .endGroup()
                    .findAllAsync()
                    .asObservable()
                    .subscribe(tickets -> {

                        // set out
                        mActivity.setTotalTicketsOut(String.valueOf(tickets.size()));

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // subscribe
        if (mTicketsExpectedListViewSubscription == null || mTicketsExpectedListViewSubscription.isUnsubscribed()) {

            // The expected ticket total comes only from the first RealmEventTickets row; other
            // rows are ignored.
            mTicketsExpectedListViewSubscription = mRealm.where(RealmEventTickets.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .subscribe(mEventTicketList -> {

                        // An empty table leaves mTicketsExpected and the label unchanged.
                        if (mEventTicketList != null && mEventTicketList.size() > 0) {

                            RealmEventTickets mTicketList = mEventTicketList.get(0);

                            if (mTicketList != null) {

                                // data
                                mTicketsExpected = mTicketList.getExpectedRecords();
                                // ui
                                mActivity.setTicketsDownloaded(mTicketsDownloaded + "/" + mTicketsExpected);

                            }

                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // subscribe
        if (mBookingsListViewSubscription == null || mBookingsListViewSubscription.isUnsubscribed()) {

            // The bookings downloaded count is the size of the whole RealmBookingDetailList table,
            // with no event filter.
            mBookingsListViewSubscription = mRealm.where(RealmBookingDetailList.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .filter(mRealmEventList -> mRealmEventList != null)
                    .subscribe(mRealmEventList -> {

                        if (mRealmEventList != null) {

                            // data
                            mBookingsDownloaded = mRealmEventList.size();
                            // ui
                            mActivity.setBookingsDownloaded(mBookingsDownloaded + "/" + mBookingsExpected);

                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // subscribe
        if (mBookingsExpectedListViewSubscription == null || mBookingsExpectedListViewSubscription.isUnsubscribed()) {

            // As with tickets, the expected booking total comes from the first RealmBookings row
            // only.
            mBookingsExpectedListViewSubscription = mRealm.where(RealmBookings.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .subscribe(mBookingList -> {

                        // An empty table leaves mBookingsExpected and the label unchanged.
                        if (mBookingList != null && mBookingList.size() > 0) {

                            RealmBookings mBook = mBookingList.get(0);

                            if (mBook != null) {

                                // data
                                mBookingsExpected = mBook.getExpectedRecords();
                                // ui
                                mActivity.setBookingsDownloaded(mBookingsDownloaded + "/" + mBookingsExpected);

                            }

                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // region selected
        RealmCountry mCountry = mCountryDataSource.getCurrCountry();
        // With no current country, neither the base URL nor the region is set. Each value is
        // applied only when non-empty, so an empty endpoint or name leaves the view as it was.
        if (mCountry != null) {

            // api
            String api = mCountry.getApiEndpoint();
            if (!TextUtils.isEmpty(api)) {

                mActivity.setBaseUrl(api);
            }

            // region
            String region = mCountry.getCountryName();
            if (!TextUtils.isEmpty(region)) {

                mActivity.setRegion(region);
            }

        }

        // subscribe
        if (mLocalDeviceCheckInViewSubscription == null || mLocalDeviceCheckInViewSubscription.isUnsubscribed()) {

            // Local device check-ins count a scan as successful when ErrorMessage is null, empty,
            // or exactly the accepted-unknown-ticket text, unlike the global totals above.
            mLocalDeviceCheckInViewSubscription = mRealm.where(RealmSyncBookingTickets.class)
                    .in("EventId", mActivity.getEventListIds())
                    .equalTo("ScanEvent", "In")
                    .beginGroup()
                    .isNull("ErrorMessage")
                    .or()
                    .equalTo("ErrorMessage", "")
                    .or()
                    .equalTo("ErrorMessage", "ACCEPTED UNKNOWN TICKET:")
                    .endGroup()
                    .findAllAsync()
                    .asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .subscribe(tickets -> {

                        // local check-in tickets
                        if (tickets != null) {

                            mActivity.setDeviceCheckIn(tickets.size());
                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // subscribe
        if (mLocalDeviceCheckOutViewSubscription == null || mLocalDeviceCheckOutViewSubscription.isUnsubscribed()) {

            // The same predicate as the check-in query, for Out scans.
            mLocalDeviceCheckOutViewSubscription = mRealm.where(RealmSyncBookingTickets.class)
                    .in("EventId", mActivity.getEventListIds())
                    .equalTo("ScanEvent", "Out")
                    .beginGroup()
                    .isNull("ErrorMessage")
                    .or()
                    .equalTo("ErrorMessage", "")
                    .or()
                    .equalTo("ErrorMessage", "ACCEPTED UNKNOWN TICKET:")
                    .endGroup()
                    .findAllAsync()
                    .asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .subscribe(tickets -> {

                        // local check-out tickets
                        if (tickets != null) {

                            mActivity.setDeviceCheckOut(tickets.size());
                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // subscribe
        // logic: scan events [in and out with success response] only.
        String[] scanEvents = {"In", "Out"};
        // Shared by the success and failed queries so that both cover In and Out scans together.
        if (mLocalScansSuccessViewSubscription == null || mLocalScansSuccessViewSubscription.isUnsubscribed()) {

            // Because the predicates match the two queries above, this count equals check-in plus
            // check-out; for example, 20 In plus 5 Out shows 25.
            mLocalScansSuccessViewSubscription = mRealm.where(RealmSyncBookingTickets.class)
                    .in("EventId", mActivity.getEventListIds())
                    .in("ScanEvent", scanEvents)
                    .beginGroup()
                    .isNull("ErrorMessage")
                    .or()
                    .equalTo("ErrorMessage", "")
                    .or()
                    .equalTo("ErrorMessage", "ACCEPTED UNKNOWN TICKET:")
                    .endGroup()
                    .findAllAsync()
                    .asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .subscribe(tickets -> {

                        // local scan success
                        if (tickets != null) {

                            mActivity.setLocalScansSuccess(tickets.size());
                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // subscribe
        // logic: scan events [in and out with fail response] only.
        if (mLocalScansFailedViewSubscription == null || mLocalScansFailedViewSubscription.isUnsubscribed()) {

            // Only In and Out scans whose ErrorMessage is set and is neither empty nor the
            // accepted unknown ticket message are counted.
            mLocalScansFailedViewSubscription = mRealm.where(RealmSyncBookingTickets.class)
                    .in("EventId", mActivity.getEventListIds())
                    .in("ScanEvent", scanEvents)
                    .beginGroup()
                    .isNotNull("ErrorMessage")
                    .notEqualTo("ErrorMessage", "")
                    .notEqualTo("ErrorMessage", "ACCEPTED UNKNOWN TICKET:")
                    .endGroup()
                    .findAllAsync()
                    .asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .subscribe(tickets -> {

                        // local scan failed
                        if (tickets != null) {

                            // Within the selected events and In or Out scans, success and failed
                            // split the records with a non-null ErrorMessage, so the two counts
                            // together cover every record except those with a null ErrorMessage.
                            mActivity.setLocalScansFailed(tickets.size());
                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });
        }

        // total scans available
        List<RealmSyncBookingTickets> mSyncBookingTicketList = mSyncBookingTicketDataSource.getAllScanTicketList(mActivity.getEventListIds());
        // Unlike the subscriptions, these two totals are read once per bind and do not refresh as
        // new scans are stored.
        if (mSyncBookingTicketList != null) {

            mActivity.setTotalScanCount(mSyncBookingTicketList.size());
        }

        // total scans not sync available
        List<RealmSyncBookingTickets> mSyncBookingTicketSyncList = mSyncBookingTicketDataSource.getNotSyncScanTicketList(mActivity.getEventListIds());
        if (mSyncBookingTicketSyncList != null) {

            mActivity.setScanTicketNotSync(mSyncBookingTicketSyncList.size());
        }

        // update
        updatePushNotification();

        // set version
        mActivity.setAppVersion();

    }

    /**
     * Subscriptions are cancelled first, then pending Handler work is removed, and the Realm is
     * closed last, because every live query depends on the open instance.
     */
    @Override
    public void unbind() {

        if (mTicketsExpectedListViewSubscription != null && !mTicketsExpectedListViewSubscription.isUnsubscribed()) {
            mTicketsExpectedListViewSubscription.unsubscribe();
        }

        if (mBookingsListViewSubscription != null && !mBookingsListViewSubscription.isUnsubscribed()) {
            mBookingsListViewSubscription.unsubscribe();
        }

        if (mBookingsExpectedListViewSubscription != null && !mBookingsExpectedListViewSubscription.isUnsubscribed()) {
            mBookingsExpectedListViewSubscription.unsubscribe();
        }

        if (mTicketsListViewSubscription != null && !mTicketsListViewSubscription.isUnsubscribed()) {
            mTicketsListViewSubscription.unsubscribe();
        }

        if (mTotalTicketInSubscription != null && !mTotalTicketInSubscription.isUnsubscribed()) {
            mTotalTicketInSubscription.unsubscribe();
        }

        if (mTotalTicketOutSubscription != null && !mTotalTicketOutSubscription.isUnsubscribed()) {
            mTotalTicketOutSubscription.unsubscribe();
        }

        if (mLocalDeviceCheckInViewSubscription != null && !mLocalDeviceCheckInViewSubscription.isUnsubscribed()) {
            mLocalDeviceCheckInViewSubscription.unsubscribe();
        }

        if (mLocalDeviceCheckOutViewSubscription != null && !mLocalDeviceCheckOutViewSubscription.isUnsubscribed()) {
            mLocalDeviceCheckOutViewSubscription.unsubscribe();
        }

        if (mLocalScansSuccessViewSubscription != null && !mLocalScansSuccessViewSubscription.isUnsubscribed()) {
            mLocalScansSuccessViewSubscription.unsubscribe();
        }

        if (mLocalScansFailedViewSubscription != null && !mLocalScansFailedViewSubscription.isUnsubscribed()) {
            mLocalScansFailedViewSubscription.unsubscribe();
        }

        if (mFilteredByRuleSetSubscription != null && !mFilteredByRuleSetSubscription.isUnsubscribed()) {
            mFilteredByRuleSetSubscription.unsubscribe();
        }

        if (mFilteredByCheckInSubscription != null && !mFilteredByCheckInSubscription.isUnsubscribed()) {
            mFilteredByCheckInSubscription.unsubscribe();
        }

        if (mUniqueTicketInNowSubscription != null && !mUniqueTicketInNowSubscription.isUnsubscribed()) {
            mUniqueTicketInNowSubscription.unsubscribe();
        }

        if (mUniqueTicketInSubscription != null && !mUniqueTicketInSubscription.isUnsubscribed()) {
            mUniqueTicketInSubscription.unsubscribe();
        }

        // Dropping queued uniqueTicket runs before the close keeps a delayed run from querying the
        // closed Realm.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        // Also removes any change listeners registered on this Realm before closing it.
        if (mRealm != null) {

            mRealm.removeAllChangeListeners();
            mRealm.close();
        }

    }

    /**
     * The toolbar home button and the system back key both leave through the same activity call.
     */
    public void homeButtonClicked() {
        mActivity.backPreviousScreen();
    }

    public void onBackPressed() {
        mActivity.backPreviousScreen();
    }

    /************************************************************************************************************
     * Sync
     ***********************************************************************************************************/

    public void connectionStatus(boolean isAvailable) {

        // Only a true value starts syncing; losing the connection does nothing here.
        if (isAvailable) {

            // start syncing
            mActivity.startDataSyncing();

        }

    }

    /**
     * Defers rule-set filtering so it runs after the current emission; earlier posts are not
     * removed, so rapid changes queue several runs.
     */
    private void delay(List<RealmBookingTickets> tickets) {

        // filter by rule set after a short delay
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Each run receives the ticket list from the emission that posted it, three seconds later.
        mHandler.postDelayed(() -> uniqueTicket(tickets), 3000);

    }

    /************************************************************************************************************
     * Push Notification
     ***********************************************************************************************************/

    public void updatePushNotification() {

        // push count
        int mPushCount = mUtils.getPushCount();
        // The push count is always shown, including a count of 0.
        String mPushCountStr = String.valueOf(mPushCount);
        mActivity.setReceivedPush(mPushCountStr);

        // last push tag date
        String lastPushDatm = mUtils.getPushTagDate();
        // An empty stored date clears the label to "" instead of leaving a stale value.
        if (!TextUtils.isEmpty(lastPushDatm)) {

            String lastPushDatmConverted = mUtils.getPushConvertedDate(lastPushDatm);
            mActivity.setLastRecievedPush(lastPushDatmConverted);

        } else {

            mActivity.setLastRecievedPush("");
        }

    }

    /************************************************************************************************************
     * Unsynced scanners
     ***********************************************************************************************************/

    public List<RealmSyncScanner> getUnSyncScannerList() {

        // The data source returns detached copies, which stay readable after unbind closes the
        // Realm.
        return mScannerDataSource.getUnSyncScannerList();
    }

    /************************************************************************************************************
     * Ticket Unique
     ***********************************************************************************************************/

    private int getCurrRuleSetId() {

        // Stays 0 when no device record exists for getDeviceId_2; otherwise it takes the rule id
        // stored for that device.
        int mCurrSetId = 0;

        boolean mCurrDeviceEmpty = mDeviceDataSource.isDeviceEmpty(mActivity.getDeviceId_2());
        if (!mCurrDeviceEmpty) {

            mCurrSetId = mDeviceDataSource.getDeviceRuleId(mActivity.getDeviceId_2());
        }

        return mCurrSetId;
    }

    private void uniqueTicket(List<RealmBookingTickets> tickets) {

        // filter by rule set
        int mCurrRuleSetId = getCurrRuleSetId();
        // The rule set may be null, and each step below handles that by skipping the rule filter.
        RealmRuleSet mCurrRuleSet = mRuleSetDataSource.getRuleSetFromRealm(mCurrRuleSetId);
        // A null rule set returns the unfiltered ticket list.
        List<RealmBookingTickets> mFilteredByRuleSetTickets = getFilterByRuleSetIds(tickets, mCurrRuleSet);

        // tickets matching the rule set
        int mLocalUniqueTickets = mFilteredByRuleSetTickets.size();
        // This filtered count becomes the denominator of both unique check-in labels; for example,
        // 40 matching tickets give labels of the form "n/40".
        String mLocalUniqueTicketsStr = String.valueOf(mLocalUniqueTickets);
        mActivity.setTicketsDownloadedByRule(mLocalUniqueTicketsStr);

        // unique in-now
        uniqueTicketInNow(mCurrRuleSet, mLocalUniqueTickets);

        // loading
        mActivity.showLoading(false);
        // Ends the loading state that was started by the ticket-list emission which scheduled this
        // run.
        mActivity.setOnlineStatus();

    }

    /**
     * Keeps a ticket when its event id is in the rule's event ids (or that list is empty) and its
     * session time id is in the rule's session ids (or that list is empty). A ticket with no
     * session time fails whenever session ids are set. For example, event ids [5] with no session
     * ids keeps every ticket of event 5.
     */
    private List<RealmBookingTickets> getFilterByRuleSetIds(List<RealmBookingTickets> tickets, RealmRuleSet mCurrRuleSet) {

        // Reset before any early return, so the field never carries a previous run's result.
        mCurrTicketListFiltered = new ArrayList<>();

        // currRuleSet
        if (mCurrRuleSet == null) {

            // The input list is returned as is, so with no rule set every ticket counts.
            return tickets;
        }

        // event id's
        ArrayList<Integer> mCurrEventIds = new ArrayList<>();
        // The RealmInt wrappers are unpacked into plain integers so the filter lambda can call
        // contains on them.
        for (RealmInt mRealmInt : mCurrRuleSet.getEventIds()) {

            mCurrEventIds.add(mRealmInt.getId());
        }

        // session time id's
        ArrayList<Integer> mCurrSessionTimeIds = new ArrayList<>();
        for (RealmInt mRealmInt : mCurrRuleSet.getSessionTimeIds()) {

            mCurrSessionTimeIds.add(mRealmInt.getId());
        }

        // subscribe
        if (mFilteredByRuleSetSubscription == null || mFilteredByRuleSetSubscription.isUnsubscribed()) {

            // With a null list no subscription is made and the empty list from above is returned.
            if (tickets != null) {

                mFilteredByRuleSetSubscription = Observable.from(tickets)
                        .filter(mTickets -> {

                            // return
                            boolean mFilter = (mCurrEventIds.isEmpty() || mCurrEventIds.contains(mTickets.getEventId())) &&
                                    (mCurrSessionTimeIds.isEmpty() || (mTickets.getSessionTime() != null && mCurrSessionTimeIds.contains((int) mTickets.getSessionTime().getId())));

                            // validate [eventId and sessionId]
                            return mFilter;
                        })
                        .toList()
                        .subscribe(mCurrTicketListFiltered -> {

                            // Writes the result through this. because the lambda parameter shares
                            // the field's name.
                            if (mCurrTicketListFiltered != null) {

                                // object
                                this.mCurrTicketListFiltered = mCurrTicketListFiltered;

                            }

                        }, throwable -> {

                            // print
                            throwable.printStackTrace();
                        });

            }
        }

        // Holds the synchronously built filtered list, or the empty list when no filtering ran.
        return mCurrTicketListFiltered;
    }

    private List<RealmBookingTickets> getFilteredByCheckIn(List<RealmBookingTickets> tickets) {

        mTicketListFilteredByCheckIn = new ArrayList<>();

        // subscribe
        if (mFilteredByCheckInSubscription == null || mFilteredByCheckInSubscription.isUnsubscribed()) {

            mFilteredByCheckInSubscription = Observable.from(tickets)
                    .filter(mTickets -> {

                        // return
                        boolean mIsCheckedIn = mTickets.getCheckInStatus().equalsIgnoreCase("Checked In");

                        // validate [checkIn]
                        return mIsCheckedIn;
                    })
                    .toList()
                    .subscribe(mTicketListFilteredByCheckIn -> {

                        if (mTicketListFilteredByCheckIn != null) {

                            // object
                            this.mTicketListFilteredByCheckIn = mTicketListFilteredByCheckIn;
                        }

                    }, throwable -> {

                        // print
                        throwable.printStackTrace();
                    });

        }

        return mTicketListFilteredByCheckIn;
    }

    /**
     * Starts the two live check-in counters, each shown as matching count over the rule-set count
     * passed in.
     */
    private void uniqueTicketInNow(RealmRuleSet mCurrRuleSet, int mLocalUniqueTickets) {

        // renew so the latest rule-set count is used
        if (mUniqueTicketInNowSubscription != null && !mUniqueTicketInNowSubscription.isUnsubscribed()) {
            mUniqueTicketInNowSubscription.unsubscribe();
        }

        if (mUniqueTicketInSubscription != null && !mUniqueTicketInSubscription.isUnsubscribed()) {
            mUniqueTicketInSubscription.unsubscribe();
        }

        // session time ids
        Integer[] mCurrSessionTimeIds = null;
        // With no rule set, or with a rule set that has no session ids, the else branch runs the
        // same queries without a session filter.
        if (mCurrRuleSet != null) {

            List<Integer> mCurrSessionTimeIdList = new ArrayList<>();
            for (RealmInt mRealmInt : mCurrRuleSet.getSessionTimeIds()) {

                mCurrSessionTimeIdList.add(mRealmInt.getId());
            }

            // Realm's in() takes an array, so the list is converted to Integer[].
            mCurrSessionTimeIds = mCurrSessionTimeIdList.toArray(new Integer[mCurrSessionTimeIdList.size()]);

        }

        // update
        if (mCurrSessionTimeIds != null && mCurrSessionTimeIds.length > 0) {

            // After the unsubscribes above, this condition always holds, so a fresh query is built
            // on every call.
            if (mUniqueTicketInNowSubscription == null || mUniqueTicketInNowSubscription.isUnsubscribed()) {

                // tickets currently checked in
                mUniqueTicketInNowSubscription = mRealm.where(RealmBookingTickets.class)
                        .in("EventId", mActivity.getEventListIds())
                        .equalTo("IsVoided", false)
                        .equalTo("CheckInStatus", "Checked In")
                        .in("SessionTime.Id", mCurrSessionTimeIds)
                        .findAllAsync()
                        .asObservable()
                        .filter(mTicketList -> mTicketList.isLoaded())
                        .filter(mTicketList -> mTicketList.isValid())
                        .subscribe(tickets -> {

                            // The denominator is the rule-set count captured when this
                            // subscription was created. Each later call renews the subscription
                            // with the new figure. For example, 12 checked-in tickets out of 40
                            // matching shows "12/40".
                            String mLocalUniqueTicketInNowStr = tickets != null ? tickets.size() + "/" + mLocalUniqueTickets : "0/" + mLocalUniqueTickets;

                            mActivity.setUniqueTicketInNow(mLocalUniqueTicketInNowStr);

                        }, throwable -> {

                            // print
                            throwable.printStackTrace();
                        });

            }

            if (mUniqueTicketInSubscription == null || mUniqueTicketInSubscription.isUnsubscribed()) {

                // tickets checked-in
                mUniqueTicketInSubscription = mRealm.where(RealmBookingTickets.class)
                        .in("EventId", mActivity.getEventListIds())
                        .equalTo("IsVoided", false)
                        .in("SessionTime.Id", mCurrSessionTimeIds)
                        .contains("Scans.ScanEvent", "In")
                        .beginGroup()
                        .isEmpty("Scans.ErrorMessage")
                        .endGroup()
                        .findAllAsync()
                        .asObservable()
                        .filter(mTicketList -> mTicketList.isLoaded())
                        .filter(mTicketList -> mTicketList.isValid())
                        .subscribe(tickets -> {

                            // A ticket with several matching scans is counted once, because the
                            // results are tickets rather than scans; for example, 30 such tickets
                            // out of 40 shows "30/40".
                            String mLocalUniqueTicketInStr = tickets != null ? tickets.size() + "/" + mLocalUniqueTickets : "0/" + mLocalUniqueTickets;

                            mActivity.setUniqueTicketIn(mLocalUniqueTicketInStr);

                        }, throwable -> {

                            // print
                            throwable.printStackTrace();
                        });

            }

        } else {

            // The same two counters without a session filter, still limited to the selected events
            // and non-voided tickets.
            if (mUniqueTicketInNowSubscription == null || mUniqueTicketInNowSubscription.isUnsubscribed()) {

                // tickets currently checked in
                mUniqueTicketInNowSubscription = mRealm.where(RealmBookingTickets.class)
                        .in("EventId", mActivity.getEventListIds())
                        .equalTo("IsVoided", false)
                        .equalTo("CheckInStatus", "Checked In")
                        .findAllAsync()
                        .asObservable()
                        .filter(mTicketList -> mTicketList.isLoaded())
                        .filter(mTicketList -> mTicketList.isValid())
                        .subscribe(tickets -> {

                            // When no rule set exists, the denominator is the full ticket count,
                            // because getFilterByRuleSetIds returned the list unfiltered.
                            String mLocalUniqueTicketInNowStr = tickets != null ? tickets.size() + "/" + mLocalUniqueTickets : "0/" + mLocalUniqueTickets;

                            mActivity.setUniqueTicketInNow(mLocalUniqueTicketInNowStr);

                        }, throwable -> {

                            // print
                            throwable.printStackTrace();
                        });

            }

            // The same In-scan test as the session branch, applied to every non-voided ticket of
            // the selected events.
            if (mUniqueTicketInSubscription == null || mUniqueTicketInSubscription.isUnsubscribed()) {

                // tickets checked-in
                mUniqueTicketInSubscription = mRealm.where(RealmBookingTickets.class)
                        .in("EventId", mActivity.getEventListIds())
                        .equalTo("IsVoided", false)
                        .contains("Scans.ScanEvent", "In")
                        .beginGroup()
                        .isEmpty("Scans.ErrorMessage")
                        .endGroup()
                        .findAllAsync()
                        .asObservable()
                        .filter(mTicketList -> mTicketList.isLoaded())
                        .filter(mTicketList -> mTicketList.isValid())
                        .subscribe(tickets -> {

                            // The label format matches the session branch, so the view receives
                            // the same "n/total" shape either way.
                            String mLocalUniqueTicketInStr = tickets != null ? tickets.size() + "/" + mLocalUniqueTickets : "0/" + mLocalUniqueTickets;

                            mActivity.setUniqueTicketIn(mLocalUniqueTicketInStr);

                        }, throwable -> {

                            // print
                            throwable.printStackTrace();
                        });

            }

        }

    }

}
