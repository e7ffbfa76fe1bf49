/*
 * Presents the ticket list for a scanning device. It pages bookings, event tickets, ticket scans,
 * moved tickets and voided tickets from its data sources, turns stored Realm booking rows into
 * display Tickets filtered by rule set and check-in status, and hands them to BookingListFragment.
 * Loading is a chain of RxJava subscriptions: each paged request calls itself again while the
 * response reports more, and six boolean flags tell checkAllDataLoaded when the whole sync is
 * finished. A Realm change listener attached in bind rebuilds the list, while search queries go to
 * BookingDataSource and come back through the OnSearchBookingListener callbacks. Swiping a row
 * stores an unsynced RealmSyncBookingTickets entry whose status comes from the RuleValidation
 * listener that init creates, so init has to run before any swipe or rule update.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.callback.RuleValidation;
import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.SectionDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmBookings;
import com.zendanor.scanapp.model.RealmDataCollections;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmEventTicketScan;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmInt;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.RealmTicketMovedDataGram;
import com.zendanor.scanapp.model.RealmTicketVoidedDataGram;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.model.Tickets;
import com.zendanor.scanapp.ui.fragment.BookingListFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.TicketsComparator;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class BookingListFragmentPresenter implements IBasePresenter, Utils.OnCheckInternetListener, BookingDataSource.OnSearchBookingListener {

    /**
     * Values held in mCurrFiltered. getFilteredByStatus matches each one against a ticket's
     * check-in status text.
     */
    private final static String FILTER_ALL_TICKETS = "FILTER_ALL_TICKETS";
    private final static String FILTER_CHECKED_IN = "FILTER_CHECKED_IN";
    private final static String FILTER_NOT_CHECKED_IN = "FILTER_NOT_CHECKED_IN";
    private final static String FILTER_CHECKED_OUT = "FILTER_CHECKED_OUT";

    private BookingListFragment mFragment;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private BookingDataSource mBookingDataSource;
    private TicketDataSource mTicketDataSource;
    private SectionDataSource mSectionDataSource;
    private DeviceDataSource mDeviceDataSource;
    private RuleSetDataSource mRuleSetDataSource;
    private SessionTimesDataSource mSessionTimesDataSource;
    private Utils mUtils;
    private SyncBookingTicketDao mSyncBookingTicketDao;
    private TicketScanDataSource mTicketScanDataSource;
    private RuleValidation mRuleValidation;

    /**
     * Each loader subscribes only when its field is null or already unsubscribed, so calling a
     * loader again while a request is running does not start a second one.
     */
    private Subscription mDeviceViewSubscription;
    private Subscription mRuleSetListSubscription;
    private Subscription mSectionsSubscription;
    private Subscription mSessionTimeListSubscription;
    private Subscription mFilteredByStatusSubscription;
    private Subscription mFilteredByRuleSetSubscription;

    /**
     * Paging cursors. Each loader starts from the last record id stored by its data source, or 0
     * when nothing is stored, and advances the cursor from every page it receives. The scan cursor
     * is a String and starts at "0".
     */
    private long mLastRecordId;
    private long mTicketsLastRecordId;
    private String mTicketScansLastRecordId;
    private long mTicketVoidedLastRecordId;
    private long mTicketMovedLastRecordId;
    private Integer[] mEventIds;
    /**
     * Async, sorted Realm query opened in bind. Its change listener feeds mCurrBookingList.
     */
    private RealmResults<RealmBookingDetailList> mRealmBookingDetailLists;
    private Realm mRealm;
    private RealmDevice mRealmDevice;

    /**
     * Completion flags for the load chain. Each one is set false when its request starts and true
     * when its last page arrives, when the page is null, or on error. checkAllDataLoaded needs all
     * six of the section, booking, ticket, scan, voided and moved flags to be true.
     */
    private boolean isUnauthorized;
    private boolean isDoneLoading;
    private boolean isMoreBookingLoaded;
    private boolean isEventTicketsLoaded;
    private boolean isEventTicketScansLoaded;
    private boolean isVoidedTicketsLoaded;
    private boolean isMoveTicketsLoaded;
    private boolean isSectionSummaryLoaded;
    /**
     * isQuery stays true after a search returns results and is reset only by an empty query in
     * onRealmQuery. While it is true, refreshes run the query again instead of rebuilding the full
     * list, and an empty result shows the "No Result Found" text.
     */
    private boolean isQueryLoading;
    private boolean isQuery;
    private boolean isScanner;
    private boolean isSearchBooking;

    private String mDeviceId;
    /**
     * Rule set id used to filter the list. 0 makes iterateTickets and iterateTicketsSearch read
     * the device's stored rule id instead.
     */
    private int mDeviceRuleId;
    /**
     * Check-in status of the ticket being swiped. The validation listener reads it to compute
     * mCurrStatus.
     */
    private String mStatus;
    private String mTicketBreakdownId;
    private String mCurrStatus;
    /**
     * True only after onRuleValidateSuccess. While it is true, the lists are narrowed to the
     * events and session times of the device's rule set.
     */
    private boolean isRuleSetValidSuccess;
    private String mCurrErrorMessage;
    /**
     * While this is true, rule validation failures do not show a message. A swipe sets it false
     * and onRuleSetDestroy sets it true again.
     */
    private boolean isRuleSetPromptHidden;

    /**
     * Output buffers for the synchronous Rx filters. Each filter call replaces them, so a caller
     * must use the returned list before the next call.
     */
    private List<Tickets> mFilteredTicketList;
    private List<RealmBookingTickets> mCurrTicketListFiltered;

    /**
     * Status filter chosen from the popup menu. It starts as FILTER_ALL_TICKETS in init.
     */
    private String mCurrFiltered;
    /**
     * Last list built by iterateTickets or iterateTicketsSearch, before status filtering. The menu
     * filters reuse it without querying Realm again.
     */
    private List<Tickets> mCurrTicketList;
    private List<RealmBookingDetailList> mCurrBookingList;
    /**
     * Makes sure the rule set screen is shown at most once for this presenter, whether loading
     * finishes through ticketLoadingStatus or through checkAllDataLoaded.
     */
    private boolean isRulesetCalled;

    public BookingListFragmentPresenter(BookingListFragment fragment, RxSchedulerConfiguration schedulerConfiguration, BookingDataSource bookingDataSource,
                                        TicketDataSource ticketDataSource, SectionDataSource sectionDataSource, DeviceDataSource deviceDataSource, RuleSetDataSource ruleSetDataSource,
                                        SessionTimesDataSource sessionTimesDataSource, Utils utils, SyncBookingTicketDao syncBookingTicketDao, TicketScanDataSource ticketScanDataSource) {
        this.mFragment = fragment;
        this.mRxSchedulerConfiguration = schedulerConfiguration;
        this.mBookingDataSource = bookingDataSource;
        this.mTicketDataSource = ticketDataSource;
        this.mSectionDataSource = sectionDataSource;
        this.mDeviceDataSource = deviceDataSource;
        this.mRuleSetDataSource = ruleSetDataSource;
        this.mSessionTimesDataSource = sessionTimesDataSource;
        this.mUtils = utils;
        this.mSyncBookingTicketDao = syncBookingTicketDao;
        this.mTicketScanDataSource = ticketScanDataSource;
        // Registers this presenter for callbacks from Utils and BookingDataSource. Search results
        // arrive through onSearchBookingResult and onSearchBookingTicketsResult.
        this.mUtils.setOnCheckInternetListener(this);
        this.mBookingDataSource.setOnSearchBookingListener(this);
        this.isRulesetCalled = false;
    }

    public void init() {
        // Role check is case-insensitive. A null user or a null role leaves isScanner false.
        isScanner = false;
        RealmUser realmUser = mFragment.getUser();
        if (realmUser != null) {
            if (realmUser.getRole() != null) {
                if (realmUser.getRole().equalsIgnoreCase("Event Producer") || realmUser.getRole().equalsIgnoreCase("Scanner")) {
                    isScanner = true;
                }
            }
        }
        // Event ids limit every booking and ticket query. When they are null, searches do nothing
        // and setBookingList fetches them again instead of updating the view.
        mEventIds = mFragment.getEventListIds();
        mDeviceId = mFragment.getDeviceId();
        isRuleSetPromptHidden = true;

        // Before any swipe mStatus is empty. A successful validation then computes
        // getCurrStatus(true, "") as "Checked Out", and ruleValidateSuccess takes its reload
        // branch because mStatus is empty.
        mStatus = "";
        mRuleValidation = new RuleValidation();
        // The three callbacks differ only in the rule flag and the error. Success turns rule-set
        // filtering on, success with no rules turns it off, and failure keeps the old status and
        // stores the error for the next sync entry.
        mRuleValidation.setOnRuleValidationListener(new RuleValidation.OnRuleValidationListener() {
            @Override
            public void onRuleValidateSuccess() {
                isRuleSetValidSuccess = true;
                mCurrStatus = getCurrStatus(true, mStatus);
                ruleValidateSuccess();
            }

            @Override
            public void onRuleValidateSuccessNoRules() {
                isRuleSetValidSuccess = false;
                mCurrStatus = getCurrStatus(true, mStatus);
                ruleValidateSuccess();
            }

            @Override
            public void onRuleValidateFailed(String errorMessage) {
                isRuleSetValidSuccess = false;
                mCurrErrorMessage = errorMessage;
                mCurrStatus = getCurrStatus(false, mStatus);
                // The message appears only for validation that a swipe started, because
                // manualCheckInOut clears isRuleSetPromptHidden.
                if (!isRuleSetPromptHidden)
                    mFragment.showMessage(mCurrErrorMessage);
            }
        });
        // Gives the validator the device with no ticket. The same reset runs again on
        // onRuleSetDestroy and onUpdateBookingList.
        setDefaultRuleValidation();
        mCurrFiltered = FILTER_ALL_TICKETS;
    }

    public void initViews() {
        // The fragment's views are set up in this order: loader, adapter, pull-to-refresh, search
        // view.
        mFragment.setupLoading();
        mFragment.setupAdapter();
        mFragment.setupPullToRefresh();
        mFragment.setupSearchView();
    }

    @Override
    public void bind() {
        // Every bind opens a new default Realm instance. unSubscribe removes its listeners and
        // closes it, so the two calls should be paired.
        mRealm = Realm.getDefaultInstance();
        mFragment.startRefreshAnimation();
        // The device observable survives repeated binds and is only recreated after unbind has
        // unsubscribed it.
        if (mDeviceViewSubscription == null || mDeviceViewSubscription.isUnsubscribed()) {
            mDeviceViewSubscription = mRealm.where(RealmDevice.class)
                    .equalTo("DeviceId", mFragment.getDeviceId())
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults != null)
                    .subscribe(realmResults -> {
                        // Takes the rule id of the first device row with this DeviceId. When no
                        // row matches, mDeviceRuleId keeps its previous value.
                        if (realmResults != null && realmResults.size() > 0) {
                            mDeviceRuleId = realmResults.get(0).getDeviceEventRuleId();
                        }
                    }, Throwable::printStackTrace);
        }
        // Booking rows are sorted by LastName and then FirstName, both ascending, before any
        // ticket is built from them.
        String[] ticketFields = {"LastName", "FirstName"};
        Sort[] ticketSort = {Sort.ASCENDING, Sort.ASCENDING};
        mRealmBookingDetailLists = mRealm.where(RealmBookingDetailList.class).findAllSortedAsync(ticketFields, ticketSort);
        if (mRealmBookingDetailLists != null) {
            // The change listener is attached only when the Realm is not inside a write
            // transaction.
            if (!mRealm.isInTransaction()) {
                mRealmBookingDetailLists.addChangeListener((listRealmResults, changeSet) -> {
                    if (listRealmResults.isLoaded() && listRealmResults.isValid()) {
                        // The live results become the source for every later rebuild. The list is
                        // redrawn here only once tickets are marked loaded in shared preferences.
                        mCurrBookingList = listRealmResults;
                        if (mUtils.isTicketLoaded()) {
                            mFragment.showLoading(false);
                            loadFilterBySearch();
                        }
                    }
                });
            }

        }
    }

    public void onPause() {
        mFragment.forceHideKeyboard();
    }

    private void loadAllTickets() {
        // The list is redrawn only after the load chain has set isDoneLoading and the
        // tickets-loaded preference is true.
        if (isDoneLoading) {
            if (mUtils.isTicketLoaded()) {
                mFragment.showLoading(false);
                loadFilterBySearch();
            }

        }
    }

    private void loadFilterBySearch() {
        // With an active query the search runs again, except when the trimmed query is exactly two
        // characters long. For example, "ab " trims to "ab" and is skipped, while "abc" runs
        // again. Without a query the full booking list is rebuilt.
        if (mCurrBookingList != null) {
            String query = mFragment.getSearchQuery();
            if (!TextUtils.isEmpty(query) && isQuery) {
                if (query.trim().length() != 2) {
                    onRealmQuery(query);
                }
            } else {
                iterateTickets(mCurrBookingList);
            }
        }
    }

    @Override
    public void unbind() {
        // Only the device observable is released here. The loader subscriptions, the Realm
        // listeners and the Realm itself are released by unSubscribe.
        if (mDeviceViewSubscription != null && !mDeviceViewSubscription.isUnsubscribed()) {
            mDeviceViewSubscription.unsubscribe();
        }
    }

    public void unSubscribe() {
        if (mSectionsSubscription != null && !mSectionsSubscription.isUnsubscribed()) {
            mSectionsSubscription.unsubscribe();
        }
        if (mRuleSetListSubscription != null && !mRuleSetListSubscription.isUnsubscribed()) {
            mRuleSetListSubscription.unsubscribe();
        }
        if (mSessionTimeListSubscription != null && !mSessionTimeListSubscription.isUnsubscribed()) {
            mSessionTimeListSubscription.unsubscribe();
        }

        // Listeners are removed before the Realm is closed, so the bind listener is not called
        // after close.
        if (mRealmBookingDetailLists != null) {
            mRealmBookingDetailLists.removeChangeListeners();
        }
        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void loadData() {
        // Clears the done flag so the list is not redrawn until the chain started here finishes
        // again.
        isDoneLoading = false;
        // The first sync shows a blocking loader. Later syncs only show the pull-to-refresh
        // animation.
        if (!mUtils.isTicketLoaded()) {
            mFragment.showLoading(true, "Loading Tickets...");
            mFragment.setLoadingMessage("Loading...");
        } else {
            mFragment.startRefreshAnimation();
        }
        // Section summaries start the booking chain through checkLoader. Session times load on
        // their own and are not one of the six completion flags.
        loadSessionTimesSubscription();
        loadSectionSummarySubscription();
        mFragment.updateData();
        mFragment.checkConnection();
    }

    public void loadRulesetList() {
        // loadData runs on success and on error, so the ticket sync starts either way. Only a
        // successful response asks the fragment to update its rule set.
        if (mRuleSetListSubscription == null || mRuleSetListSubscription.isUnsubscribed()) {
            mRuleSetListSubscription = mRuleSetDataSource.getRuleSetList(mDeviceId)
                    .subscribe(
                            eventObj -> {
                                loadData();
                                mFragment.stopRefreshAnimation();
                                mFragment.UpdateRuleset();
                            }, e -> {
                                loadData();
                                mFragment.stopRefreshAnimation();
                            });
        }
    }

    private void loadSectionSummarySubscription() {
        // The flag is set true on error as well, so an error still counts this step as finished
        // for checkAllDataLoaded.
        isSectionSummaryLoaded = false;
        if (mSectionsSubscription == null || mSectionsSubscription.isUnsubscribed()) {
            mSectionsSubscription = mSectionDataSource.getSections()
                    .subscribe(
                            eventObj -> {
                                isSectionSummaryLoaded = true;
                                mFragment.stopRefreshAnimation();
                                checkLoader();
                            }, e -> {
                                isSectionSummaryLoaded = true;
                                mUtils.checkInternet(e.getMessage());
                                mFragment.stopRefreshAnimation();
                                mFragment.showLoading(false);
                                // After onUnauthorized has set the flag, a failed section request
                                // does not go on to load bookings.
                                if (!isUnauthorized) {
                                    checkLoader();
                                }
                            });
        }

    }

    private void loadSessionTimesSubscription() {
        // Success is only logged. Errors are passed to Utils.checkInternet like every other
        // loader's errors.
        if (mSessionTimeListSubscription == null || mSessionTimeListSubscription.isUnsubscribed()) {
            mSessionTimeListSubscription = mSessionTimesDataSource.getSessionTimeList()
                    .subscribe(
                            eventObj -> {
                                Log.e("DEBUG", "summarySessionTimes");
                            }, e -> {
                                mUtils.checkInternet(e.getMessage());
                            });
        }
    }

    public void checkLoader() {
        // Bookings are requested only while the application reports that it is not loading
        // tickets.
        if (!ZendaNorApplication.getInstance().isTicketLoading()) {
            loadMoreBookingSubscription();
        }
    }

    private void loadMoreEventTicketsSubscription() {
        // Pages through event tickets from the stored cursor. Each page with more data calls this
        // method again, which rereads the cursor from the data source.
        isEventTicketsLoaded = false;
        showLoading();
        RealmEventTickets tickets = mTicketDataSource.getCurrTickets();

        mTicketsLastRecordId = (tickets == null) ? 0L : tickets.getLastRecordId();
        mTicketDataSource.getTickets(mDeviceId, mTicketsLastRecordId)
                .subscribe(new Subscriber<RealmEventTickets>() {
                    @Override
                    public void onCompleted() {
                        checkAllDataLoaded();
                        loadAllTickets();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isEventTicketsLoaded = true;
                        mUtils.checkInternet(e.getMessage());
                        mFragment.stopRefreshAnimation();
                        mFragment.showLoading(false);
                    }

                    @Override
                    public void onNext(RealmEventTickets realmEventTickets) {
                        if (realmEventTickets != null) {
                            mTicketsLastRecordId = realmEventTickets.getLastRecordId();
                            int ticketDownloaded = realmEventTickets.getTotalRecords();
                            // The progress text changes only when the running total is a multiple
                            // of 500. For example, it changes at 500 and 1000 but not at 750.
                            if (ticketDownloaded % 500 == 0) {
                                mFragment.setLoadingMessage("Total Downloaded: " + ticketDownloaded);
                            }
                            if (realmEventTickets.isMore()) {
                                isEventTicketsLoaded = false;
                                loadMoreEventTicketsSubscription();
                            } else {
                                isEventTicketsLoaded = true;
                                mFragment.stopRefreshAnimation();
                                // Scans are requested only after the last ticket page, so each
                                // scan page can find its tickets in Realm.
                                loadMoreEventTicketScansSubscription();
                            }
                        } else {
                            isEventTicketsLoaded = true;
                            mFragment.stopRefreshAnimation();
                        }
                    }
                });
    }

    private void loadMoreEventTicketScansSubscription() {
        isEventTicketScansLoaded = false;
        showLoading();
        RealmEventTicketScan scans = mTicketDataSource.getCurrTicketScans();

        // Same paging pattern as tickets, but with a String cursor. Each page's scans are written
        // to the local ticket rows before the next page is requested.
        mTicketScansLastRecordId = (scans == null) ? "0" : scans.getLastRecordId();
        mTicketDataSource.getTicketScans(mDeviceId, mTicketScansLastRecordId)
                .subscribe(new Subscriber<RealmEventTicketScan>() {
                    @Override
                    public void onCompleted() {
                        checkAllDataLoaded();
                        loadAllTickets();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isEventTicketScansLoaded = true;
                        mUtils.checkInternet(e.getMessage());
                        mFragment.stopRefreshAnimation();
                        mFragment.showLoading(false);
                    }

                    @Override
                    public void onNext(RealmEventTicketScan realmEventTicketScan) {
                        if (realmEventTicketScan != null) {
                            mTicketScansLastRecordId = realmEventTicketScan.getLastRecordId();
                            List<RealmBookingTicketScans> scanCollection = realmEventTicketScan.getDetaiList();
                            // updateStatus returns at once when the page has no scans.
                            updateStatus(scanCollection);
                            if (realmEventTicketScan.isMore()) {
                                isEventTicketScansLoaded = false;
                                showLoading();
                                loadMoreEventTicketScansSubscription();
                            } else {
                                isEventTicketScansLoaded = true;
                                mFragment.stopRefreshAnimation();
                                mFragment.showLoading(false);
                            }
                        } else {
                            isEventTicketScansLoaded = true;
                            mFragment.stopRefreshAnimation();
                            mFragment.showLoading(false);
                        }
                    }
                });
    }

    private void loadMoreBookingSubscription() {
        // First paged request of the chain. Later stages start only from the last booking page.
        isMoreBookingLoaded = false;
        showLoading();
        RealmBookings realmBookings = mBookingDataSource.getCurrBooking();

        mLastRecordId = (realmBookings == null) ? 0L : realmBookings.getLastRecordId();

        mBookingDataSource.getBookings(mDeviceId, mLastRecordId)
                .subscribe(new Subscriber<RealmBookings>() {
                    @Override
                    public void onCompleted() {
                        checkAllDataLoaded();
                        loadAllTickets();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isMoreBookingLoaded = true;
                        mUtils.checkInternet(e.getMessage());
                        mFragment.stopRefreshAnimation();
                        mFragment.showLoading(false);
                    }

                    @Override
                    public void onNext(RealmBookings bookings) {
                        if (bookings != null) {
                            mLastRecordId = bookings.getLastRecordId();
                            // While more bookings exist, this method calls itself. The next
                            // request reads the cursor from getCurrBooking again rather than from
                            // mLastRecordId.
                            if (bookings.isMore()) {
                                isMoreBookingLoaded = false;
                                showLoading();
                                loadMoreBookingSubscription();
                            } else {
                                isMoreBookingLoaded = true;
                                // Event tickets and moved tickets start at the same time. The
                                // moved-ticket chain starts the voided chain when it finishes.
                                loadMoreEventTicketsSubscription();
                                loadMovedTickets();
                                mFragment.stopRefreshAnimation();
                            }
                        } else {
                            isMoreBookingLoaded = true;
                            mFragment.stopRefreshAnimation();
                        }
                    }
                });
    }

    private void loadVoidedTickets() {
        // Last stage of the moved-ticket branch. It pages voided tickets the same way the other
        // loaders page their records.
        isVoidedTicketsLoaded = false;
        showLoading();
        RealmTicketVoidedDataGram voided = mTicketDataSource.getCurrTicketVoided();
        mTicketVoidedLastRecordId = (voided == null) ? 0L : voided.getLastRecordId();

        mTicketDataSource.getTicketVoided(mDeviceId, mTicketVoidedLastRecordId)
                .subscribe(new Subscriber<RealmTicketVoidedDataGram>() {
                    @Override
                    public void onCompleted() {
                        checkAllDataLoaded();
                        loadAllTickets();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isVoidedTicketsLoaded = true;
                        mUtils.checkInternet(e.getMessage());
                        mFragment.stopRefreshAnimation();
                        mFragment.showLoading(false);
                    }

                    @Override
                    public void onNext(RealmTicketVoidedDataGram realmTicketVoidedDataGram) {
                        if (realmTicketVoidedDataGram != null) {
                            mTicketVoidedLastRecordId = realmTicketVoidedDataGram.getLastRecordId();
                            if (realmTicketVoidedDataGram.isMore()) {
                                isVoidedTicketsLoaded = false;
                                showLoading();
                                loadVoidedTickets();
                            } else {
                                isVoidedTicketsLoaded = true;
                                mFragment.stopRefreshAnimation();
                            }
                        } else {
                            isVoidedTicketsLoaded = true;
                            mFragment.stopRefreshAnimation();
                        }
                    }
                });
        // Runs right after subscribing, so the refresh animation stops even while voided pages are
        // still arriving.
        mFragment.stopRefreshAnimation();
    }

    private void loadMovedTickets() {
        // Pages moved tickets. After the last page it starts loadVoidedTickets.
        isMoveTicketsLoaded = false;
        showLoading();
        RealmTicketMovedDataGram moved = mTicketDataSource.getCurrTicketMoved();
        mTicketMovedLastRecordId = (moved == null) ? 0L : moved.getLastRecordId();
        mTicketDataSource.getTicketMoved(mDeviceId, mTicketMovedLastRecordId)
                .subscribe(new Subscriber<RealmTicketMovedDataGram>() {
                    @Override
                    public void onCompleted() {
                        checkAllDataLoaded();
                        loadAllTickets();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isMoveTicketsLoaded = true;
                        mUtils.checkInternet(e.getMessage());
                        mFragment.stopRefreshAnimation();
                        mFragment.showLoading(false);
                    }

                    @Override
                    public void onNext(RealmTicketMovedDataGram realmTicketMovedDataGram) {
                        if (realmTicketMovedDataGram != null) {
                            mTicketMovedLastRecordId = realmTicketMovedDataGram.getLastRecordId();
                            if (realmTicketMovedDataGram.isMore()) {
                                isMoveTicketsLoaded = false;
                                showLoading();
                                loadMovedTickets();
                            } else {
                                isMoveTicketsLoaded = true;
                                mFragment.stopRefreshAnimation();
                                loadVoidedTickets();
                            }
                        } else {
                            isMoveTicketsLoaded = true;
                            mFragment.stopRefreshAnimation();
                        }
                    }
                });
    }


    /**
     * Only the false case does anything. It marks tickets as loaded, shows the rule set screen
     * once, sets isDoneLoading and redraws the list. A true value is ignored.
     */
    public void ticketLoadingStatus(boolean isLoading) {
        if (!isLoading) {
            mFragment.stopRefreshAnimation();
            mFragment.showLoading(false);
            if (!mUtils.isTicketLoaded()) {
                mUtils.saveSharedPrefLoadTickets(true);
            }
            if (!isRulesetCalled) {
                isRulesetCalled = true;
                mFragment.showRuleSetScreen();
            }
            isDoneLoading = true;
            loadAllTickets();
            mFragment.showLoading(false);
        }
    }

    public void showDownloadTickets(int ticketDownloaded) {
        mFragment.setLoadingMessage("Total Downloaded: " + ticketDownloaded);
    }

    /**
     * A null row does not open the details screen.
     */
    public void onItemClicked(Tickets tickets) {
        if (tickets != null) {
            mFragment.showBookingDetailsScreen(tickets);
        }
    }

    /**
     * The swipe has an effect only when the ticket exists locally. The row is refreshed before the
     * check-in or check-out is recorded.
     */
    public void onSwiped(String ticketBreakdownId, int position) {
        RealmBookingTickets bookingTickets = mBookingDataSource.getBookingTicket(ticketBreakdownId);
        if (bookingTickets != null) {
            mFragment.updateItem(position);
            manualCheckInOut(bookingTickets);
        }
    }

    /**
     * Syncing of manual check-ins starts only when a connection is reported. A lost connection
     * does nothing here.
     */
    public void connectionStatus(boolean isConnected) {
        if (isConnected) {
            mFragment.startManualCheckInSyncing();
        }
    }

    /**
     * An empty query clears the search state and rebuilds the full list. A one-character query
     * does nothing. Longer queries call checkLoader once for each search session and then query
     * Realm.
     */
    public void onRealmQuery(String query) {
        Log.e("DEBUG", "query:: " + query.length());
        if (mCurrBookingList == null) return;
        if (query.length() == 0) {
            isQueryLoading = false;
            isQuery = false;
            if (mCurrBookingList != null) {
                iterateTickets(mCurrBookingList);
            }
            return;
        } else if (query.length() > 1) {
            if (!isQueryLoading) {
                isQueryLoading = true;
                checkLoader();
            }
            // Queries made only of digits and dashes, such as "123-45", search tickets by id. Any
            // other query, such as "smith", searches bookings by name and by attendee, and both
            // results arrive through the callbacks below.
            if (query.matches("^[0-9-]*$")) {
                if (mEventIds != null) {
                    mBookingDataSource.queryRealmTicketsById(query, mEventIds);
                }
            } else {
                if (mEventIds != null) {
                    mBookingDataSource.queryRealmBookingByName(query, mEventIds);
                    mBookingDataSource.queryRealmBookingByAttendee(query, mEventIds);
                }
            }
        }
    }

    @Override
    public void onSearchBookingResult(List<RealmBookingDetailList> results) {
        // Marks this result as a booking search so that the next ticket-search result is merged
        // with it.
        if (results != null) {
            isQuery = true;
            isSearchBooking = true;
            iterateTickets(results);
        }
    }

    @Override
    public void onSearchBookingTicketsResult(List<RealmBookingTickets> results) {
        // Ticket results are merged with the booking results and deduplicated in
        // iterateTicketsSearch.
        if (results != null) {
            isQuery = true;
            iterateTicketsSearch(results);
        }
    }

    /**
     * Errors reported here leave the list and the flags unchanged.
     */
    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onHostError() {

    }

    @Override
    public void onUnauthorized() {
        // The flag stops failed section loads from continuing the booking chain.
        isUnauthorized = true;
        mFragment.showAlertMessage("Your session has been expired.");
    }

    /**
     * Only the exact text of the missing-rule dialog does something: it posts RuleSetEventShow on
     * the default EventBus. Any other text is ignored.
     */
    public void onDialogOkayClicked(String text) {
        if (!TextUtils.isEmpty(text)) {
            switch (text) {
                case "You must select a scan rule in the app settings":
                    EventBus.getDefault().post(new Event.RuleSetEventShow());
            }
        }
    }

    public void onRuleSetDestroy() {
        // Hides validation errors again and gives the validator no ticket, so later callbacks do
        // not apply to the last swiped ticket.
        isRuleSetPromptHidden = true;
        setDefaultRuleValidation();
    }

    public void onUpdateBookingList(int ruleId) {
        // The new rule id is used by the next list build.
        mDeviceRuleId = ruleId;
        setDefaultRuleValidation();
    }

    public void onUpdateTicketList() {
        // A full reload followed by the rule set fetch, whose callbacks run loadData again.
        loadData();
        loadRulesetList();
    }

    public void onMenuClicked() {
        mFragment.showPopup();
    }

    /**
     * The four menu handlers only change mCurrFiltered and filter the last built list. They make
     * no new Realm query.
     */
    public void onAllTicketSelected() {
        mCurrFiltered = FILTER_ALL_TICKETS;
        setBookingList(getFilteredByStatus(mCurrTicketList));
    }

    public void onCheckedInSelected() {
        mCurrFiltered = FILTER_CHECKED_IN;
        setBookingList(getFilteredByStatus(mCurrTicketList));
    }

    public void onCheckedOutSelected() {
        mCurrFiltered = FILTER_CHECKED_OUT;
        setBookingList(getFilteredByStatus(mCurrTicketList));
    }

    public void onNotCheckedInSelected() {
        mCurrFiltered = FILTER_NOT_CHECKED_IN;
        setBookingList(getFilteredByStatus(mCurrTicketList));
    }

    /**
     * Decides between the list and the empty state. For example, 1200 tickets with more than 1000
     * stored for these events and no active query show an empty list with the search prompt. The
     * same 1200 tickets during a search are shown in full.
     */
    private void setBookingList(List<Tickets> ticketList) {
        int size = ticketList.size();
        // Without event ids the ticket count cannot be computed, so the view is left as it is.
        if (mEventIds == null) {
            mEventIds = mFragment.getEventListIds();
            return;
        }
        int limit = mTicketDataSource.getTicketCount(mEventIds);
        String emptyMessage = "Please use the search function to find the tickets you need to scan.";
        if (size == 0) {
            mFragment.setEmptyStateVisibility(true);
            mFragment.setEmptyStateText((isQuery) ? "No Result Found. Please refresh the page by swiping down" : emptyMessage);
            mFragment.setBookings(ticketList);
        } else if (size > 1000 && limit > 1000 && !isQuery) {
            mFragment.setEmptyStateVisibility(true);
            mFragment.setEmptyStateText(emptyMessage);
            mFragment.setBookings(new ArrayList<>());
        } else {
            mFragment.setEmptyStateVisibility(false);
            mFragment.setBookings(ticketList);
        }
    }

    private void updateStatus(final List<RealmBookingTicketScans> list) {
        // Sets each scanned ticket's check-in status from its most recent scan event, in an async
        // Realm transaction.
        if (list == null || list.size() == 0) return;
        // Writes happen on the background realm1. The data sources are still called inside the
        // transaction.
        mRealm.executeTransactionAsync(realm1 -> {
            for (RealmBookingTicketScans item : list) {
                String errorMsg = item.getErrorMessage();
                String status = "";
                // Scans that carry an error message are skipped and do not change status.
                if (errorMsg.equals("")) {
                    RealmBookingTickets tickets = mBookingDataSource.getBookingTicket(item.getTicket().getSessionDateId(),
                            item.getTicket().getTicketBreakdownId());
                    // A scan whose ticket is not stored locally is skipped, and the remaining
                    // scans in this page are still applied.
                    if (tickets == null) continue;
                    // The status comes from the last stored scan of the ticket. "Out" gives
                    // "Checked Out" and "In" gives "Checked In". Any other event gives an empty
                    // status, which the FILTER_ALL_TICKETS filter then excludes.
                    String scanEvent = mTicketScanDataSource.getTicketScanLastRecord(
                            item.getTicket().getSessionDateId(), item.getTicket().getTicketBreakdownId()).getScanEvent();
                    if (scanEvent.equals("Out")) {
                        status = "Checked Out";
                    } else if (scanEvent.equals("In")) {
                        status = "Checked In";
                    }
                    // The row is looked up again in the transaction's Realm by TicketBreakdownId
                    // before it is changed.
                    RealmBookingTickets realmBookingTickets = realm1.where(RealmBookingTickets.class)
                            .equalTo("TicketBreakdownId", item.getTicket().getTicketBreakdownId())
                            .findFirst();
                    if (realmBookingTickets != null) {
                        realmBookingTickets.setCheckInStatus(status);
                        realm1.copyToRealmOrUpdate(realmBookingTickets);
                    }
                }
            }
        });
    }


    /**
     * Blocking loader until the first full load is marked in shared preferences, and only the
     * refresh animation after that.
     */
    private void showLoading() {
        if (!mUtils.isTicketLoaded()) {
            mFragment.showLoading(true, "Loading Tickets...");
        } else {
            mFragment.startRefreshAnimation();
        }
    }

    /**
     * Marks tickets as loaded once all six flags are set. From then on it hides the loader, shows
     * the rule set screen once, and sets isDoneLoading so loadAllTickets can redraw.
     */
    private void checkAllDataLoaded() {
        if (isSectionSummaryLoaded && isMoreBookingLoaded && isEventTicketsLoaded && isEventTicketScansLoaded && isVoidedTicketsLoaded && isMoveTicketsLoaded) {
            if (!mUtils.isTicketLoaded()) {
                mUtils.saveSharedPrefLoadTickets(true);
            }
        }
        // This runs even when some flags are still false, so after the first full load the
        // blocking loader is hidden as each stage completes.
        if (mUtils.isTicketLoaded()) {
            mFragment.showLoading(false);
            if (isSectionSummaryLoaded && isMoreBookingLoaded && isEventTicketsLoaded && isEventTicketScansLoaded && isVoidedTicketsLoaded && isMoveTicketsLoaded) {
                if (!isRulesetCalled) {
                    isRulesetCalled = true;
                    mFragment.showRuleSetScreen();
                }
            }
            if (isSectionSummaryLoaded && isMoreBookingLoaded && isEventTicketsLoaded && isEventTicketScansLoaded && isVoidedTicketsLoaded && isMoveTicketsLoaded) {
                isDoneLoading = true;
            }
        }
    }


    /**
     * Builds display Tickets from booking rows. Each booking's tickets for the current events are
     * narrowed by rule set when validation succeeded. Then they are named, sorted, stored in
     * mCurrTicketList and passed to setBookingList after status filtering.
     */
    private void iterateTickets(List<RealmBookingDetailList> list) {
        if (list == null) return;
        List<Tickets> tickets = new ArrayList<>();
        RealmRuleSet ruleSet = null;
        // A rule id of 0 falls back to the device's stored rule id.
        if (mDeviceRuleId == 0) {
            int ruleId = mDeviceDataSource.getDeviceRuleId(mFragment.getDeviceId());
            ruleSet = mRuleSetDataSource.getRuleSetFromRealm(ruleId);
        } else {
            ruleSet = mRuleSetDataSource.getRuleSetFromRealm(mDeviceRuleId);
        }

        for (RealmBookingDetailList bookingDetails : list) {
            // The cap is checked once per booking, so the last booking's tickets are all added. A
            // booking with 3 tickets reached at size 999 ends the list at 1002.
            if (tickets.size() > 1000) break;
            // Rows with booking id 0 are skipped.
            if (bookingDetails == null || bookingDetails.getBookingId() == 0) continue;
            List<RealmBookingTickets> userBookingTickets = null;
            if (mEventIds != null) {
                userBookingTickets = mBookingDataSource.getTicketsByBookingId(bookingDetails.getBookingId(), mEventIds);
            }
            // When validation succeeded but no rule set is stored, the method returns without
            // updating the list.
            if (isRuleSetValidSuccess && ruleSet == null) return;
            if (userBookingTickets != null) {
                List<RealmBookingTickets> filteredTickets = (isRuleSetValidSuccess) ? getFilterByRuleSetIds(userBookingTickets, ruleSet) : userBookingTickets;
                for (RealmBookingTickets bookingTickets : filteredTickets) {
                    if (bookingTickets == null) continue;
                    Tickets temp = new Tickets();
                    temp.setBookingId(bookingTickets.getBookingId());
                    RealmBookingTickets realmBookingTickets = mBookingDataSource.getBookingTicket(bookingTickets.getTicketBreakdownId());
                    String firstName = "";
                    String lastName = "";
                    // The attendee name fields of the ticket's data collections win over the
                    // booking's name. The booking's first and last name are used only when both
                    // attendee fields are empty, or when the stored ticket has no data
                    // collections.
                    if (realmBookingTickets != null && realmBookingTickets.getDataCollections() != null && realmBookingTickets.getDataCollections().size() > 0) {
                        for (RealmDataCollections dataCollections : bookingTickets.getDataCollections()) {
                            if (dataCollections.getFieldName().equals("ATTENDEEFIRSTNAME") && !TextUtils.isEmpty(dataCollections.getValue())) {
                                firstName = dataCollections.getValue();
                            }
                            if (dataCollections.getFieldName().equals("ATTENDEELASTNAME") && !TextUtils.isEmpty(dataCollections.getValue())) {
                                lastName = dataCollections.getValue();
                            }
                        }
                        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
                            if (!TextUtils.isEmpty(bookingDetails.getFirstName())) {
                                firstName = bookingDetails.getFirstName();
                            }
                            if (!TextUtils.isEmpty(bookingDetails.getLastName())) {
                                lastName = bookingDetails.getLastName();
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(bookingDetails.getFirstName())) {
                            firstName = bookingDetails.getFirstName();
                        }
                        if (!TextUtils.isEmpty(bookingDetails.getLastName())) {
                            lastName = bookingDetails.getLastName();
                        }
                    }
                    // Names are lowercased before sorting with TicketsComparator.
                    temp.setFirstName(firstName.toLowerCase());
                    temp.setLastName(lastName.toLowerCase());
                    temp.setTicketBreakdownId(bookingTickets.getTicketBreakdownId());
                    temp.setCheckInStatus(bookingTickets.getCheckInStatus());
                    // The barcode joins the session time id and the breakdown id with a dash. For
                    // example, session 12 and breakdown "345" give "12-345", and a ticket with no
                    // session time gives "0-345".
                    temp.setBarcodeId((bookingTickets.getSessionTime() != null ? bookingTickets.getSessionTime().getId() : 0) + "-" + bookingTickets.getTicketBreakdownId());
                    temp.setEventId(bookingTickets.getEventId());
                    temp.setVoided(bookingTickets.isVoided());
                    tickets.add(temp);
                }
            }
        }
        // The unfiltered list is kept so that the menu filters can reapply status filtering later.
        Collections.sort(tickets, new TicketsComparator());
        mCurrTicketList = tickets;
        setBookingList(getFilteredByStatus(tickets));
    }

    /**
     * Same conversion for ticket-level search results. The rule set filter is applied once to the
     * whole list, and a missing booking row leaves the names empty.
     */
    private void iterateTicketsSearch(List<RealmBookingTickets> list) {
        if (list == null) return;
        List<Tickets> tickets = new ArrayList<>();
        RealmRuleSet ruleSet = null;
        if (mDeviceRuleId == 0) {
            int ruleId = mDeviceDataSource.getDeviceRuleId(mFragment.getDeviceId());
            ruleSet = mRuleSetDataSource.getRuleSetFromRealm(ruleId);
        } else {
            ruleSet = mRuleSetDataSource.getRuleSetFromRealm(mDeviceRuleId);
        }
        List<RealmBookingTickets> filteredTickets = (isRuleSetValidSuccess) ? getFilterByRuleSetIds(list, ruleSet) : list;
        for (RealmBookingTickets bookingTickets : filteredTickets) {
            // Checked for each ticket, so at most 1001 tickets are built.
            if (tickets.size() > 1000) break;
            Tickets temp = new Tickets();
            RealmBookingDetailList bookingDetails = mBookingDataSource.getBookingDetails(bookingTickets.getBookingId());
            RealmBookingTickets realmBookingTickets = mBookingDataSource.getBookingTicket(bookingTickets.getTicketBreakdownId());
            String firstName = "";
            String lastName = "";
            if (realmBookingTickets != null && realmBookingTickets.getDataCollections() != null && realmBookingTickets.getDataCollections().size() > 0) {
                for (RealmDataCollections dataCollections : bookingTickets.getDataCollections()) {
                    if (dataCollections.getFieldName().equals("ATTENDEEFIRSTNAME") && !TextUtils.isEmpty(dataCollections.getValue())) {
                        firstName = dataCollections.getValue();
                    }
                    if (dataCollections.getFieldName().equals("ATTENDEELASTNAME") && !TextUtils.isEmpty(dataCollections.getValue())) {
                        lastName = dataCollections.getValue();
                    }
                }
                if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName) && bookingDetails != null) {
                    if (!TextUtils.isEmpty(bookingDetails.getFirstName())) {
                        firstName = bookingDetails.getFirstName();
                    }
                    if (!TextUtils.isEmpty(bookingDetails.getLastName())) {
                        lastName = bookingDetails.getLastName();
                    }
                }
            } else if (bookingDetails != null) {
                if (!TextUtils.isEmpty(bookingDetails.getFirstName())) {
                    firstName = bookingDetails.getFirstName();
                }
                if (!TextUtils.isEmpty(bookingDetails.getLastName())) {
                    lastName = bookingDetails.getLastName();
                }
            }
            temp.setBookingId(bookingTickets.getBookingId());
            temp.setFirstName(firstName.toLowerCase());
            temp.setLastName(lastName.toLowerCase());
            temp.setTicketBreakdownId(bookingTickets.getTicketBreakdownId());
            temp.setCheckInStatus(bookingTickets.getCheckInStatus());
            temp.setBarcodeId((bookingTickets.getSessionTime() != null ? bookingTickets.getSessionTime().getId() : 0) + "-" + bookingTickets.getTicketBreakdownId());
            temp.setEventId(bookingTickets.getEventId());
            temp.setVoided(bookingTickets.isVoided());
            tickets.add(temp);
        }
        // After a booking search, the previous booking-based list is merged with these ticket
        // results and the flag is cleared. Otherwise only these results remain.
        List<Tickets> temp = new ArrayList<>();
        if (mCurrTicketList != null && isSearchBooking) {
            isSearchBooking = false;
            temp.clear();
            temp.addAll(mCurrTicketList);
            mCurrTicketList.clear();
        }
        temp.addAll(tickets);
        // Duplicates are removed using Tickets' equals and hashCode. The HashSet drops the order,
        // so the sort that follows restores it.
        HashSet<Tickets> hashSet = new HashSet<>(temp);
        temp.clear();
        temp.addAll(hashSet);
        Collections.sort(temp, new TicketsComparator());
        mCurrTicketList = temp;
        setBookingList(getFilteredByStatus(temp));
    }

    /**
     * Keeps tickets whose event id is in the rule's event ids and whose session time id is in the
     * rule's session time ids. For example, a rule with events [7] and no session times keeps
     * every ticket of event 7. A null rule returns the input list unchanged.
     */
    private List<RealmBookingTickets> getFilterByRuleSetIds(List<RealmBookingTickets> list, RealmRuleSet rule) {
        mCurrTicketListFiltered = new ArrayList<>();
        if (rule == null) return list;
        List<Integer> eventIds = new ArrayList<>();
        for (RealmInt i : rule.getEventIds()) {
            eventIds.add(i.getId());
        }
        List<Integer> sessionTimeIds = new ArrayList<>();
        for (RealmInt i : rule.getSessionTimeIds()) {
            sessionTimeIds.add(i.getId());
        }
        // The pipeline has no scheduler, so it runs synchronously and fills
        // mCurrTicketListFiltered before the return. When the guard does not pass, an empty list
        // is returned.
        if (mFilteredByRuleSetSubscription == null || mFilteredByRuleSetSubscription.isUnsubscribed()) {
            if (list != null) {
                // An empty id list in the rule set means no restriction on that field
                mFilteredByRuleSetSubscription = Observable.from(list)
                        .filter(tickets ->
                                (eventIds.isEmpty() || eventIds.contains(tickets.getEventId())) && (sessionTimeIds.isEmpty() || (tickets.getSessionTime() != null && sessionTimeIds.contains((int) tickets.getSessionTime().getId()))))
                        .toList()
                        .subscribe(tickets -> {
                            if (tickets != null) {
                                mCurrTicketListFiltered = tickets;
                            }
                        });
            }
        }
        return mCurrTicketListFiltered;
    }

    /**
     * Filters by mCurrFiltered with the same synchronous pattern. A null list or a still-active
     * subscription gives an empty list.
     */
    private List<Tickets> getFilteredByStatus(List<Tickets> list) {
        mFilteredTicketList = new ArrayList<>();
        if (mFilteredByStatusSubscription == null || mFilteredByStatusSubscription.isUnsubscribed()) {
            if (list != null) {
                mFilteredByStatusSubscription = Observable.from(list)
                        .filter(tickets -> {
                            boolean isOkay = false;
                            switch (mCurrFiltered) {
                                // "All" keeps only the three known statuses, so a ticket with any
                                // other status text is hidden under every filter.
                                case FILTER_ALL_TICKETS:
                                    isOkay = tickets.getCheckInStatus().equals("Not Checked In")
                                            || tickets.getCheckInStatus().equals("Checked In")
                                            || tickets.getCheckInStatus().equals("Checked Out");
                                    break;
                                case FILTER_CHECKED_IN:
                                    isOkay = tickets.getCheckInStatus().equals("Checked In");
                                    break;
                                case FILTER_NOT_CHECKED_IN:
                                    isOkay = tickets.getCheckInStatus().equals("Not Checked In");
                                    break;
                                case FILTER_CHECKED_OUT:
                                    isOkay = tickets.getCheckInStatus().equals("Checked Out");
                                    break;
                            }

                            return isOkay;
                        })
                        .toList()
                        .subscribe(tickets -> {
                            mFilteredTicketList = tickets;
                        });
            }
        }
        return mFilteredTicketList;
    }

    /**
     * Records a manual scan. A disabled device shows an alert and records nothing. Otherwise the
     * validator gets the ticket and an unsynced sync entry is stored, which the fragment's
     * connection check can send later.
     */
    private void manualCheckInOut(RealmBookingTickets bookingTickets) {
        if (bookingTickets == null) return;
        mRealmDevice = mDeviceDataSource.getDevice(mFragment.getDeviceId());
        if (mRealmDevice != null && !mRealmDevice.isEnabled()) {
            mFragment.showAlertMessage("Scanning for this device is disabled");
            return;
        }
        mTicketBreakdownId = bookingTickets.getTicketBreakdownId();

        // When the ticket has no session time, both the session time and the event id stay 0.
        long sessionTimeId = 0;
        int eventId = 0;
        if (bookingTickets.getSessionTime() != null) {
            sessionTimeId = bookingTickets.getSessionTime().getId();
            eventId = bookingTickets.getEventId();
        }

        // The validation listener reads mStatus, so it is set here before the validator receives
        // this ticket.
        mStatus = bookingTickets.getCheckInStatus();
        String status = getCurrScanEvent(mStatus);

        // Each scan gets a new GUID and the current time as an ISO 8601 string.
        String ticketScanId = mUtils.getGUID();
        String tagDate = mUtils.getISO8601StringForCurrentDate();
        String location = getCurrLocation();
        String deviceName = getCurrDeviceName();
        // Same "sessionTime-breakdown" format as the barcodes built for the list.
        String ticketData = sessionTimeId + "-" + mTicketBreakdownId;
        String deviceId = mUtils.getSharedPrefDeviceId();

        int deviceRuleId = 0;
        if (mRealmDevice != null) {
            deviceRuleId = mRealmDevice.getDeviceEventRuleId();
        }

        long bookingId = bookingTickets.getBookingId();
        // Validation failures from this swipe are shown to the user.
        isRuleSetPromptHidden = false;

        mRuleValidation.setDataSource(mFragment.getDeviceId(), mDeviceDataSource, mRuleSetDataSource, bookingTickets);

        RealmSyncBookingTickets booking = new RealmSyncBookingTickets();
        booking.setTicketBreakdownId(mTicketBreakdownId);
        booking.setSessionTimeId(sessionTimeId);
        booking.setScanEvent(status);
        // mCurrStatus and mCurrErrorMessage are the values last set by the validation listener.
        booking.setCheckInStatus(mCurrStatus);
        booking.setSynced(false);
        booking.setTicketScanId(ticketScanId);
        booking.setTagDate(tagDate);
        booking.setLocation(location);
        booking.setName(deviceName);
        booking.setErrorMessage(mCurrErrorMessage);
        booking.setTicketData(ticketData);
        booking.setDeviceId(deviceId);
        booking.setDeviceEventRuleId(deviceRuleId);
        booking.setBookingId(bookingId);
        booking.setEventId(eventId);
        mSyncBookingTicketDao.storeOrUpdateSyncBookingTicket(booking);
        mFragment.updateData();
        mFragment.checkConnection();
    }

    /**
     * Picks the next scan event from the current status. "Not Checked In" or "Checked Out" gives
     * "In", and any other status, such as "Checked In", gives "Out".
     */
    private String getCurrScanEvent(String status) {
        String temp = "Out";
        if (status.equals("Not Checked In") || status.equals("Checked Out")) {
            temp = "In";
        } else {
            temp = "Out";
        }
        return temp;
    }

    /**
     * On success it toggles the status: "Not Checked In" and "Checked Out" become "Checked In",
     * and anything else becomes "Checked Out". On failure the status is returned unchanged.
     */
    private String getCurrStatus(boolean isSuccess, String status) {
        String temp = "";
        if (isSuccess) {
            if (status.equals("Not Checked In") || status.equals("Checked Out")) {
                temp = "Checked In";
            } else {
                temp = "Checked Out";
            }
        } else {
            temp = status;
        }
        return temp;
    }

    /**
     * Empty unless the device exists and mRealmDevice, set by manualCheckInOut, has a location.
     */
    private String getCurrLocation() {
        String temp = "";
        if (!mDeviceDataSource.isDeviceEmpty(mFragment.getDeviceId())) {
            if (mRealmDevice != null) {
                if (!TextUtils.isEmpty(mRealmDevice.getLocation())) {
                    temp = mRealmDevice.getLocation();
                }
            }
        }

        return temp;
    }

    private String getCurrDeviceName() {
        String temp = "";
        if (!mDeviceDataSource.isDeviceEmpty(mFragment.getDeviceId())) {
            if (mRealmDevice != null) {
                if (!TextUtils.isEmpty(mRealmDevice.getName())) {
                    temp = mRealmDevice.getName();
                }
            }
        }

        // When the cached device has no name, the device is looked up again by id. A missing
        // device leaves the name empty.
        if (TextUtils.isEmpty(temp)) {
            RealmDevice device = mDeviceDataSource.getDevice(mFragment.getDeviceId());
            if (device != null) {
                temp = device.getName();
            }
        }
        return temp;
    }

    /**
     * Returns 0 when the device is empty, and otherwise the device's stored rule id.
     */
    private int getCurrRuleSetId() {
        int temp = 0;
        if (!mDeviceDataSource.isDeviceEmpty(mFragment.getDeviceId())) {
            temp = mDeviceDataSource.getDeviceRuleId(mFragment.getDeviceId());
        }
        return temp;
    }

    /**
     * Clears the error. With a swiped ticket in progress, its new status is written through
     * BookingDataSource. Otherwise, as on the default validation from init, the list is only
     * refreshed.
     */
    private void ruleValidateSuccess() {
        mCurrErrorMessage = "";
        // A breakdown id of "0" counts as no ticket and takes the refresh branch.
        if (!TextUtils.isEmpty(mStatus) && !TextUtils.isEmpty(mTicketBreakdownId) &&
                !mTicketBreakdownId.equals("0") && !TextUtils.isEmpty(mCurrStatus)) {
            mCurrStatus = getCurrStatus(true, mStatus);
            mBookingDataSource.updateTicketStatus(mTicketBreakdownId, mCurrStatus);
        } else {
            loadFilterBySearch();
        }
    }

    /**
     * Shared reset used by init, onRuleSetDestroy and onUpdateBookingList. It passes the device
     * with a null ticket.
     */
    private void setDefaultRuleValidation() {
        mRuleValidation.setDataSource(mFragment.getDeviceId(), mDeviceDataSource, mRuleSetDataSource, null);
    }
}
