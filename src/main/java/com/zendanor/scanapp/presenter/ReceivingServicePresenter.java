/*
 * Pushes locally queued changes to the server and writes the results back into local storage.
 * doSync sends unsynced ticket scan rows in batches, marks each sent batch as synced and repeats
 * while rows remain. syncScanner sends one enable or disable request per queued scanner row, and
 * syncEditBooking fetches a booking's details and stores them locally. The flags read through
 * Utils (isSyncing, isScannerSyncing) stop a new round from starting while one is still in flight.
 * Network work for scans and scanners runs on the computation scheduler and reports back on the
 * main thread.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.model.SyncData;
import com.zendanor.scanapp.service.ReceivingService;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ReceivingServicePresenter implements Utils.OnCheckInternetListener {

    private ReceivingService mReceivingService;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private SyncBookingTicketDao mSyncBookingTicketDao;
    private TicketScanDataSource mTicketScanDataSource;
    private SyncScannerDao mSyncScannerDao;
    private ScannerDataSource mScannerDataSource;
    private Utils mUtils;
    private BookingDataSource mBookingDataSource;
    private TicketDataSource mTicketDataSource;

    public ReceivingServicePresenter(ReceivingService receivingService,
                                     RxSchedulerConfiguration rxSchedulerConfiguration,
                                     TicketScanDataSource ticketScanDataSource,
                                     BookingDataSource bookingDataSource, TicketDataSource ticketDataSource,
                                     SyncBookingTicketDao syncBookingTicketDao, ScannerDataSource scannerDataSource,
                                     SyncScannerDao syncScannerDao, Utils utils) {
        this.mReceivingService = receivingService;
        this.mRxSchedulerConfiguration = rxSchedulerConfiguration;
        this.mTicketScanDataSource = ticketScanDataSource;
        this.mBookingDataSource = bookingDataSource;
        this.mTicketDataSource = ticketDataSource;
        this.mSyncBookingTicketDao = syncBookingTicketDao;
        this.mScannerDataSource = scannerDataSource;
        this.mSyncScannerDao = syncScannerDao;
        this.mUtils = utils;

        // Registering here means a later checkInternet call from any sync error can come back
        // through onUnauthorized, onError or onHostError below.
        this.mUtils.setOnCheckInternetListener(this);
    }

    /**
     * Returns early without any request when the queue is empty, when a batch is already in
     * flight, or when the list lookup yields null or nothing. Each round sends at most 500 rows.
     * For example, 1200 unsynced rows that all succeed go out as batches of 500, 500 and 200 over
     * three chained rounds.
     */
    public void doSync() {
        if (!mSyncBookingTicketDao.isSyncBookingTicketEmpty()) {
            List<RealmSyncBookingTickets> syncList = mSyncBookingTicketDao.getRealmSyncBookingList(false);
            Log.e("DEBUG", "ReceivingService::syncList:: " + syncList);

            // The syncing flag is the only guard against overlapping batches, so it must be
            // cleared on both success and error, or doSync stops sending for good.
            if (mUtils.isSyncing() == false && syncList != null && syncList.size() > 0) {
                List<SyncData> listSync = new ArrayList<>();
                List<String> tempIdList = new ArrayList<>();
                for (RealmSyncBookingTickets item : syncList) {
                    // The cap counts rows actually added, so null entries in the list do not use
                    // up any of the 500 slots.
                    if (listSync.size() >= 500) {
                        break;
                    }
                    if (item != null) {
                        // The flag is set inside the loop, so it becomes true only once a non-null
                        // row has been found.
                        mUtils.saveToSharePrefIsSyncing(true);
                        String id = item.getTicketScanId();
                        String errorMessage = "";
                        // Any row whose stored message contains "ACCEPTED UNKNOWN TICKET:" is sent
                        // with an empty error message; every other message is sent unchanged.
                        if (!item.getErrorMessage().contains("ACCEPTED UNKNOWN TICKET:")) {
                            errorMessage = item.getErrorMessage();
                        }
                        SyncData syncData = new SyncData(
                                id, item.getTagDate(), item.getSessionTimeId(), item.getTicketBreakdownId(),
                                item.getLocation(), item.getName(), item.getScanEvent(), errorMessage, item.getTicketData(),
                                item.getDeviceId(), item.getDeviceRuleId(), item.getDeviceEventRuleId(), item.getEventId());
                        listSync.add(syncData);
                        tempIdList.add(id);
                    }
                }
                //Convert list to array
                String[] tempList = new String[tempIdList.size()];
                // toArray fills the presized array and returns it, so tempList holds the scan ids
                // in the same order as listSync.
                tempList = tempIdList.toArray(tempList);
                // A final copy is needed because the anonymous Subscriber can only capture
                // effectively final locals.
                final String[] finalTempList = tempList;

                mTicketScanDataSource.getTicketScanList(listSync)
                        .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                        .observeOn(mRxSchedulerConfiguration.getMainThread())
                        .subscribe(new Subscriber<List<RealmBookingTicketScans>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The batch's rows are not marked here, so they stay unsynced and
                                // are picked up again by the next doSync call.
                                mUtils.checkInternet(e.getMessage());
                                mUtils.saveToSharePrefIsSyncing(false);
                                Log.e("DEBUG", "Synced Error: " + e.getMessage());
                            }

                            @Override
                            public void onNext(List<RealmBookingTicketScans> realmBookingTicketScans) {
                                // Marks exactly the ids sent in this batch. The returned scan list
                                // itself is not used.
                                mSyncBookingTicketDao.storeUpdateRealmSyncBookingTicketSync(finalTempList, true);
                                mUtils.saveToSharePrefIsSyncing(false);
                                Log.e("DEBUG", "Synced successful!");
                                // The list is fetched again after the flag has been cleared, so
                                // the recursive call passes the isSyncing guard and sends the next
                                // batch.
                                if (mSyncBookingTicketDao.getRealmSyncBookingList(false).size() > 0) {
                                    doSync();
                                    return;
                                }
                            }
                        });
            }

        }
    }

    /**
     * Sends one request per non-null queued row. The scanner flag stays true until every request
     * has answered, whether it succeeded or failed.
     */
    public void syncScanner() {
        if (!mSyncScannerDao.isSyncScannerEmpty()) {
            List<RealmSyncScanner> listScanner = mSyncScannerDao.getRealmSyncScannerList(false);
            if (mUtils.isScannerSyncing() == false && listScanner != null && listScanner.size() > 0) {
                // A one-element array lets the anonymous callbacks share and decrement one
                // counter. It starts at the number of non-null rows, so with 3 rows the flag is
                // cleared only by the third reply.
                final int[] pending = {0};
                for (RealmSyncScanner scanner : listScanner) {
                    if (scanner != null) {
                        pending[0]++;
                    }
                }
                for (final RealmSyncScanner realmSyncScanner : listScanner) {
                    if (realmSyncScanner != null) {
                        mUtils.saveToSharePrefIsScannerSyncing(true);
                        // The device id picks the scanner on the server, while the row's own getId
                        // is used later to mark the queue entry.
                        final String id = realmSyncScanner.getDeviceId();

                        // The row's isEnabled value chooses between the enable and disable
                        // endpoints. Both branches use the same counting and marking logic.
                        if (realmSyncScanner.isEnabled()) {
                            mScannerDataSource.enableScannersFromRetrofit(id)
                                    .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                                    .observeOn(mRxSchedulerConfiguration.getMainThread())
                                    .subscribe(new Subscriber<RealmScanner>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mUtils.checkInternet(e.getMessage());
                                            // Errors also count down so that one failed request
                                            // cannot leave the flag stuck. The row is not marked,
                                            // so it is retried on a later call.
                                            if (--pending[0] == 0) {
                                                mUtils.saveToSharePrefIsScannerSyncing(false);
                                            }
                                            Log.e("DEBUG", "onError: " + e.getMessage());
                                        }

                                        @Override
                                        public void onNext(RealmScanner realmScanner) {
                                            // Marks this queue row as synced once the server has
                                            // answered.
                                            mSyncScannerDao.updateIsSynced(realmSyncScanner.getId(), true);
                                            if (--pending[0] == 0) {
                                                mUtils.saveToSharePrefIsScannerSyncing(false);
                                            }
                                        }
                                    });
                        } else {
                            mScannerDataSource.disableScannersFromRetrofit(id)
                                    .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                                    .observeOn(mRxSchedulerConfiguration.getMainThread())
                                    .subscribe(new Subscriber<RealmScanner>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Log.e("DEBUG", "onError" + e.getMessage());
                                            mUtils.checkInternet(e.getMessage());
                                            // Same countdown as in the enable branch, so the flag
                                            // is cleared by the last reply from either endpoint.
                                            if (--pending[0] == 0) {
                                                mUtils.saveToSharePrefIsScannerSyncing(false);
                                            }
                                        }

                                        @Override
                                        public void onNext(RealmScanner realmScanner) {
                                            mSyncScannerDao.updateIsSynced(realmSyncScanner.getId(), true);
                                            if (--pending[0] == 0) {
                                                mUtils.saveToSharePrefIsScannerSyncing(false);
                                            }
                                        }
                                    });
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no booking url id is stored. No schedulers are set here, so the callbacks
     * run on whatever thread getBookingDetails's Observable delivers on.
     */
    public void syncEditBooking() {
        final String bookingUrlId = mUtils.getBookingUrlId();
        if (!TextUtils.isEmpty(bookingUrlId)) {
            mBookingDataSource.getBookingDetails(bookingUrlId)
                    .subscribe(new Subscriber<RealmBookingDetailList>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Errors are dropped, and saveToPrefEditBooking is called only in onNext,
                        // so after a failure the stored value is left as it was.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(RealmBookingDetailList realmBookingDetailList) {
                            if (realmBookingDetailList != null) {
                                // Only the booking id, name, phone, address, email and card fields
                                // are copied into a fresh object. The fetched object itself is not
                                // passed to updateBookingDetails.
                                RealmBookingDetailList bookingDetail = new RealmBookingDetailList();
                                bookingDetail.setBookingId(realmBookingDetailList.getBookingId());
                                bookingDetail.setFirstName(realmBookingDetailList.getFirstName());
                                bookingDetail.setLastName(realmBookingDetailList.getLastName());
                                bookingDetail.setPhone(realmBookingDetailList.getPhone());
                                bookingDetail.setAddress(realmBookingDetailList.getAddress());
                                bookingDetail.setEmail(realmBookingDetailList.getEmail());
                                bookingDetail.setCardType(realmBookingDetailList.getCardType());
                                bookingDetail.setCardNumber(realmBookingDetailList.getCardNumber());
                                mBookingDataSource.updateBookingDetails(bookingDetail);

                                // Tickets are written only when the response carries a ticket
                                // collection.
                                if (realmBookingDetailList.getTickets() != null) {
                                    mTicketDataSource.updateBookingTicketDataCollection(realmBookingDetailList.getTickets());
                                }
                            }
                            // This runs even when the response is null, so any delivered result,
                            // empty or not, clears the stored value.
                            mUtils.saveToPrefEditBooking("");
                        }
                    });

        }
    }

    @Override
    public void onUnauthorized() {
        // Called by Utils after checkInternet when the server rejects the session. The message
        // goes out through the service's broadcast.
        mReceivingService.broadcast("Your session has been expired.");
    }

    /**
     * Other internet-check results are ignored here. The sync flags have already been reset in the
     * callers' onError handlers.
     */
    @Override
    public void onError(String errorMessage) {
    }

    @Override
    public void onHostError() {
    }
}
