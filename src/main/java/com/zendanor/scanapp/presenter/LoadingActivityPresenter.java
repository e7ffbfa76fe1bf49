/*
 * Runs the loading screen: it decides whether the stored user is a scan user, watches the local
 * Realm tables, and downloads the data needed before the app moves to the next screen. Call
 * initViews first, because it loads the user and sets the scan-user flag. Call bind next, because
 * it opens the Realm instance, and loadData reads that instance through loadEventSubscription;
 * unbind releases everything. Two kinds of download run side by side: paged loops that request
 * pages until the server reports no more, and a report chain in which each step starts the next
 * one when it finishes. The chain ends in validateScreen, which picks the next screen. In most
 * chain steps an error is reported to Utils.checkInternet and the chain still goes on, unless a
 * session-expired callback has already set isUnauthorized.
 */
package com.zendanor.scanapp.presenter;

import android.util.Log;

import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.DoorDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.EventQrCodeDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.SectionDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketReportDataSource;
import com.zendanor.scanapp.datasource.TicketTypeDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.model.RealmBookings;
import com.zendanor.scanapp.model.RealmDoor;
import com.zendanor.scanapp.model.RealmEventTicketScan;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSection;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;
import com.zendanor.scanapp.model.RealmTicketMovedDataGram;
import com.zendanor.scanapp.model.RealmTicketScan;
import com.zendanor.scanapp.model.RealmTicketSold;
import com.zendanor.scanapp.model.RealmTicketType;
import com.zendanor.scanapp.model.RealmTicketVoidedDataGram;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.activity.LoadingActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;

/**
 * The presenter registers itself as a listener with Utils and DeviceDataSource in the constructor
 * and with EventQrCodeDataSource in loadQrCode. The QR-code, internet-check and device-patch
 * results therefore come back to the callback methods below, and those methods keep the downloads
 * going.
 */
public class LoadingActivityPresenter implements IBasePresenter, EventQrCodeDataSource.QrCodeListener, Utils.OnCheckInternetListener, DeviceDataSource.OnPatchDeviceListener {
    private UserDataSource mUserDataSource;
    private Realm mRealm;
    private RealmUser mRealmUser;
    private LoadingActivity mLoadingActivity;
    private Utils mUtils;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private EventDataSource mEventDataSource;
    /**
     * These are the Realm observers created in bind, one for each table. bind checks each one for
     * null or unsubscribed before it creates it, so binding twice does not register a second
     * observer, and unbind unsubscribes all ten.
     */
    private Subscription mEventListViewSubscription, mTicketSoldViewSubscription,
            mTicketScanViewSubscription,  mBookingViewSubscription, mSectionsViewSubscription, mRuleSetListViewSubscription,
            mSessionTimeListViewSubscription, mTicketTypeListViewSubscription, mDoorListViewSubscription, mScannerViewSubscription;
    /**
     * isScanUser is set from the user's role in initViews. isUnauthorized is set only in
     * onUnauthorized, and nothing in this class resets it. isDevicePatching is true from the
     * moment a device patch starts until onPatchSuccess or onPatchFailed runs.
     */
    private boolean isScanUser, isUnauthorized, isDevicePatching;
    private TicketReportDataSource mTicketReportDataSource;
    private RuleSetDataSource mRuleSetDataSource;
    private SectionDataSource mSectionDataSource;
    /**
     * These hold the network requests of the report chain. Each step starts its request only when
     * its field is null or already unsubscribed, so the same step never has two overlapping
     * requests.
     */
    private Subscription mTicketScanSubscription;
    private Subscription mTicketSoldSubscription;
    private Subscription mRuleSetListSubscription, mSessionTimeListSubscription, mTicketTypeListSubscription, mDoorListSubscription, mScannerSubscription, mEventSubscription, mSectionsSubscription;
    private SyncBookingTicketDao mSyncBookingTicketDao;
    /**
     * This is the paging cursor for event tickets. It starts from the stored ticket record, or 0
     * when there is none, and each page received updates it.
     */
    private long mTicketsLastRecordId;
    private SessionTimesDataSource mSessionTimesDataSource;
    private TicketTypeDataSource mTicketTypeDataSource;
    private DoorDataSource mDoorDataSource;
    private EventQrCodeDataSource mEventQrCodeDataSource;
    private ScannerDataSource mScannerDataSource;
    private SyncScannerDao mSyncScannerDao;
    private BookingDataSource mBookingDataSource;
    private TicketDataSource mTicketDataSource;
    /**
     * This is the paging cursor for bookings. Each call of loadMoreBookingSubscription seeds it
     * again from the stored booking.
     */
    private long mLastRecordId;
    private Subscription mTicketSubscription;
    /**
     * The ticket-scan cursor is a String, so its starting value is "0" rather than 0.
     */
    private String mTicketScansLastRecordId;
    private long mTicketVoidedLastRecordId;
    private long mTicketMovedLastRecordId;
    private DeviceDataSource mDeviceDataSource;
    /**
     * The device id is read from the activity in initViews and sent with every download request in
     * this class. Device patching does not use it; patching reads the device id from shared
     * preferences.
     */
    private String mDeviceId;

    /**
     * The event-source parameter has the same name as the field, so the assignment below needs
     * this. to reach the field. Without it the parameter would be assigned to itself and the field
     * would stay null.
     */
    public LoadingActivityPresenter(LoadingActivity loadingActivity,
                                    Utils utils,
                                    RxSchedulerConfiguration rxSchedulerConfiguration,
                                    UserDataSource userDataSource,
                                    TicketReportDataSource ticketReportDataSource,
                                    RuleSetDataSource ruleSetDataSource,
                                    SectionDataSource sectionDataSource,
                                    SyncBookingTicketDao syncBookingTicketDao,
                                    SessionTimesDataSource sessionTimesDataSource,
                                    TicketTypeDataSource ticketTypeDataSource,
                                    DoorDataSource doorDataSource,
                                    EventQrCodeDataSource eventQrCodeDataSource,
                                    ScannerDataSource scannerDataSource,
                                    SyncScannerDao syncScannerDao,
                                    BookingDataSource bookingDataSource,
                                    TicketDataSource ticketDataSource,
                                    EventDataSource mEventDataSource,
                                    DeviceDataSource deviceDataSource) {
        this.mLoadingActivity = loadingActivity;
        this.mUtils = utils;
        this.mRxSchedulerConfiguration = rxSchedulerConfiguration;
        this.mUserDataSource = userDataSource;
        this.mTicketReportDataSource = ticketReportDataSource;
        this.mRuleSetDataSource = ruleSetDataSource;
        this.mSectionDataSource = sectionDataSource;
        this.mSyncBookingTicketDao = syncBookingTicketDao;
        this.mSessionTimesDataSource = sessionTimesDataSource;
        this.mTicketTypeDataSource = ticketTypeDataSource;
        this.mDoorDataSource = doorDataSource;
        this.mEventQrCodeDataSource = eventQrCodeDataSource;
        this.mScannerDataSource = scannerDataSource;
        this.mSyncScannerDao = syncScannerDao;
        this.mBookingDataSource = bookingDataSource;
        this.mTicketDataSource = ticketDataSource;
        this.mEventDataSource = mEventDataSource;
        this.mDeviceDataSource = deviceDataSource;

        // The presenter registers for internet-check and device-patch callbacks here, before any
        // request can fail or finish.
        mUtils.setOnCheckInternetListener(this);
        mDeviceDataSource.setOnPatchDeviceListener(this);
    }

    /**
     * Must run before bind and loadData, because they depend on mRealmUser and isScanUser. With no
     * stored user, isScanUser stays false and loadData shows the expired-session alert.
     */
    public void initViews() {
        isScanUser = false;
        isDevicePatching = false;
        // The device id is read here, so it is unset until initViews has run.
        mDeviceId = mLoadingActivity.getDeviceId_2();
        Log.e("DEBUG", "LoadingActivityPresenter mDeviceId: " + mDeviceId);
        mRealmUser = mUserDataSource.getUserFromRealm();

        mLoadingActivity.setupViews();

        if (mRealmUser != null) {
            Log.e("DEBUG", "LoadingActivityPresenter mEventId: " + mRealmUser.getEventId());

            // The four role names are compared ignoring case, and each of them marks a non-scan
            // user; any other role makes a scan user. A user whose getRole returns null would
            // throw a NullPointerException at this point.
            if (mRealmUser.getRole().equalsIgnoreCase("Account Holder") || mRealmUser.getRole().equalsIgnoreCase("Basic Access")
                    || mRealmUser.getRole().equalsIgnoreCase("Account Owner") || mRealmUser.getRole().equalsIgnoreCase("Power User")) {
                isScanUser = false;
            } else {
                isScanUser = true;
            }
        }
    }

    @Override
    public void bind() {
        // Each bind opens a new default Realm instance. The observers below use it, and so does
        // the count query in loadEventSubscription. unbind closes it.
        mRealm = Realm.getDefaultInstance();

        // Only scan users watch the events table, because for them the device patch and the rest
        // of the download chain start from this observer.
        if (isScanUser) {
            if (mEventListViewSubscription == null || mEventListViewSubscription.isUnsubscribed()) {
                // The async query emits once when its first load finishes and again on every
                // change to the table. The filters pass on only results that have loaded and are
                // still valid.
                mEventListViewSubscription = mRealm.where(RealmEvents.class)
                        .findAllAsync()
                        .asObservable()
                        .filter(realmResults -> realmResults.isLoaded())
                        .filter(realmResults -> realmResults.isValid())
                        .subscribe(realmResults -> {
                            if (realmResults != null) {
                                // The patching flag lets only one patch run at a time. For
                                // example, if the first non-empty emission starts a patch and a
                                // second emission arrives before the callback, the second one
                                // skips patching. After onPatchSuccess or onPatchFailed clears the
                                // flag, the next change to the events table can start another
                                // patch.
                                if (!isDevicePatching && realmResults.size() > 0) {
                                    List<Integer> eventlist = mUtils.getEventListIds(realmResults);
                                    if (eventlist != null && eventlist.size() > 0) {
                                        isDevicePatching = true;
                                        // Patching uses the device id stored in shared
                                        // preferences, not mDeviceId, and it sends the ids that
                                        // Utils builds from all stored events.
                                        mDeviceDataSource.patchDevice(mUtils.getSharedPrefDeviceId(), eventlist);
                                    }
                                }

                                // Every stored event that is not yet selected is passed to
                                // updateEvent with true. This runs on every emission, even when no
                                // patch was started.
                                for (RealmEvents realmEvents : realmResults) {
                                    if (realmEvents != null) {
                                        if (!realmEvents.isSelected()) {
                                            mEventDataSource.updateEvent(realmEvents.getId(), true);
                                        }
                                    }
                                }
                            }
                        }, throwable -> Log.e("DEBUG", "ERROR:: " + throwable.getMessage()));
            }
        }

        // Each of these table observers calls stopLoading on every emission, and the first
        // emission comes once the async query has loaded, even when the table is empty. As a
        // result, any of the tables can end the loading indicator, and stopLoading can run many
        // times.
        if (mTicketSoldViewSubscription == null || mTicketSoldViewSubscription.isUnsubscribed()) {
            mTicketSoldViewSubscription = mRealm.where(RealmTicketSold.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults != null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }

        if (mTicketScanViewSubscription == null || mTicketScanViewSubscription.isUnsubscribed()) {
            mTicketScanViewSubscription = mRealm.where(RealmTicketScan.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults!= null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }

        if (mBookingViewSubscription == null || mBookingViewSubscription.isUnsubscribed()) {
            mBookingViewSubscription = mRealm.where(RealmBookings.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults!= null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }

        if (mSectionsViewSubscription == null || mSectionsViewSubscription.isUnsubscribed()) {
            mSectionsViewSubscription = mRealm.where(RealmSection.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults!= null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }

        if (mRuleSetListViewSubscription == null || mRuleSetListViewSubscription.isUnsubscribed()) {
            mRuleSetListViewSubscription = mRealm.where(RealmRuleSet.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults!= null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }

        if (mSessionTimeListViewSubscription == null || mSessionTimeListViewSubscription.isUnsubscribed()) {
            mSessionTimeListViewSubscription = mRealm.where(RealmSummarySessionTimes.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults!= null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }

        if (mTicketTypeListViewSubscription == null || mTicketTypeListViewSubscription.isUnsubscribed()) {
            mTicketTypeListViewSubscription = mRealm.where(RealmTicketType.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults!= null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }

        if (mDoorListViewSubscription == null || mDoorListViewSubscription.isUnsubscribed()) {
            mDoorListViewSubscription = mRealm.where(RealmDoor.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults!= null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }

        if (mScannerViewSubscription == null || mScannerViewSubscription.isUnsubscribed()) {
            mScannerViewSubscription = mRealm.where(RealmScanner.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults!= null)
                    .subscribe(realmResults -> {
                        mLoadingActivity.stopLoading();
                    });
        }
    }

    /**
     * Every observer and every chain subscription is unsubscribed before the Realm instance is
     * closed. This way no callback can reach a closed Realm through these subscriptions.
     */
    @Override
    public void unbind() {
        if (mTicketSoldViewSubscription != null && !mTicketSoldViewSubscription.isUnsubscribed()) {
            mTicketSoldViewSubscription.unsubscribe();
        }
        if (mTicketScanViewSubscription != null && !mTicketScanViewSubscription.isUnsubscribed()) {
            mTicketScanViewSubscription.unsubscribe();
        }
        if (mBookingViewSubscription != null && !mBookingViewSubscription.isUnsubscribed()) {
            mBookingViewSubscription.unsubscribe();
        }
        if (mSectionsViewSubscription != null && !mSectionsViewSubscription.isUnsubscribed()) {
            mSectionsViewSubscription.unsubscribe();
        }
        if (mRuleSetListViewSubscription != null && !mRuleSetListViewSubscription.isUnsubscribed()) {
            mRuleSetListViewSubscription.unsubscribe();
        }
        if (mSessionTimeListViewSubscription != null && !mSessionTimeListViewSubscription.isUnsubscribed()) {
            mSessionTimeListViewSubscription.unsubscribe();
        }
        if (mTicketTypeListViewSubscription != null && !mTicketTypeListViewSubscription.isUnsubscribed()) {
            mTicketTypeListViewSubscription.unsubscribe();
        }
        if (mDoorListViewSubscription != null && !mDoorListViewSubscription.isUnsubscribed()) {
            mDoorListViewSubscription.unsubscribe();
        }
        if (mTicketSoldSubscription != null && !mTicketSoldSubscription.isUnsubscribed()) {
            mTicketSoldSubscription.unsubscribe();
        }
        if (mTicketScanSubscription != null && !mTicketScanSubscription.isUnsubscribed()) {
            mTicketScanSubscription.unsubscribe();
        }
        if (mSectionsSubscription != null && !mSectionsSubscription.isUnsubscribed()) {
            mSectionsSubscription.unsubscribe();
        }
        if (mRuleSetListSubscription != null && !mRuleSetListSubscription.isUnsubscribed()) {
            mRuleSetListSubscription.unsubscribe();
        }
        if (mSessionTimeListSubscription != null && !mSessionTimeListSubscription.isUnsubscribed()) {
            mSessionTimeListSubscription.unsubscribe();
        }
        if (mTicketTypeListSubscription != null && !mTicketTypeListSubscription.isUnsubscribed()) {
            mTicketTypeListSubscription.unsubscribe();
        }
        if (mDoorListSubscription != null && !mDoorListSubscription.isUnsubscribed()) {
            mDoorListSubscription.unsubscribe();
        }
        if (mScannerSubscription != null && !mScannerSubscription.isUnsubscribed()) {
            mScannerSubscription.unsubscribe();
        }
        if (mEventSubscription != null && !mEventSubscription.isUnsubscribed()) {
            mEventSubscription.unsubscribe();
        }
        if (mEventListViewSubscription != null && !mEventListViewSubscription.isUnsubscribed()) {
            mEventListViewSubscription.unsubscribe();
        }
        if (mScannerViewSubscription != null && !mScannerViewSubscription.isUnsubscribed()) {
            mScannerViewSubscription.unsubscribe();
        }
        // Change listeners are removed and the instance is closed. A later bind opens a fresh
        // instance, so bind and unbind must stay paired.
        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    /**
     * Starts the downloads, and the path depends on the user. A non-scan user gets the report
     * chain plus the paged downloads. A scan user with exactly one selected event gets the paged
     * downloads plus the section chain. Any other scan user first fetches the event list.
     */
    public void loadData() {
        if (mRealmUser != null) {
            if (!isScanUser) {
                // A paged ticket download that is still running is cancelled first, because
                // loadTickets restarts that download.
                if (mTicketSubscription != null && !mTicketSubscription.isUnsubscribed()) {
                    mTicketSubscription.unsubscribe();
                }
                // The report chain and the paged downloads start one right after the other and
                // then run at the same time; neither waits for the other.
                loadTicketSoldSubscription();
                loadTickets();
            } else {
                // Exactly one selected event skips the event fetch and the device patch. With 0 or
                // 2 selected events, the code takes the else branch.
                List<RealmEvents> selectedEventList1 = mEventDataSource.getEventSelectedList();
                if (selectedEventList1 != null && selectedEventList1.size() == 1) {
                    loadTickets();
                    loadSectionSummarySubscription();
                } else {
                    // With zero or several selected events, only the event list is fetched here.
                    // The download chain goes on through the event observer in bind(): it patches
                    // the device, and then onPatchSuccess() or onPatchFailed() starts the tickets
                    // and the section chain.
                    loadEventSubscription();
                }
            }
        } else {
            // When initViews found no stored user, no download starts and the user is told that
            // the session has expired.
            mLoadingActivity.showAlertMessage("Your session has been expired.");
        }
    }

    /**
     * Starts four independent paged downloads, each with its own cursor. Event tickets are not
     * started here; the booking loop starts them after its last page.
     */
    private void loadTickets() {
        loadMoreBookingSubscription();
        loadMoreEventTicketScansSubscription();
        loadVoidedTickets();
        loadMovedTickets();
    }

    /**
     * The cursor comes from the stored booking, or is 0 when none is stored. When a page reports
     * more, this method calls itself, which seeds the cursor again from getCurrBooking; the value
     * assigned in onNext is not the one that gets sent.
     */
    private void loadMoreBookingSubscription() {
        RealmBookings realmBookings = mBookingDataSource.getCurrBooking();
        mLastRecordId = realmBookings == null ? 0 : realmBookings.getLastRecordId();

        mBookingDataSource.getBookings(mDeviceId, mLastRecordId)
                .subscribe(new Subscriber<RealmBookings>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        // An error goes only to checkInternet and ends the loop. The event-ticket
                        // download that follows the bookings then does not start.
                        mUtils.checkInternet(e.getMessage());
                    }

                    @Override
                    public void onNext(RealmBookings realmBookings) {
                        if (realmBookings != null) {
                            mLastRecordId = realmBookings.getLastRecordId();
                            if (realmBookings.isMore()) {
                                loadMoreBookingSubscription();
                            } else {
                                // Event tickets are fetched only after the last booking page has
                                // arrived.
                                loadMoreEventTicketsSubscription();
                            }
                        }
                    }
                });
    }

    /**
     * Sets an app-wide flag that ticket loading is in progress. The flag is cleared on an error or
     * when the final page arrives.
     */
    private void loadMoreEventTicketsSubscription() {
        ZendaNorApplication.getInstance().setTicketLoading(true);
        RealmEventTickets realmEventTickets = mTicketDataSource.getCurrTickets();
        mTicketsLastRecordId = realmEventTickets == null ? 0 : realmEventTickets.getLastRecordId();

        mTicketSubscription = mTicketDataSource.getTickets(mDeviceId, mTicketsLastRecordId)
                .subscribe(new Subscriber<RealmEventTickets>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        mUtils.checkInternet(e.getMessage());
                        ZendaNorApplication.getInstance().setTicketLoading(false);
                    }

                    @Override
                    public void onNext(RealmEventTickets realmEventTickets) {
                        if (realmEventTickets != null) {
                            mTicketsLastRecordId = realmEventTickets.getLastRecordId();

                            int totalRecords = realmEventTickets.getTotalRecords();

                            // A progress event is posted when the running total is a multiple of
                            // 500. For example, totals of 500 or 1000 post an event, 1250 does
                            // not, and a total of 0 also posts one.
                            if (totalRecords % 500 == 0) {
                                EventBus.getDefault().post(new Event.ShowDownloadTickets(totalRecords));
                            }

                            // The last page clears the loading flag and posts the finished event.
                            // Otherwise the method calls itself, which reads the cursor again from
                            // getCurrTickets.
                            if (!realmEventTickets.isMore()) {
                                ZendaNorApplication.getInstance().setTicketLoading(false);
                                EventBus.getDefault().post(new Event.OnFinishedLoadingTickets());
                            } else {
                                loadMoreEventTicketsSubscription();
                            }
                        }
                    }
                });
    }

    /**
     * Pages through ticket scans the same way, but with a String cursor. This loop starts nothing
     * further when it ends.
     */
    private void loadMoreEventTicketScansSubscription() {
        RealmEventTicketScan realmTicketScans = mTicketDataSource.getCurrTicketScans();
        mTicketScansLastRecordId = realmTicketScans == null ? "0" : realmTicketScans.getLastRecordId();

        mTicketDataSource.getTicketScans(mDeviceId, mTicketScansLastRecordId)
                .subscribe(new Subscriber<RealmEventTicketScan>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        mUtils.checkInternet(e.getMessage());
                    }

                    @Override
                    public void onNext(RealmEventTicketScan realmEventTicketScan) {
                        if (realmEventTicketScan != null) {
                            mTicketScansLastRecordId = realmEventTicketScan.getLastRecordId();
                            if (realmEventTicketScan.isMore()) {
                                loadMoreEventTicketScansSubscription();
                            }
                        }
                    }
                });
    }

    /**
     * Pages through voided tickets. It starts from the stored voided-ticket cursor, or 0, and
     * keeps requesting while a page reports more.
     */
    private void loadVoidedTickets() {
        RealmTicketVoidedDataGram realmEventTicketVoided = mTicketDataSource.getCurrTicketVoided();
        mTicketVoidedLastRecordId = realmEventTicketVoided == null ? 0 : realmEventTicketVoided.getLastRecordId();

        mTicketDataSource.getTicketVoided(mDeviceId, mTicketVoidedLastRecordId)
                .subscribe(new Subscriber<RealmTicketVoidedDataGram>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        mUtils.checkInternet(e.getMessage());
                    }

                    @Override
                    public void onNext(RealmTicketVoidedDataGram realmTicketVoidedDataGram) {
                        if (realmTicketVoidedDataGram != null) {
                            mTicketVoidedLastRecordId = realmTicketVoidedDataGram.getLastRecordId();
                            if (realmTicketVoidedDataGram.isMore()) {
                                loadVoidedTickets();
                            }
                        }
                    }
                });
    }

    /**
     * Pages through moved tickets the same way as voided tickets, with its own cursor.
     */
    private void loadMovedTickets() {
        RealmTicketMovedDataGram realmEventTicketMoved = mTicketDataSource.getCurrTicketMoved();
        mTicketMovedLastRecordId = realmEventTicketMoved == null ? 0 : realmEventTicketMoved.getLastRecordId();

        mTicketDataSource.getTicketMoved(mDeviceId, mTicketMovedLastRecordId)
                .subscribe(new Subscriber<RealmTicketMovedDataGram>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        mUtils.checkInternet(e.getMessage());
                    }

                    @Override
                    public void onNext(RealmTicketMovedDataGram realmTicketMovedDataGram) {
                        if (realmTicketMovedDataGram != null) {
                            mTicketMovedLastRecordId = realmTicketMovedDataGram.getLastRecordId();
                            if (realmTicketMovedDataGram.isMore()) {
                                loadMovedTickets();
                            }
                        }
                    }
                });
    }

    /**
     * Entry point of the non-scan report chain: tickets sold, ticket scans, scanners, QR code,
     * then the section chain. The values returned by each step are ignored; a step only matters
     * because it triggers the next one.
     */
    private void loadTicketSoldSubscription() {
        if (mTicketSoldSubscription == null || mTicketSoldSubscription.isUnsubscribed()) {
            mTicketSoldSubscription = mTicketReportDataSource.getTicketSold(mDeviceId)
                    .subscribe(ticketSold -> loadTicketScanSubscription(),
                            throwable -> {
                                mUtils.checkInternet(throwable.getMessage());
                                // After an error the chain still moves on to the next step, unless
                                // onUnauthorized has already set the flag.
                                if (!isUnauthorized)
                                    loadTicketScanSubscription();
                            });
        }
    }

    private void loadTicketScanSubscription() {
        if (mTicketScanSubscription == null || mTicketScanSubscription.isUnsubscribed()) {
            mTicketScanSubscription = mTicketReportDataSource.getTicketScan(mDeviceId)
                    .subscribe(realmTicketScans -> loadRealmScanner(),
                            throwable -> {
                                Log.e("DEBUG", "loading:: " + throwable.getLocalizedMessage());
                                mUtils.checkInternet(throwable.getMessage());
                                if (!isUnauthorized)
                                    loadRealmScanner();
                            });
        }
    }

    /**
     * The scanners step is the last Rx step before the QR code. On success, or on an error while
     * the session is still valid, it hands over to loadQrCode.
     */
    private void loadRealmScanner() {
        if (mScannerSubscription == null || mScannerSubscription.isUnsubscribed()) {
            mScannerSubscription = mScannerDataSource.getScanners(mDeviceId)
                    .subscribe(realmScanners -> loadQrCode(),
                            throwable -> {
                                mUtils.checkInternet(throwable.getMessage());
                                if (!isUnauthorized)
                                    loadQrCode();
                            });
        }
    }

    /**
     * The QR code comes back through listener callbacks rather than an Observable, so the chain
     * continues in onSuccessQrCode or onFailedQrCode.
     */
    private void loadQrCode() {
        mEventQrCodeDataSource.setQrCodeListener(LoadingActivityPresenter.this);
        mEventQrCodeDataSource.getQrCode(mDeviceId);
    }

    @Override
    public void onSuccessQrCode(String response) {
        // The raw response string is saved to shared preferences as it is, and then the section
        // chain starts.
        mUtils.saveToSharedPrefQrCode(response);
        loadSectionSummarySubscription();
    }

    @Override
    public void onFailedQrCode(String message) {
        // A failed QR request still starts the section chain. Unlike the Rx steps, this path does
        // not check isUnauthorized.
        mUtils.checkInternet(message);
        loadSectionSummarySubscription();
    }

    /**
     * This callback does nothing, so a report here does not move the chain on.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void onHostError() {
        // This callback only logs; it does not continue the chain.
        Log.e("DEBUG", "onHostError");
    }

    /**
     * Setting the flag stops every error branch that checks it from starting the next step.
     */
    @Override
    public void onUnauthorized() {
        isUnauthorized = true;
        mLoadingActivity.showAlertMessage("Your session has been expired.");
    }

    /**
     * Clearing the flag lets the events observer start a new patch. The scan user's paged
     * downloads and section chain start here.
     */
    @Override
    public void onPatchSuccess() {
        isDevicePatching = false;
        loadTickets();
        loadSectionSummarySubscription();
    }

    @Override
    public void onPatchFailed() {
        // As the other steps do on an error, a failed patch goes on to the same downloads. The
        // next change to the events table can start another patch attempt.
        isDevicePatching = false;
        // After an expired session, a failed patch starts nothing.
        if (!isUnauthorized) {
            loadTickets();
            loadSectionSummarySubscription();
        }
    }

    /**
     * Fetches the event list for a scan user who does not have exactly one selected event.
     */
    private void loadEventSubscription() {
        if (mEventSubscription == null || mEventSubscription.isUnsubscribed()) {
            mEventSubscription = mEventDataSource.getEventList()
                    .subscribe(realmTicketScans -> {
                            // With stored events, progress depends on the events observer
                            // registered in bind(), which patches the device once events arrive.
                            // With none, the section chain starts here.
                            Log.e("DEBUG", "loadEventSubscription");
                            // This count reads the Realm instance opened in bind, so bind must
                            // have run before this result arrives.
                            if (mRealm.where(RealmEvents.class).count() == 0)
                                loadSectionSummarySubscription();
                        },
                        throwable -> {
                            mUtils.checkInternet(throwable.getMessage());
                            // On an error while the session is still valid, the section chain
                            // starts without waiting for a patch.
                            if (!isUnauthorized)
                                loadSectionSummarySubscription();
                        });
        }
    }

    /**
     * The section chain runs sections, rule sets, session times, ticket types and doors, then
     * validateScreen. Each guard blocks only an overlapping run of its own step. Once a request
     * ends, its subscription counts as unsubscribed, so a later call, for example from a second
     * onPatchSuccess, runs that step again.
     */
    private void loadSectionSummarySubscription() {
        if (mSectionsSubscription == null || mSectionsSubscription.isUnsubscribed()) {
            mSectionsSubscription = mSectionDataSource.getSections()
                    .subscribe(realmTicketScans -> loadRuleSetSubscription(),
                            throwable -> {
                                mUtils.checkInternet(throwable.getMessage());
                                if (!isUnauthorized)
                                    loadRuleSetSubscription();
                            });
        }
    }

    /**
     * The rule-set step is the only one in the section chain that sends the device id.
     */
    private void loadRuleSetSubscription() {
        if (mRuleSetListSubscription == null || mRuleSetListSubscription.isUnsubscribed()) {
            Log.e("DEBUG", "loadRuleSetSubscription mDeviceId " + mDeviceId);
            mRuleSetListSubscription = mRuleSetDataSource.getRuleSetList(mDeviceId)
                    .subscribe(realmTicketScans -> loadSessionTimesSubscription(),
                            throwable -> {
                                mUtils.checkInternet(throwable.getMessage());
                                if (!isUnauthorized)
                                    loadSessionTimesSubscription();
                            });
        }
    }

    private void loadSessionTimesSubscription() {
        if (mSessionTimeListSubscription == null || mSessionTimeListSubscription.isUnsubscribed()) {
            mSessionTimeListSubscription = mSessionTimesDataSource.getSessionTimeList()
                    .subscribe(realmTicketScans -> loadTicketTypesSubscription(),
                            throwable -> {
                                mUtils.checkInternet(throwable.getMessage());
                                if (!isUnauthorized)
                                    loadTicketTypesSubscription();
                            });
        }
    }

    private void loadTicketTypesSubscription() {
        if (mTicketTypeListSubscription == null || mTicketTypeListSubscription.isUnsubscribed()) {
            mTicketTypeListSubscription = mTicketTypeDataSource.getTicketTypeList()
                    .subscribe(realmTicketScans -> loadDoorSubscription(),
                            throwable -> {
                                mUtils.checkInternet(throwable.getMessage());
                                if (!isUnauthorized)
                                    loadDoorSubscription();
                            });
        }
    }

    /**
     * The last step runs in both cases. After the door list succeeds, or fails while the session
     * is still valid, it deletes the sync-scanner records marked as synced and then picks the next
     * screen.
     */
    private void loadDoorSubscription() {
        if (mDoorListSubscription == null || mDoorListSubscription.isUnsubscribed()) {
            mDoorListSubscription = mDoorDataSource.getDoorList()
                    .subscribe(realmTicketScans -> {
                                mSyncScannerDao.deleteObjectsSyncScannerBySynced(true);
                                validateScreen();
                            },
                            throwable -> {
                                mUtils.checkInternet(throwable.getMessage());
                                if (!isUnauthorized) {
                                    mSyncScannerDao.deleteObjectsSyncScannerBySynced(true);
                                    validateScreen();
                                }
                            });
        }
    }

    /**
     * This uses the activity's isScanUser, not the presenter's field. A scan user whose device is
     * not yet set up goes to the device-setup screen; every other user goes to the dashboard.
     */
    private void validateScreen() {
        if (mLoadingActivity.isScanUser()) {
            if (!mUtils.isDeviceSetup()) {
                mLoadingActivity.showDeviceSetupScreen();
            } else {
                mLoadingActivity.showDashBoardScreen();
            }
        } else {
            mLoadingActivity.showDashBoardScreen();
        }
    }
}
