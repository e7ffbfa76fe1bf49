/*
 * Pushes locally stored offline changes to the server for the sync service. syncTicket sends
 * unsynced ticket scans in batches of at most 500, marks each batch as synced on success, and
 * calls itself again while unsynced rows remain. syncScanner replays each pending scanner enable
 * or disable record through the matching API call. syncEditBooking fetches the booking stored in
 * preferences again and writes its details back locally. Flags in Utils (isSyncing and
 * isScannerSyncing) stop a new pass from starting while one is in flight, and errors go to
 * Utils.checkInternet, whose listener is this presenter.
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
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.util.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SyncServicePresenter implements Utils.OnCheckInternetListener {

    private SyncService mSyncService;
    private TicketScanDataSource mTicketScanDataSource;
    private BookingDataSource mBookingDataSource;
    private TicketDataSource mTicketDataSource;
    private SyncBookingTicketDao mSyncBookingTicketDao;
    private ScannerDataSource mScannerDataSource;
    private SyncScannerDao mSyncScannerDao;
    private Utils mUtils;

    public SyncServicePresenter(SyncService syncService, TicketScanDataSource ticketScanDataSource, BookingDataSource dataSource, TicketDataSource ticketDataSource, SyncBookingTicketDao syncBookingTicketDao, ScannerDataSource scannerDataSource, SyncScannerDao syncScannerDao, Utils utils) {
        mSyncService = syncService;
        mTicketScanDataSource = ticketScanDataSource;
        mBookingDataSource = dataSource;
        mTicketDataSource = ticketDataSource;
        mSyncBookingTicketDao = syncBookingTicketDao;
        mScannerDataSource = scannerDataSource;
        mSyncScannerDao = syncScannerDao;
        mUtils = utils;
        mUtils.setOnCheckInternetListener(this);
    }

    public void syncTicket() {
        Log.e("DEBUG","SyncServicePresenter::syncTicket");
        // A cheap emptiness check runs before the full list is loaded.
        if (!mSyncBookingTicketDao.isSyncBookingTicketEmpty()) {
            // The same query runs again in onNext to decide whether another batch follows.
            final List<RealmSyncBookingTickets> syncList = mSyncBookingTicketDao.getRealmSyncBookingList(false);

            Log.e("DEBUG","SyncServicePresenter::syncList:: "+syncList);

            // The isSyncing flag stops a second batch from being sent while one request is still
            // pending.
            if (!mUtils.isSyncing() && syncList != null && syncList.size() > 0) {
                List<SyncData> ticketList = new ArrayList<>();
                List<String> list = new ArrayList<>();

                for (RealmSyncBookingTickets ticket : syncList) {
                    // The cap is checked before each add, so a batch never exceeds 500 entries.
                    // With 1200 pending rows, the first pass sends 500, and onNext starts the next
                    // pass.
                    if (ticketList.size() >= 500) break;
                    if (ticket != null) {
                        // The flag is set only once a non-null ticket is found, so a list of only
                        // nulls never marks syncing.
                        mUtils.saveToSharePrefIsSyncing(true);
                        String id = ticket.getTicketScanId();
                        // Messages containing "ACCEPTED UNKNOWN TICKET:" are sent as empty
                        // strings. getErrorMessage must not return null here, because contains is
                        // called on it.
                        String errorMessage = ticket.getErrorMessage().contains("ACCEPTED UNKNOWN TICKET:")
                                ? "" : ticket.getErrorMessage();
                        ticketList.add(new SyncData(
                                id,
                                ticket.getTagDate(),
                                ticket.getSessionTimeId(),
                                ticket.getTicketBreakdownId(),
                                ticket.getLocation(),
                                ticket.getName(),
                                ticket.getScanEvent(),
                                errorMessage,
                                ticket.getTicketData(),
                                ticket.getDeviceId(),
                                ticket.getDeviceRuleId(),
                                ticket.getDeviceEventRuleId(),
                                ticket.getEventId()));

                        // Collects the ids of exactly the tickets in this batch, so that only
                        // these are marked as synced when the request succeeds.
                        list.add(id);
                    }
                }

                // Copied into an array so the anonymous subscriber can capture it.
                final String[] tempIdList = list.toArray(new String[list.size()]);
                mTicketScanDataSource.getTicketScanList(ticketList)
                        .subscribe(new Subscriber<List<RealmBookingTicketScans>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the rows stay unsynced and the flag is cleared, so a
                                // later syncTicket call can retry; the service is told about the
                                // failure.
                                mUtils.checkInternet(e.getMessage());
                                mUtils.saveToSharePrefIsSyncing(false);
                                Log.e("DEBUG", "Synced Error: " + e.getMessage());
                                mSyncService.failedSynced(e.getMessage());
                            }

                            @Override
                            public void onNext(List<RealmBookingTicketScans> realmBookingTicketScans) {
                                // Marks only the ids sent in this batch, not any rows that were
                                // added during the request.
                                mSyncBookingTicketDao.storeUpdateRealmSyncBookingTicketSync(tempIdList, true);
                                // The flag is cleared before the recursive call, because otherwise
                                // the isSyncing guard would block the next batch.
                                mUtils.saveToSharePrefIsSyncing(false);
                                Log.e("DEBUG", "Synced successful!");

                                if (mSyncBookingTicketDao.getRealmSyncBookingList(false).size() > 0) {
                                    syncTicket();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Starts one request per pending record without waiting for the others. All requests share one
     * flag, and any callback that finishes clears it.
     */
    public void syncScanner() {
        List<RealmSyncScanner> syncList = mSyncService.getScannerList();
        if (!mUtils.isScannerSyncing() && syncList != null && syncList.size() > 0) {
            for (final RealmSyncScanner scanner : syncList) {
                if (scanner != null) {
                    mUtils.saveToSharePrefIsScannerSyncing(true);
                    String deviceId = scanner.getDeviceId();
                    // The record's enabled value picks the endpoint: true calls the enable API and
                    // false calls the disable API.
                    if (scanner.isEnabled()) {
                        mScannerDataSource.enableScannersFromRetrofit(deviceId)
                                .subscribe(new Subscriber<RealmScanner>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        mUtils.checkInternet(e.getMessage());
                                        mUtils.saveToSharePrefIsScannerSyncing(false);
                                        Log.e("DEBUG", "EnableScanner onError: " + e.getMessage());
                                    }

                                    @Override
                                    public void onNext(RealmScanner realmBookingTicketScans) {
                                        // Marks by record id, not device id, so only this toggle
                                        // record counts as synced and other records for the same
                                        // device stay pending.
                                        mSyncScannerDao.updateIsSynced(scanner.getId(), true);
                                        mUtils.saveToSharePrefIsScannerSyncing(false);
                                    }
                                });
                    } else {
                        mScannerDataSource.disableScannersFromRetrofit(deviceId)
                                .subscribe(new Subscriber<RealmScanner>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure the record stays unsynced and the flag is
                                        // cleared, so a later pass sends it again.
                                        Log.e("DEBUG", "DisableScanner onError" + e.getMessage());
                                        mUtils.checkInternet(e.getMessage());
                                        mUtils.saveToSharePrefIsScannerSyncing(false);
                                    }

                                    @Override
                                    public void onNext(RealmScanner realmBookingTicketScans) {
                                        mSyncScannerDao.updateIsSynced(scanner.getId(), true);
                                        mUtils.saveToSharePrefIsScannerSyncing(false);
                                    }
                                });
                    }
                }
            }
        }
    }

    public void syncEditBooking() {
        Log.e("DEBUG", "syncEditBooking");

        // The booking id comes from preferences; a null or empty value means there is nothing to
        // sync, and the method does nothing.
        String bookingId = mUtils.getBookingUrlId();
        if (!TextUtils.isEmpty(bookingId)){
            mBookingDataSource.getBookingDetails(bookingId)
                    .subscribe(new Subscriber<RealmBookingDetailList>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("DEBUG", "syncEditBooking onError:: " + e.getMessage());
                        }

                        @Override
                        public void onNext(RealmBookingDetailList realmBookingDetailList) {

                            if (realmBookingDetailList != null) {
                                // Only the listed contact and card fields are copied into a new
                                // object before the local update; other fields of the response are
                                // not passed on.
                                RealmBookingDetailList bookingDetailList = new RealmBookingDetailList();
                                bookingDetailList.setBookingId(realmBookingDetailList.getBookingId());
                                bookingDetailList.setFirstName(realmBookingDetailList.getFirstName());
                                bookingDetailList.setLastName(realmBookingDetailList.getLastName());
                                bookingDetailList.setPhone(realmBookingDetailList.getPhone());
                                bookingDetailList.setAddress(realmBookingDetailList.getAddress());
                                bookingDetailList.setEmail(realmBookingDetailList.getEmail());
                                bookingDetailList.setCardType(realmBookingDetailList.getCardType());
                                bookingDetailList.setCardNumber(realmBookingDetailList.getCardNumber());

                                mBookingDataSource.updateBookingDetails(bookingDetailList);

                                // Ticket data is written separately, and only when the response
                                // includes it.
                                if (realmBookingDetailList.getTickets() != null) {
                                    mTicketDataSource.updateBookingTicketDataCollection(realmBookingDetailList.getTickets());
                                }
                            }
                            // The preference is cleared after any response, including a null one;
                            // on error it is left as it is, so a later call tries again.
                            mUtils.saveToPrefEditBooking("");
                        }
                    });
        }
    }

    @Override
    public void onUnauthorized() {
        // The session-expired message goes out through the service's broadcast, because this
        // presenter has no screen of its own.
        mSyncService.broadcast("Your session has been expired.");
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onHostError() {

    }
}
