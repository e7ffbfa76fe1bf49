/*
 * Drives the scanner list screen: init prepares the fragment's views and reads the device id, bind
 * opens a Realm and subscribes to two live queries, and unbind cancels those subscriptions and
 * closes the Realm. One query refills the fragment's list with the online scanners, and the other
 * keeps a detached copy of the enable/disable records not yet synced. loadData fetches scanners
 * for the device id read in init, so init has to run first, and mIsLoading stops a second fetch
 * while one is pending. A toggle saves an unsynced record offline, and connectionStatus(true)
 * hands the cached unsynced list to the fragment to sync.
 */
package com.zendanor.scanapp.presenter;

import android.util.Log;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.callback.ScannerUpdateListener;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.ui.fragment.ScannerFragment;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.IOException;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ScannerFragmentPresenter implements IBasePresenter, ScannerUpdateListener, Utils.OnCheckInternetListener {

    /**
     * Replaced with a new list on every call to getFilteredByOnline, so it only ever holds the
     * last filtered result.
     */
    private List<RealmScanner> mFilteredScannerList;
    private ScannerFragment mFragment;
    private ScannerDataSource mScannerDataSource;
    private Utils mUtils;
    /**
     * True from the start of loadData's fetch until its success or error callback runs; bind
     * starts the refresh animation only while this is false.
     */
    private boolean mIsLoading;
    /**
     * Read from the fragment in init and passed to getScanners by loadData; it stays null if
     * loadData runs before init.
     */
    private String mDeviceId;

/** Rx **/
    private Realm mRealm;

    private Subscription mObjectListViewSubscription;
    private Subscription mObjectSubscription;
    private Subscription mUnSyncScannerListViewSubscription;

    /**
     * Stays null until the unsynced query first delivers; copyFromRealm makes detached objects, so
     * the list stays usable after unbind closes the Realm.
     */
    private List<RealmSyncScanner> mUnSyncScannerList;

    public ScannerFragmentPresenter(ScannerFragment fragment, ScannerDataSource scannerDataSource, Utils utils) {
        this.mFragment = fragment;
        this.mScannerDataSource = scannerDataSource;
        this.mUtils = utils;
        utils.setOnCheckInternetListener(this);
    }

    /**
     * The device id is read before the views and adapter are set up, because loadData and the list
     * subscription both depend on this setup.
     */
    public void init() {
        mDeviceId = mFragment.getDeviceId();
        mFragment.initTimer();
        mFragment.setupViews();

        // Create adapter
        mFragment.setupAdapter();
        mFragment.setupPullToRefresh();

    }

    @Override
    public void bind() {

        // Open the default Realm instance
        mRealm = Realm.getDefaultInstance();
        if (!mIsLoading)
            mFragment.startRefreshAnimation();

        // Only subscribes when no active subscription exists, so calling bind again does not
        // attach a second listener to the same query.
        if (mObjectListViewSubscription == null || mObjectListViewSubscription.isUnsubscribed()) {
            // The async query emits again on every change; the isLoaded filter drops the first
            // emission that arrives before the query has finished.
            mObjectListViewSubscription = mRealm.where(RealmScanner.class)
                    .findAllAsync().asObservable()
                    .filter(results -> results.isLoaded())
                    .filter(results -> results.isValid())
                    .subscribe(results -> {
                                if (results != null) {
                                    // An empty result leaves the list already on screen untouched,
                                    // because the reset happens only when rows exist.
                                    if (results.size() > 0) {
                                        mFragment.resetList();
                                        // Only online scanners reach the adapter; for example,
                                        // five stored scanners with two online show two rows.
                                        mFragment.addDataToList(getFilteredByOnline(results));
                                        mFragment.updateAdapterList();
                                    }
                                }
                            },
                            error -> {
                                // Only a query error stops the animation here; a successful
                                // emission leaves stopping it to loadData's callbacks.
                                mFragment.stopRefreshAnimation();
                            });
        }

        if (mUnSyncScannerListViewSubscription == null || mUnSyncScannerListViewSubscription.isUnsubscribed()) {
            mUnSyncScannerListViewSubscription = mRealm.where(RealmSyncScanner.class)
                    .equalTo("IsSynced", false)
                    .findAllAsync()
                    .asObservable()
                    .filter(listResults -> listResults.isLoaded())
                    .filter(listResults -> listResults.isValid())
                    .subscribe(listResults -> {
                                if (listResults != null) {
                                    mUnSyncScannerList = mRealm.copyFromRealm(listResults);
                                    Log.e("DEBUG","mUnSyncScannerList "+mUnSyncScannerList);
                                }
                            },
                            error -> error.printStackTrace());
        }
    }

    @Override
    public void unbind() {
        // Each subscription is cancelled only if it is still active, then listeners are removed
        // before close so no callback runs on a closed Realm.
        if (mObjectListViewSubscription != null && !mObjectListViewSubscription.isUnsubscribed()) {
            mObjectListViewSubscription.unsubscribe();
        }
        if (mObjectSubscription != null && !mObjectSubscription.isUnsubscribed()) {
            mObjectSubscription.unsubscribe();
        }
        if (mUnSyncScannerListViewSubscription != null && !mUnSyncScannerListViewSubscription.isUnsubscribed()) {
            mUnSyncScannerListViewSubscription.unsubscribe();
        }
        if (mRealm != null) {
            // Detach listeners before closing the Realm
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    /**
     * Two guards apply: mIsLoading blocks a call during a fetch, and the subscription check blocks
     * a call while the previous one is still active.
     */
    public void loadData() {
        if (!mIsLoading) {
            if (mObjectSubscription == null || mObjectSubscription.isUnsubscribed()) {
                // Set before subscribing, so a call made while the request is pending returns
                // without doing anything.
                mIsLoading = true;
                mObjectSubscription = mScannerDataSource.getScanners(mDeviceId)
                        .subscribe(scanners -> {
                            mIsLoading = false;
                            mFragment.stopRefreshAnimation();
                            // Both the success path and the error path clear the flag, stop the
                            // animation and reload. The stored rows then reach the list through
                            // bind's query.
                            mFragment.reloadData();
                            mFragment.checkConnection();
                        }, error -> {
                            mIsLoading = false;
                            mFragment.stopRefreshAnimation();

                            try {
                                // The error message goes to mUtils.checkInternet, whose listener
                                // is this presenter (registered in the constructor); the catch
                                // handles Realm's internal IOException.
                                mUtils.checkInternet(error.getMessage());
                                mFragment.checkConnection();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mFragment.reloadData();
                        });

            }
        }
    }

    /**
     * A pending unsynced record takes priority over the stored scanner. If the Realm scanner is
     * enabled and a pending record disables it, a toggle to disabled returns early, while a toggle
     * to enabled saves a new record.
     */
    @Override
    public void onScannerEnableToggle(String deviceId, boolean isEnabled) {
        RealmScanner scanner = mScannerDataSource.getScannersFromRealm(deviceId);
        RealmSyncScanner scanner1 = mScannerDataSource.getLastSyncScannersFromRealm(deviceId);

        // A record that is already synced falls through to the comparison with the stored scanner;
        // when neither exists, a record is always saved.
        if (scanner1 != null && !scanner1.isSynced()) {
            if (scanner1.isEnabled() == isEnabled) return;
        } else if (scanner != null) {
            if (scanner.isEnabled() == isEnabled) return;
        }

        String date = mUtils.getISO8601StringForCurrentDate();
        // The record id joins the device id and the current ISO 8601 time, so repeated toggles of
        // one device get separate records.
        String id = deviceId + "-" + date;

        RealmSyncScanner data = new RealmSyncScanner();
        data.setId(id);
        data.setDeviceId(deviceId);
        data.setEnabled(isEnabled);
        data.setSynced(false);
        data.setDateTimeCreated(date);

        mScannerDataSource.saveScannerOffline(data);
        mFragment.checkConnection();
    }

    public void onQrCodeClicked() {
        mFragment.showQRCodeScreen();
    }

    @Override
    public void onUnauthorized() {
        mFragment.showAlertMessage("Your session has been expired.");
    }

    @Override
    public void onError(String error) {

    }

    /**
     * Only a true status starts a sync, and the list passed may still be null if the unsynced
     * query has not delivered yet.
     */
    public void connectionStatus(boolean status) {
        if (status) {
            mFragment.startSync(mUnSyncScannerList);
        }
    }

    @Override
    public void onHostError() {

    }

    /**
     * Each online scanner is copied field by field into a new unmanaged RealmScanner, so the
     * adapter does not hold live Realm objects; fields not set here are not copied. A null input
     * gives an empty list.
     */
    private List<RealmScanner> getFilteredByOnline(List<RealmScanner> scannerList) {
        mFilteredScannerList = new ArrayList<>();
        if (scannerList != null) {
            for (RealmScanner scanner : scannerList) {
                if (scanner.isOnline()) {
                    RealmScanner data = new RealmScanner();
                    data.setDeviceId(scanner.getDeviceId());
                    data.setUserType(scanner.getUserType());
                    data.setEnabled(scanner.isEnabled());
                    data.setName(scanner.getName());
                    data.setLocation(scanner.getLocation());
                    data.setDeviceRuleId(scanner.getDeviceRuleId());
                    data.setDeviceEventRuleId(scanner.getDeviceEventRuleId());
                    data.setLastScan(scanner.getLastScan());
                    data.setVelocity(scanner.getVelocity());
                    data.setTotalScan(scanner.getTotalScan());
                    data.setOnline(scanner.isOnline());
                    data.setDeviceToken(scanner.getDeviceToken());
                    data.setPlatform(scanner.getPlatform());

                    mFilteredScannerList.add(data);
                }
            }
        }

        return mFilteredScannerList;
    }
}
