/*
 * Builds the scan history rows for one booking, or for one ticket breakdown within it, by merging
 * two live Realm queries: confirmed ticket scans and local scan records whose IsSynced flag is
 * false. bind opens a Realm and subscribes; an empty or "0" mTicketBreakdownId selects
 * whole-booking queries, and any other value selects single-breakdown queries. Each emission
 * stores its list in mCurrBookingTicketScans or mCurrSyncBookingTickets and calls iterateData,
 * which rebuilds the whole list from both. bind reads the ids and names that init sets, so init
 * decides which queries are built. unbind cancels both subscriptions and closes the Realm.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.ScanHistory;
import com.zendanor.scanapp.ui.activity.ScanHistoryActivity;
import com.zendanor.scanapp.util.BookingTicketScansComparator;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.ScanHistoryComparator;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import rx.Subscription;

public class ScanHistoryActivityPresenter implements IBasePresenter {

    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private ScanHistoryActivity mActivity;
    private Utils mUtils;
    private BookingDataSource mBookingDataSource;
    private TicketScanDataSource mTicketScanDataSource;
    private Realm mRealm;

    private Subscription mSyncTicketScansLocalViewSubscription;
    private Subscription mTicketScansListViewSubscription;
    private long mBookingId;
    /**
     * Latest confirmed scans from the active scan subscription; null until its first emission, and
     * iterateData skips it while null.
     */
    private List<RealmBookingTicketScans> mCurrBookingTicketScans;
    /**
     * Latest unsynced local scan records; null until their subscription first emits.
     */
    private List<RealmSyncBookingTickets> mCurrSyncBookingTickets;
    /**
     * Empty or "0" puts bind in whole-booking mode; any other value limits the history to this
     * breakdown.
     */
    private String mTicketBreakdownId;
    /**
     * The booking's names, copied onto every row; each stays null if the booking is missing or
     * that name is empty.
     */
    private String mLastName;
    private String mFirstName;

    public ScanHistoryActivityPresenter(ScanHistoryActivity activity, RxSchedulerConfiguration rxSchedulerConfiguration, BookingDataSource bookingDataSource, TicketScanDataSource ticketScanDataSource, Utils utils) {
        mActivity = activity;
        mRxSchedulerConfiguration = rxSchedulerConfiguration;
        mBookingDataSource = bookingDataSource;
        mTicketScanDataSource = ticketScanDataSource;
        mUtils = utils;
    }

    /**
     * Stores the ids and loads the booking names at once, so rows built afterwards carry them.
     */
    public void init(String ticketBreakdownId, long bookingId) {
        mTicketBreakdownId = ticketBreakdownId;
        mBookingId = bookingId;

        loadBookingDetails(bookingId);
    }

    public void initViews() {
        mActivity.setToolBar();
        mActivity.setAdapter(mUtils);
    }

    @Override
    public void bind() {
        // This instance owns the query results observed below and is closed in unbind, which
        // invalidates them.
        mRealm = Realm.getDefaultInstance();

        if (TextUtils.isEmpty(mTicketBreakdownId) || mTicketBreakdownId.equals("0")) {
            // Skips resubscribing while a live subscription exists, so a repeated bind without
            // unbind does not add duplicate listeners.
            if (mTicketScansListViewSubscription == null || mTicketScansListViewSubscription.isUnsubscribed()) {
                // Observes the booking's ticket rows, not their scans. On each change it fetches
                // every ticket's scans through the data source and concatenates them, so a new
                // scan on an unchanged ticket does not retrigger this branch.
                mTicketScansListViewSubscription = mRealm.where(RealmBookingTickets.class).equalTo("BookingId", mBookingId).findAll()
                        .asObservable()
                        .filter(realmObject -> realmObject.isLoaded())
                        .filter(realmObject -> realmObject.isValid())
                        .filter(realmObject -> realmObject != null)
                        .observeOn(mRxSchedulerConfiguration.getMainThread())
                        .subscribe(ticketList -> {
                            if (ticketList != null) {
                                try {
                                List<RealmBookingTicketScans> tempBookingTicketScans = new ArrayList<>();
                                List<RealmBookingTicketScans> currBookingTicketScans;

                                for (RealmBookingTickets bookingTicket : ticketList) {
                                    currBookingTicketScans = new ArrayList<>();

                                    currBookingTicketScans = mTicketScanDataSource.getBookingTicketScans(bookingTicket.getTicketBreakdownId());

                                    if (currBookingTicketScans != null) {
                                        tempBookingTicketScans.addAll(currBookingTicketScans);
                                    }

                                }

                                // Sorts the merged scans; iterateData sorts the final rows again
                                // with its own comparator.
                                Collections.sort(tempBookingTicketScans, new BookingTicketScansComparator());

                                mCurrBookingTicketScans = tempBookingTicketScans;

                                iterateData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, error -> {
                            error.printStackTrace();
                        });
            }

            if (mSyncTicketScansLocalViewSubscription == null || mSyncTicketScansLocalViewSubscription.isUnsubscribed()) {
                // Unsynced local records for the whole booking, ordered by TagDate descending.
                mSyncTicketScansLocalViewSubscription = mRealm.where(RealmSyncBookingTickets.class).equalTo("IsSynced", false).equalTo("BookingId", mBookingId).findAllSorted("TagDate", Sort.DESCENDING)
                        .asObservable()
                        .filter(realmObject -> realmObject.isLoaded())
                        .filter(realmObject -> realmObject.isValid())
                        .filter(realmObject -> realmObject != null)
                        .observeOn(mRxSchedulerConfiguration.getMainThread())
                        .subscribe(ticketList -> {
                            if (ticketList != null) {
                                mCurrSyncBookingTickets = ticketList;

                                try {
                                    iterateData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, error -> {
                            error.printStackTrace();
                        });
            }

        } else {
            if (mTicketScansListViewSubscription == null || mTicketScansListViewSubscription.isUnsubscribed()) {
                // Scans whose Id is not 0 and whose linked Ticket has this breakdown id, ordered
                // by TagDate descending. Rows with Id 0 never appear.
                mTicketScansListViewSubscription = mRealm.where(RealmBookingTicketScans.class).notEqualTo("Id", 0).equalTo("Ticket.TicketBreakdownId", mTicketBreakdownId).findAllSorted("TagDate", Sort.DESCENDING)
                        .asObservable()
                        .filter(realmObject -> realmObject.isLoaded())
                        .filter(realmObject -> realmObject.isValid())
                        .filter(realmObject -> realmObject != null)
                        .observeOn(mRxSchedulerConfiguration.getMainThread())
                        .subscribe(bookingTicketScansList -> {
                            if (bookingTicketScansList != null) {
                                mCurrBookingTicketScans = bookingTicketScansList;

                                try {
                                    iterateData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, error -> {
                            error.printStackTrace();
                        });
            }

            if (mSyncTicketScansLocalViewSubscription == null || mSyncTicketScansLocalViewSubscription.isUnsubscribed()) {
                // Unsynced local records for this breakdown only.
                mSyncTicketScansLocalViewSubscription = mRealm.where(RealmSyncBookingTickets.class).equalTo("IsSynced", false).equalTo("TicketBreakdownId", mTicketBreakdownId).findAllSorted("TagDate", Sort.DESCENDING)
                        .asObservable()
                        .filter(realmObject -> realmObject.isLoaded())
                        .filter(realmObject -> realmObject.isValid())
                        .filter(realmObject -> realmObject != null)
                        .observeOn(mRxSchedulerConfiguration.getMainThread())
                        .subscribe(ticketList -> {
                            if (ticketList != null) {
                                mCurrSyncBookingTickets = ticketList;

                                try {
                                    iterateData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, error -> {
                            error.printStackTrace();
                        });
            }

        }
    }

    @Override
    public void unbind() {
        if (mTicketScansListViewSubscription != null && !mTicketScansListViewSubscription.isUnsubscribed()) {
            mTicketScansListViewSubscription.unsubscribe();
        }
        if (mSyncTicketScansLocalViewSubscription != null && !mSyncTicketScansLocalViewSubscription.isUnsubscribed()) {
            mSyncTicketScansLocalViewSubscription.unsubscribe();
        }
        // Runs after the subscriptions are cancelled, so no callback reads the closed Realm.
        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void onBackPressed() {
        mActivity.backPreviousScreen();
    }

    /**
     * Reads the booking once. It only overwrites a name when the stored value is non-empty.
     */
    private void loadBookingDetails(long bookingId) {
        RealmBookingDetailList booking = mBookingDataSource.getBookingDetails(bookingId);

        if (booking != null) {
            if (!TextUtils.isEmpty(booking.getFirstName())) {
                mFirstName = booking.getFirstName();
            }

            if (!TextUtils.isEmpty(booking.getLastName())) {
                mLastName = booking.getLastName();
            }
        }
    }

    /**
     * Rebuilds the full list on every emission from either subscription. Unsynced rows are added
     * first, then confirmed scans, so when two rows are equal the unsynced one survives the
     * de-duplication. Equality comes from ScanHistory's equals and hashCode.
     */
    private void iterateData() {
        List<ScanHistory> scanHistoryList = new ArrayList<>();

        if (mCurrSyncBookingTickets != null) {
            for (RealmSyncBookingTickets bookingTickets : mCurrSyncBookingTickets) {
                ScanHistory scanHistory = new ScanHistory();
                scanHistory.setTicketBreakdownId(bookingTickets.getTicketBreakdownId());
                scanHistory.setBookingId(bookingTickets.getBookingId());
                scanHistory.setTagDate(getTagDate(bookingTickets.getTagDate()));
                scanHistory.setTicketData(bookingTickets.getTicketData());
                scanHistory.setScanEvent(bookingTickets.getScanEvent());
                scanHistory.setFirstName(mFirstName);
                scanHistory.setLastName(mLastName);
                scanHistory.setErrorMessage(bookingTickets.getErrorMessage());
                scanHistory.setDeviceName(bookingTickets.getName());
                scanHistory.setDeviceLocation(bookingTickets.getLocation());

                scanHistoryList.add(scanHistory);
            }
        }

        if (mCurrBookingTicketScans != null) {
            for (RealmBookingTicketScans bookingTicketScans : mCurrBookingTicketScans) {
                ScanHistory scanHistory = new ScanHistory();
                // Confirmed scans reach their breakdown id through the linked Ticket. The booking
                // id comes from mBookingId, not from the record.
                scanHistory.setTicketBreakdownId(bookingTicketScans.getTicket().getTicketBreakdownId());
                scanHistory.setBookingId(mBookingId);
                scanHistory.setTagDate(getTagDate(bookingTicketScans.getTagDate()));
                // Builds ticket data as session date id, a dash, then breakdown id. For example,
                // session 12 with breakdown "345" gives "12-345".
                scanHistory.setTicketData(bookingTicketScans.getTicket().getSessionDateId() + "-" + bookingTicketScans.getTicket().getTicketBreakdownId());
                scanHistory.setScanEvent(bookingTicketScans.getScanEvent());
                scanHistory.setFirstName(mFirstName);
                scanHistory.setLastName(mLastName);
                scanHistory.setErrorMessage(bookingTicketScans.getErrorMessage());
                scanHistory.setDeviceName(bookingTicketScans.getDeviceName());
                scanHistory.setDeviceLocation(bookingTicketScans.getDeviceLocation());

                scanHistoryList.add(scanHistory);
            }
        }

        // drop duplicates while keeping insertion order
        LinkedHashSet<ScanHistory> hashSet = new LinkedHashSet<ScanHistory>(scanHistoryList);

        scanHistoryList.clear();

        scanHistoryList = new ArrayList<>(hashSet);

        // Sorts ascending by ScanHistoryComparator and then reverses, so rows end up in the
        // opposite of the comparator's order.
        Collections.sort(scanHistoryList, new ScanHistoryComparator());
        Collections.reverse(scanHistoryList);

        // Passes the new list before asking for a refresh, so the refresh shows the new data.
        mActivity.setScanHistoryData(scanHistoryList);
        mActivity.updateList();
    }

    /**
     * Appends "Z" when the string has none. For example, "10:15:00" becomes "10:15:00Z", while a
     * string already containing "Z" is returned unchanged. The date must be non-null, since
     * contains is called on it.
     */
    private String getTagDate(String date) {
        String tagDate = "";

        if (!date.contains("Z")) {
            tagDate = date.replace(date, date + "Z");
        } else {
            tagDate = date;
        }

        return tagDate;
    }

    public void homeButtonClicked() {
        mActivity.backPreviousScreen();
    }
}
