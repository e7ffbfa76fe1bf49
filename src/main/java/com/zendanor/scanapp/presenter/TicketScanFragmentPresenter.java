/*
 * Presenter for the ticket-scanning screen. For each barcode it chains three validators (ticket,
 * then rule, then check-in), each reporting through a listener, and every recorded outcome ends in
 * processSyncData. That step writes a pending sync record, a scanned-ticket row for the on-screen
 * list and a ticket-scan record, all under one generated id. bind opens a Realm instance, creates
 * the validators and starts live queries for recent scans and the device row, and unbind releases
 * them, so bind must run before any scan. Per-scan state lives in fields that saveTicketScan
 * resets and later steps read. The last barcode and status survive across scans so isValidScan can
 * hold back repeats.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.callback.CheckInValidation;
import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.callback.RuleValidation;
import com.zendanor.scanapp.callback.TicketValidation;
import com.zendanor.scanapp.dao.ScanTicketDao;
import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmBookings;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmScanTicket;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.RealmTicket;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.model.Tickets;
import com.zendanor.scanapp.ui.fragment.TicketScanFragment;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class TicketScanFragmentPresenter implements IBasePresenter {

  /**
   * Booking of the ticket being scanned; reset to 0 per scan and left at 0 when successTicket
   * finds no booking ticket, which is the value then written to the sync record.
   */
  private long mBookingId;
  /**
   * Event of the current scan, from the session time summary or, on failure, from the booking
   * ticket; 0 when neither lookup finds a row.
   */
  private int mCurrEventId;
  private Subscription mScannedTicketViewSubscription;
  private Subscription mSessionTimeListSubscription;
  private TicketScanFragment mFragment;
  private Utils mUtils;
  private SessionTimesDataSource mSessionTimesDataSource;
  private DeviceDataSource mDeviceDataSource;
  private RuleSetDataSource mRuleSetDataSource;
  private SyncBookingTicketDao mSyncBookingTicketDao;
  private BookingDataSource mBookingDataSource;
  /**
   * Built in ValidateCheckIn and handed to the check-in validator; processSyncData reuses its tag
   * date so the records carry the same timestamp the validator was given. Null for scans that fail
   * before the check-in step.
   */
  private RealmBookingTicketScans mCurrBookingTicketScan;
  private Subscription mDeviceViewSubscription;
  /**
   * Detached copy of this device's row; null until loadDevice or setDevice fills it, and most
   * device-dependent values fall back to defaults or the fragment's device id while it is null.
   */
  private RealmDevice mRealmDevice;
  private RuleValidation mRuleValidation;
  private CheckInValidation mCheckInValidation;
  /**
   * Opened in bind and closed in unbind; loadDevice and the scanned-ticket query both run on it.
   */
  private Realm mRealm;
  private String mDeviceId;
  /**
   * Barcode and status of the last recorded scan, written by processSyncData and compared in
   * isValidScan to detect an immediate repeat.
   */
  private String mLastBarcode;
  private String mLastStatus;
  /**
   * Set from outside through setDoneCountDown; isValidScan lets a repeated scan through only once
   * it is true, then clears it.
   */
  private boolean isDoneCountDown;
  private boolean isScanEnabled;
  /**
   * Message for the current scan; empty on a check-in success, the validator's text on a failure,
   * or the unknown-ticket marker that processSyncData extends with the device direction.
   */
  private String mCurrErrorMessage;
  /**
   * Check-in status computed for the current scan; cleared at each saveTicketScan, so a scan that
   * records nothing leaves it empty.
   */
  private String mCurrStatus;
  private ScanTicketDao mScanTicketDao;
  private TicketScanDao mTicketScanDao;
  private TicketScanDataSource mTicketScanDataSource;
  private TicketDataSource mTicketDataSource;
  private long mTicketsLastRecordId;
  private boolean isMoreBookingLoaded;
  private long mBookingsLastRecordId;
  private boolean isLoadBookingError;
  private boolean isEventTicketsLoaded;
  private boolean isLoadTicketError;
  /**
   * True for the two roles matched in init; such users and users with no event list look scans up
   * by mScannerEventId instead of mEventIds.
   */
  private boolean isScanner;
  private int mScannerEventId;
  private Integer[] mEventIds;
  private TicketValidation mTicketValidation;
  /**
   * Set only when an unknown ticket is accepted, so the check-in success branch records the
   * unknown-ticket marker and a history-based status.
   */
  private boolean isAcceptUnknown;
  /**
   * Progress and outcome of the last server lookup started by loadUnknownTicket; a repeated
   * unknown scan reads them to decide whether to wait or fail.
   */
  private boolean isUnknownTicketLoaded;
  private boolean isUnknownTicketError;
  /**
   * Ids of the previous unknown ticket, used to recognise a second scan of the same unknown
   * ticket. They are written only after validateAcceptedUnknown returns.
   */
  private String mLastTicketBreakdownId;
  private long mLastSessionTimeId;


  public TicketScanFragmentPresenter(TicketScanFragment fragment, Utils utils,
      SessionTimesDataSource sessionTimesDataSource, BookingDataSource bookingDataSource,
      DeviceDataSource deviceDataSource, RuleSetDataSource ruleSetDataSource,
      SyncBookingTicketDao syncBookingTicketDao, ScanTicketDao scanTicketDao,
      TicketScanDao ticketScanDao, TicketScanDataSource ticketScanDataSource,
      TicketDataSource ticketDataSource) {
    // Only stores collaborators; the validators and the Realm instance are created in bind, not
    // here.
    this.mFragment = fragment;
    this.mUtils = utils;
    this.mDeviceDataSource = deviceDataSource;
    this.mRuleSetDataSource = ruleSetDataSource;
    this.mSessionTimesDataSource = sessionTimesDataSource;
    this.mBookingDataSource = bookingDataSource;
    this.mSyncBookingTicketDao = syncBookingTicketDao;
    this.mScanTicketDao = scanTicketDao;
    this.mTicketScanDao = ticketScanDao;
    this.mTicketScanDataSource = ticketScanDataSource;
    this.mTicketDataSource = ticketDataSource;
  }

  public void init() {
    isScanner = false;
    RealmUser realmUser = mFragment.getUser();
    // Role names are compared case-insensitively; any other role, a null user or a null role
    // leaves isScanner false and mScannerEventId unchanged.
    if (realmUser != null && realmUser.getRole() != null
            && (realmUser.getRole().equalsIgnoreCase("Event Producer") ||
            (realmUser.getRole().equalsIgnoreCase("Scanner")))) {
      isScanner = true;
      mScannerEventId = realmUser.getEventId();
    }
    // Null event list is treated like the scanner role when looking up earlier scans in
    // isValidScan.
    mEventIds = mFragment.getEventListIds();
    mDeviceId = mFragment.getDeviceId();
    mFragment.checkCameraPermission();
    mFragment.setupAdapter(mUtils);
    mFragment.setupSound();
    mFragment.setupSlideListener();
  }

  @Override
  public void bind() {
    mTicketValidation = new TicketValidation();
    mRuleValidation = new RuleValidation();
    mCheckInValidation = new CheckInValidation();
    // Must precede loadDevice, which queries this instance; unbind closes it.
    mRealm = Realm.getDefaultInstance();

    //get all scanned tickets (objects)
    if (mScannedTicketViewSubscription == null || mScannedTicketViewSubscription.isUnsubscribed()) {
      // Guarded so a second bind without unbind does not stack a second live query on the scanned
      // tickets.
      mScannedTicketViewSubscription = mRealm.where(RealmScanTicket.class)
              .findAllAsync()
              .asObservable()
              .filter(results -> results.isLoaded())
              .filter(results -> results.isValid())
              .filter(results -> results != null)
              .subscribe(results -> {
                // Live query over all scanned tickets; each change reruns the filter, so rows
                // stored by saveTicketScan show up here.
                if (results != null && results.size() > 0) {
                  // Keeps only scans from the last day, then the newest ten by list order. For 25
                  // recent rows subList(15, 25) keeps the last ten.
                  List<RealmScanTicket> list = FilterList(results);

                  //limit to latest 10 items
                  List<RealmScanTicket> filteredList = list.size() > 10
                          ? list.subList(list.size() - 10, list.size())
                          : list;

                  // The footer is shown only when the table has rows; a non-empty table whose rows
                  // are all older than a day still takes this branch with an empty list.
                  mFragment.setFooterVisibility(true);
                  mFragment.setupSlidingUpPanelLayout();
                  mFragment.showSlidingUpPanelShadow();
                  mFragment.updateMessageList(filteredList);
                  mFragment.scrollListViewToBottom();
                  mFragment.validateLastIndex();
                } else {
                  mFragment.setFooterVisibility(false);
                }
              }, e -> Log.e("DEBUG", "error"));
    }

    // Both follow the Realm setup above; each checks its own subscription so repeated binds reuse
    // a live one.
    loadSessionTimesSubscription();
    loadDevice();
  }

  /**
   * Returns scans whose tag date is strictly after the same clock time one day earlier. If now
   * parses to 09:00, a tag of 09:00 the day before is dropped and 09:01 the day before is kept.
   */
  private List<RealmScanTicket> FilterList(List<RealmScanTicket> list) {
    List<RealmScanTicket> filteredList = new ArrayList<>();
    try {
      // Both the current time and every tag date are parsed with this pattern in the default time
      // zone, so the comparison stays consistent even though the literal Z is not read as UTC.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
      //current date time
      String strCurrDatetime = mUtils.getISO8601StringForCurrentDate();
      Date currDateTime = sdf.parse(strCurrDatetime);
      //previous day
      Calendar cal = Calendar.getInstance();
      cal.setTime(currDateTime);
      cal.add(Calendar.DATE, -1);
      Date prevDateTime = cal.getTime();

      for (RealmScanTicket realmScanTicket : list) {
        //tag date
        Date date = sdf.parse(realmScanTicket.getTagDate());
        // An unparsable tag date ends the loop through the catch below: rows added before it are
        // returned, the rest are dropped.
        if (date.after(prevDateTime)) {
          filteredList.add(realmScanTicket);
        }
      }

    } catch (ParseException e) {
      Log.e("ERROR", "can't parse time!");
    }

    return filteredList;
  }

  @Override
  public void unbind() {
    // Subscriptions end before the Realm closes, since two of them observe queries on that
    // instance.
    if (mDeviceViewSubscription != null && !mDeviceViewSubscription.isUnsubscribed()) {
      mDeviceViewSubscription.unsubscribe();
    }
    if (mScannedTicketViewSubscription != null && !mScannedTicketViewSubscription.isUnsubscribed()) {
      mScannedTicketViewSubscription.unsubscribe();
    }
    if (mSessionTimeListSubscription != null && !mSessionTimeListSubscription.isUnsubscribed()) {
      mSessionTimeListSubscription.unsubscribe();
    }
    // Sound and camera are released here, so the fragment's setup calls in init have to run again
    // before scanning resumes.
    mFragment.releaseSound();
    mFragment.releaseCameraSource();

    if (mRealm != null) {
      mRealm.removeAllChangeListeners();
      mRealm.close();
    }
  }

  /**
   * Keeps a subscription to the session time list; values are only logged, and errors pass their
   * message to checkInternet.
   */
  private void loadSessionTimesSubscription() {
    if (mSessionTimeListSubscription == null || mSessionTimeListSubscription.isUnsubscribed()) {
      mSessionTimeListSubscription = mSessionTimesDataSource.getSessionTimeList()
              .subscribe(summarySessionTimes -> {
                Log.e("DEBUG", "summarySessionTimes");
              }, throwable -> {
                mUtils.checkInternet(throwable.getMessage());
              });
    }
  }

  public void showSettingsAlert() {
    mFragment.showSettingsAlert();
  }

  public void showPermissionAlert() {
    mFragment.showPermissionAlert();
  }

  public void onFlashClicked() {
    mFragment.switchFlashLight();
  }

  private void loadDevice() {
    if (mDeviceViewSubscription == null || mDeviceViewSubscription.isUnsubscribed()) {
      // Watches the row for the device id saved in shared preferences. copyFromRealm gives an
      // unmanaged copy, so mRealmDevice stays readable after the Realm closes.
      mDeviceViewSubscription = mRealm.where(RealmDevice.class)
              .equalTo("DeviceId", mUtils.getSharedPrefDeviceId())
              .findFirstAsync()
              .asObservable()
              .cast(RealmDevice.class)
              .filter(realmDevice -> realmDevice.isLoaded())
              .filter(realmDevice -> realmDevice.isValid())
              .subscribe(realmDevice -> {
                if (realmDevice != null) {
                  mRealmDevice = mRealm.copyFromRealm(realmDevice);
                }
              }, throwable -> Log.e("error", String.valueOf(throwable.getMessage())));
    }
  }

  /**
   * Entry point for one scan. It resets per-scan state, registers the three outcome callbacks and
   * only then passes the validator its inputs, so a result reported during setDataSource still
   * finds the listener. The validators exist only after bind.
   */
  public void saveTicketScan(final String barcode) {
    isAcceptUnknown = false;
    mBookingId = 0;
    mCurrEventId = 0;
    mCurrBookingTicketScan = null;
    mCurrStatus = "";
    mCurrErrorMessage = "";
    mTicketValidation.setOnTicketValidationListener(new TicketValidation.OnTicketValidationListener() {
      @Override
      public void onTicketValidateSuccess(long sessionTimeId, String ticketBreakdownId) {
        successTicket(barcode, sessionTimeId, ticketBreakdownId);
      }

      @Override
      public void onTicketValidateUnknown(long sessionTimeId, String ticketBreakdownId) {
        // validateAcceptedUnknown runs before the ids are stored, so inside it mLastSessionTimeId
        // and mLastTicketBreakdownId still hold the previous unknown scan; storing them first
        // would make every unknown scan look like a repeat.
        validateAcceptedUnknown(barcode, sessionTimeId, ticketBreakdownId);
        mLastSessionTimeId = sessionTimeId;
        mLastTicketBreakdownId = ticketBreakdownId;
      }

      @Override
      public void onTicketValidateFailed(long sessionTimeId, String ticketBreakdownId, String errorMessage) {
        Log.e("DEBUG", "onTicketValidateFailed:: " + errorMessage);
        failedTicket(barcode, sessionTimeId, ticketBreakdownId, errorMessage);
      }
    });
    mTicketValidation.setDataSource(mSessionTimesDataSource, mBookingDataSource, mTicketDataSource, barcode, mEventIds);
  }

  /**
   * Decides how an unknown ticket is handled. A second scan of the same unknown ticket reuses
   * earlier knowledge; a new one is accepted offline or fetched from the server online, and in
   * that case this scan records nothing.
   */
  private void validateAcceptedUnknown(String barcode, long sessionTimeId, String ticketBreakdownId) {
    // Matching both ids means this is the same unknown ticket as the previous unknown scan.
    if (mLastSessionTimeId == sessionTimeId && mLastTicketBreakdownId.equalsIgnoreCase(ticketBreakdownId)) {
      if (!mFragment.isConnected()) {
        Log.e("DEBUG", "Already scanned before but the device is offline.");
        // Offline repeat: if the last local scan of this ticket was rejected as an invalid code,
        // reject again; otherwise accept it as unknown.
        RealmScanTicket realmScanTicket = mScanTicketDao.getRealmLastScannedTicket(ticketBreakdownId, sessionTimeId);
        if (realmScanTicket != null && !TextUtils.isEmpty(realmScanTicket.getErrorMessage()) && realmScanTicket.getErrorMessage().equalsIgnoreCase("Invalid Ticket Code")) {
            Log.e("DEBUG", "Already scanned ticket should display Invalid Ticket Code");
            failedTicket(barcode, realmScanTicket.getSessionTimeId(), realmScanTicket.getTicketBreakdownId(), "Invalid Ticket Code");
        } else {
          isAcceptUnknown = true;
          successTicket(barcode, sessionTimeId, ticketBreakdownId);
        }
      } else {
        // Online repeat: while the lookup is pending the scan is ignored; a finished lookup with
        // an error fails the scan. A lookup that finished without error matches neither branch,
        // and no result is recorded.
        if (!isUnknownTicketLoaded) {
          Log.e("DEBUG", "Scanning same ticket and still fetching data.");
        } else if (isUnknownTicketLoaded && isUnknownTicketError) {
          Log.e("DEBUG", "Already scanned ticket should display Invalid Ticket Code");
          failedTicket(barcode, sessionTimeId, ticketBreakdownId, "Invalid Ticket Code");
        }
      }
    } else {

      // First sighting while online starts the server lookup only; the result is used on the next
      // scan of the same ticket.
      if (mFragment.isConnected()) {
        loadUnknownTicket(barcode);
      } else {
        Log.e("DEBUG", "Accepted Unknown");
        isAcceptUnknown = true;
        successTicket(barcode, sessionTimeId, ticketBreakdownId);
      }

    }
  }

  /**
   * Validated (or accepted unknown) ticket: fills the booking and event ids for the records, then
   * moves on to rule validation.
   */
  private void successTicket(String barcode, long sessionTimeId, String ticketBreakdownId) {
    //setup realm ticket object
    RealmTicket realmTicket = new RealmTicket();
    realmTicket.setSessionDateId(sessionTimeId);
    realmTicket.setTicketBreakdownId(ticketBreakdownId);

    //get current booking ID
    RealmBookingTickets realmBookingTickets = mBookingDataSource.getBookingTicket(sessionTimeId, ticketBreakdownId);
    // Without a booking ticket mBookingId stays at the 0 set in saveTicketScan.
    if (realmBookingTickets != null) {
      mBookingId = realmBookingTickets.getBookingId();
    }

    RealmSummarySessionTimes realmSummarySessionTimes = mSessionTimesDataSource.getSummarySessionTime(sessionTimeId);
    if (realmSummarySessionTimes != null) {
      mCurrEventId = realmSummarySessionTimes.getEventId();
    }

    // Continues the chain; the sound, colour and records come from the rule and check-in
    // callbacks.
    ValidateRule(barcode, realmTicket);
  }

  /**
   * Records a rejected scan with siren and red view, except for one message that only raises an
   * alert.
   */
  private void failedTicket(String barcode, long sessionTimeId, String ticketBreakdownId, String errorMessage) {
    // This exact text (compared ignoring case) means the session data is incomplete: an alert is
    // shown and nothing is recorded, so mLastBarcode and mLastStatus keep their earlier values.
    if (errorMessage.equalsIgnoreCase("Session Time has not been downloaded properly. Please try again.")) {
      mFragment.showAlertMessage(errorMessage);
    } else {
      mFragment.playSirenSound();
      mFragment.displayDragViewColorRed();
      mFragment.setLastTicketScanVisibility(true);

      RealmTicket realmTicket = new RealmTicket();
      realmTicket.setSessionDateId(sessionTimeId);
      realmTicket.setTicketBreakdownId(ticketBreakdownId);

      RealmSummarySessionTimes realmSummarySessionTimes = mSessionTimesDataSource.getSummarySessionTime(sessionTimeId);
      if (realmSummarySessionTimes != null) {
        mCurrEventId = realmSummarySessionTimes.getEventId();
      } else {
        // When no session time summary exists, the event id falls back to a booking ticket found
        // by breakdown id alone.
        RealmBookingTickets realmBookingTickets = mBookingDataSource.getBookingTicket(ticketBreakdownId);
        if (realmBookingTickets != null) {
          mCurrEventId = realmBookingTickets.getEventId();
        }
      }

      // Status comes from the ticket's history, since a failed scan changes nothing.
      mCurrErrorMessage = errorMessage;
      mCurrStatus = getCurrentTicketStatus(realmTicket);
      processSyncData(barcode, realmTicket);
    }
  }

  private void loadMoreBookingSubscription() {
    isMoreBookingLoaded = false;
    isLoadBookingError = false;
    RealmBookings realmBookings = mBookingDataSource.getCurrBooking();
    mBookingsLastRecordId = (realmBookings == null) ? 0 : realmBookings.getLastRecordId();

    mBookingDataSource.getBookings(mDeviceId, mBookingsLastRecordId)
            .subscribe(new Subscriber<RealmBookings>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                isLoadBookingError = true;
                isMoreBookingLoaded = true;
                mUtils.checkInternet(e.getMessage());
              }

              @Override
              public void onNext(RealmBookings realmBookings) {
                if (realmBookings != null) {
                  mBookingsLastRecordId = realmBookings.getLastRecordId();
                  if (realmBookings.isMore()) {
                    isMoreBookingLoaded = false;
                    loadMoreBookingSubscription();
                  } else {
                    isMoreBookingLoaded = true;
                    loadMoreEventTicketsSubscription();
                  }
                } else {
                  isMoreBookingLoaded = true;
                }
              }
            });

  }

  /**
   * Fetches the unknown barcode from the server. isUnknownTicketLoaded becomes true on the first
   * value or on an error, and only an error sets isUnknownTicketError.
   */
  private void loadUnknownTicket(String barcode) {
    isUnknownTicketLoaded = false;
    isUnknownTicketError = false;
    mBookingDataSource.getUnknownTicket(mDeviceId, barcode)
            .subscribe(new Subscriber<RealmBookingDetailList>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                isUnknownTicketLoaded = true;
                isUnknownTicketError = true;
                mUtils.checkInternet(e.getMessage());
              }

              @Override
              public void onNext(RealmBookingDetailList realmBookingList) {
                isUnknownTicketLoaded = true;
              }
            });

  }

  private void loadMoreEventTicketsSubscription() {
    isEventTicketsLoaded = false;
    isLoadTicketError = false;
    RealmEventTickets realmEventTickets = mTicketDataSource.getCurrTickets();
    mTicketsLastRecordId = (realmEventTickets == null) ? 0 : realmEventTickets.getLastRecordId();

    mTicketDataSource.getTickets(mDeviceId, mTicketsLastRecordId)
            .subscribe(new Subscriber<RealmEventTickets>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                isLoadTicketError = true;
                isEventTicketsLoaded = true;
                mUtils.checkInternet(e.getMessage());
              }

              @Override
              public void onNext(RealmEventTickets realmEventTickets) {
                if (realmEventTickets != null) {
                  mTicketsLastRecordId = realmEventTickets.getLastRecordId();
                  if (realmEventTickets.isMore()) {
                    isEventTicketsLoaded = false;
                    loadMoreEventTicketsSubscription();
                  } else {
                    isEventTicketsLoaded = true;
                  }
                } else {
                  isEventTicketsLoaded = true;
                }
              }
            });

  }

  /**
   * Clearing both makes the next isValidScan treat any barcode as new.
   */
  public void resetLastStatus() {
    mLastStatus = "";
    mLastBarcode = "";
  }

  /**
   * Returns whether a barcode may be processed. A barcode equal to the last recorded one whose
   * status still matches mCurrStatus passes only after the countdown is marked done; any other
   * barcode passes unless an earlier scan of it exists and is 5 seconds old or less.
   */
  public boolean isValidScan(String barcode) {
    //check if same as the last scanned barcode
    if (!TextUtils.isEmpty(mLastBarcode) && mLastBarcode.equals(barcode)) {
      //check if there is status
      if (!TextUtils.isEmpty(mLastStatus) && mLastStatus.equals(mCurrStatus)) {
        // Right after a recorded scan the two statuses are equal, since processSyncData copies
        // mCurrStatus into mLastStatus; saveTicketScan clears mCurrStatus, so a later scan that
        // records nothing breaks the match.
        if (isDoneCountDown()) {
          // Consumes the done flag so the next repeat of the same barcode waits for a new
          // countdown.
          setDoneCountDown(false); //reset for next ticket scan
          return true;
        } else {
          //continue countdown
          mFragment.startCountDown();
          return false;
        }
      } else {
        //reset to false
        setDoneCountDown(false);
        mFragment.cancelCountDown();

        // Status changed for the same barcode: the countdown is dropped and the barcode is checked
        // like a new one against stored scans.
        RealmScanTicket realmScanTicket;
        //check with scanner filter
        if (isScanner || mEventIds == null) {
          // Scanner-role users and users without an event list are matched by the single event id;
          // others by their event list.
          realmScanTicket = mScanTicketDao.getRealmScanTicketByTicketData(barcode, mScannerEventId);
        } else { //with filter
          realmScanTicket = mScanTicketDao.getRealmScanTicketByTicketData(barcode, mEventIds);
        }
        //check if ticket is already saved in to Ticket scans
        if (realmScanTicket != null && realmScanTicket.getTicketData().equals(barcode)) {
          //check time difference
          return isNormalScan(realmScanTicket.getTagDate());
        } else {
          // No earlier scan of this barcode for these events, so it is a fresh scan.
          return true;
        }
      }
    } else {
      //reset to false
      setDoneCountDown(false);
      // Different barcode: any running countdown from the previous barcode is cancelled first.
      mFragment.cancelCountDown();

      RealmScanTicket realmScanTicket;
      if (isScanner || mEventIds == null) {
        realmScanTicket = mScanTicketDao.getRealmScanTicketByTicketData(barcode, mScannerEventId);
      } else {
        realmScanTicket = mScanTicketDao.getRealmScanTicketByTicketData(barcode, mEventIds);
      }
      //check if ticket is already saved in to Ticket scans
      if (realmScanTicket != null && realmScanTicket.getTicketData().equals(barcode)) {
        //check time difference
        return isNormalScan(realmScanTicket.getTagDate());
      } else {
        return true;
      }
    }
  }

  /**
   * Returns the flag set by setScanEnabled and shows an alert as a side effect whenever it is
   * false.
   */
  public boolean isScanEnabled() {
    if (!isScanEnabled) {
      mFragment.showAlertMessage("Scanning for this device is disabled");
    }
    return isScanEnabled;
  }

  public void setScanEnabled(boolean scanEnabled) {
    isScanEnabled = scanEnabled;
  }

  /**
   * Loads the device synchronously, for use before the async query in loadDevice has delivered.
   */
  public void setDevice() {
    if (!mDeviceDataSource.isDeviceEmpty(mFragment.getDeviceId())) {
      mRealmDevice = mDeviceDataSource.getDevice(mFragment.getDeviceId());
    }
  }

  /**
   * The existing comment calls the difference seconds, so both values are in milliseconds. Now
   * 10:00:08 and a tag at 10:00:02 give 6, which is more than 5 and passes; a tag at 10:00:05
   * gives 3 and is rejected.
   */
  private boolean isNormalScan(String tagDate) {
    //seconds since the previous scan
    int difference = (int) ((mUtils.getISO8601ForCurrentDate() - mUtils.getUnixTimeFromISO8601Date(tagDate)) / 1000);
    return difference > 5;
  }

  private boolean isDoneCountDown() {
    return isDoneCountDown;
  }

  public void setDoneCountDown(boolean isDone) {
    isDoneCountDown = isDone;
  }

  /**
   * Common end of every recorded scan. It stores the repeat-detection state, builds the device and
   * status values once and writes the three records with one generated id. It relies on
   * mCurrStatus and mCurrErrorMessage being set by the caller.
   */
  private void processSyncData(String barcode, RealmTicket realmTicket) {
    // Stored first so isValidScan can compare the next scan even if a later write fails.
    mLastStatus = mCurrStatus;
    mLastBarcode = barcode;

    // One id links the sync record, the scanned-ticket row and the ticket-scan record.
    String uuid = mUtils.getGUID();
    // Uses the check-in validator's timestamp when there is one, otherwise the current time.
    String tagDate = mCurrBookingTicketScan != null && !TextUtils.isEmpty(mCurrBookingTicketScan.getTagDate()) ?
            mCurrBookingTicketScan.getTagDate() :
            mUtils.getISO8601StringForCurrentDate();
    // A null device gives "In", and so "Checked In", as the status written here.
    String scanEvent = getScanEvent();
    String checkInStatus = getCheckinStatus(scanEvent);
    String deviceName;
    // Name lookup falls back to a direct device query, while location, direction and rule id fall
    // back to empty or 0.
    if (mRealmDevice == null) {
      RealmDevice realmDevice = mDeviceDataSource.getDevice(mFragment.getDeviceId());
      if (realmDevice != null) {
        deviceName = realmDevice.getName();
      } else {
        deviceName = "";
      }
    } else {
      deviceName = mRealmDevice.getName();
    }

    String deviceLocation;
    if (mRealmDevice != null) {
      deviceLocation = mRealmDevice.getLocation();
    } else {
      deviceLocation = "";
    }

    String deviceCheckingIn;
    if (mRealmDevice != null) {
      // Direction label appended to the unknown-ticket message below.
      deviceCheckingIn = mRealmDevice.isCheckingIn() ? "Checked In" : "Checked Out";
    } else {
      deviceCheckingIn = "";
    }

    String deviceId;
    if (mRealmDevice != null) {
      deviceId = mRealmDevice.getDeviceId();
    } else {
      deviceId = mFragment.getDeviceId();
    }

    int deviceRuleId;
    if (mRealmDevice != null) {
      deviceRuleId = mRealmDevice.getDeviceEventRuleId();
    } else {
      deviceRuleId = 0;
    }

    //the sync records keep the message as it was before the check-in suffix is added
    String errorMessage = mCurrErrorMessage;
    // Example: with a check-in device the display text becomes "ACCEPTED UNKNOWN TICKET: Checked
    // In", while the records keep "ACCEPTED UNKNOWN TICKET:".
    mCurrErrorMessage = (errorMessage.contains("ACCEPTED UNKNOWN TICKET:")) ?
            "ACCEPTED UNKNOWN TICKET: " + deviceCheckingIn : mCurrErrorMessage;

    RealmSyncBookingTickets realmSyncBookingTickets = new RealmSyncBookingTickets();
    realmSyncBookingTickets.setBookingId(mBookingId);
    realmSyncBookingTickets.setSessionTimeId(realmTicket.getSessionDateId());
    realmSyncBookingTickets.setTicketBreakdownId(realmTicket.getTicketBreakdownId());
    realmSyncBookingTickets.setErrorMessage(errorMessage);
    realmSyncBookingTickets.setScanEvent(scanEvent);
    // Stored as not yet synced.
    realmSyncBookingTickets.setSynced(false);
    realmSyncBookingTickets.setTicketScanId(uuid);
    realmSyncBookingTickets.setTagDate(tagDate);
    realmSyncBookingTickets.setLocation(deviceLocation);
    realmSyncBookingTickets.setName(deviceName);
    realmSyncBookingTickets.setTicketData(barcode);
    realmSyncBookingTickets.setDeviceId(deviceId);
    realmSyncBookingTickets.setDeviceEventRuleId(deviceRuleId);
    realmSyncBookingTickets.setCheckInStatus(checkInStatus);
    realmSyncBookingTickets.setEventId(mCurrEventId);

    //save sync ticket to realm
    mSyncBookingTicketDao.storeOrUpdateSyncBookingTicket(realmSyncBookingTickets);

    //UI
    saveTicketScan(realmTicket.getTicketBreakdownId(), uuid, tagDate, barcode, mCurrErrorMessage,
            scanEvent, deviceName, deviceLocation, realmTicket.getSessionDateId(), mCurrEventId);

    RealmBookingTicketScans realmBookingTicketScans = new RealmBookingTicketScans();
    realmBookingTicketScans.setTicketScanId(uuid);
    realmBookingTicketScans.setDeviceLocation(deviceLocation);
    realmBookingTicketScans.setTicket(realmTicket);
    realmBookingTicketScans.setScanEvent(scanEvent);
    // This record gets the tag date with every Z removed, while the sync record and the
    // scanned-ticket row keep it as given.
    realmBookingTicketScans.setTagDate(tagDate.replace("Z", "").replace("z", ""));
    realmBookingTicketScans.setDeviceId(deviceId);
    realmBookingTicketScans.setDeviceEventId(mCurrEventId);
    realmBookingTicketScans.setErrorMessage(errorMessage);
    realmBookingTicketScans.setDeviceRuleId(deviceRuleId);
    realmBookingTicketScans.setDeviceName(deviceName);
    mTicketScanDao.storeOrUpdateTicketScan(realmBookingTicketScans);
    // connectionStatus is the method that starts a sync once connected is reported.
    mFragment.checkConnection();
  }

  /**
   * Writes the row shown in the recent-scans list, adding the booking holder's name when booking
   * details exist.
   */
  private void saveTicketScan(String ticketBreakdownId, String ticketScanId, String tagDate, String ticketData,
                              String errorMessage, String scanEvent, String deviceName, String deviceLocation, long sessionTimeId,
                              int eventId) {
    long bookingId = 0;
    String firstName = "";
    String lastName = "";

    RealmBookingTickets realmBookingTickets = mBookingDataSource.getBookingTicket(ticketBreakdownId);

    if (realmBookingTickets != null) {
      RealmBookingDetailList realmBookingList = mBookingDataSource.getBookingDetails(realmBookingTickets.getBookingId());
      // Booking id and names are filled only when details carry a non-zero booking id; otherwise
      // they stay 0 and empty.
      if (realmBookingList != null && realmBookingList.getBookingId() != 0) {
        firstName = realmBookingList.getFirstName();
        lastName = realmBookingList.getLastName();
        bookingId = realmBookingList.getBookingId();
      }
    }

    RealmScanTicket realmScanTicket = new RealmScanTicket();
    realmScanTicket.setTicketScanId(ticketScanId);
    realmScanTicket.setTicketBreakdownId(ticketBreakdownId);
    realmScanTicket.setTagDate(tagDate);
    realmScanTicket.setTicketData(ticketData);
    realmScanTicket.setErrorMessage(errorMessage);
    realmScanTicket.setFirstName(firstName);
    realmScanTicket.setLastName(lastName);
    // Marks the row as new until onTimerFinish clears the flag for its id.
    realmScanTicket.setNewlyAdded(true);
    realmScanTicket.setScanEvent(scanEvent);
    realmScanTicket.setBookingId(bookingId);
    realmScanTicket.setDeviceName(deviceName);
    realmScanTicket.setDeviceLocation(deviceLocation);
    realmScanTicket.setDeviceEventId(eventId);
    realmScanTicket.setSessionTimeId(sessionTimeId);
    mScanTicketDao.storeOrUpdateScannedTicket(realmScanTicket);
  }

  /**
   * Only a known device that is not checking in gives "Out"; a missing device gives "In".
   */
  private String getScanEvent() {
    String scanEvent;
    if (mRealmDevice != null && !mRealmDevice.isCheckingIn()) {
      scanEvent = "Out";
    } else {
      scanEvent = "In";
    }
    return scanEvent;
  }

  /**
   * Second stage: checks the device's rules for the booking ticket; both success callbacks lead to
   * the check-in stage, and a failure is recorded with a history-based status.
   */
  private void ValidateRule(String barcode, RealmTicket realmTicket) {
    // May be null when the ticket has no booking; it is passed to the rule validator as is.
    RealmBookingTickets realmBookingTickets = mBookingDataSource.getBookingTicket(
            realmTicket.getSessionDateId(), realmTicket.getTicketBreakdownId());

    mRuleValidation.setOnRuleValidationListener(new RuleValidation.OnRuleValidationListener() {
      @Override
      public void onRuleValidateSuccess() {
        ValidateCheckIn(barcode, realmTicket);
      }

      @Override
      public void onRuleValidateSuccessNoRules() {
        ValidateCheckIn(barcode, realmTicket);
      }

      @Override
      public void onRuleValidateFailed(String errorMessage) {
        mFragment.playSirenSound();
        mFragment.displayDragViewColorRed();
        mFragment.setLastTicketScanVisibility(true);
        mCurrErrorMessage = errorMessage;
        mCurrStatus = getCurrentTicketStatus(realmTicket);
        processSyncData(barcode, realmTicket);
      }
    });
    // Listener is set first so the callbacks above receive the outcome.
    mRuleValidation.setDataSource(mFragment.getDeviceId(), mDeviceDataSource, mRuleSetDataSource, realmBookingTickets);
  }

  /**
   * Last stage: builds the scan the check-in validator checks and records the outcome through
   * processSyncData.
   */
  private void ValidateCheckIn(String barcode, RealmTicket realmTicket) {
    mCheckInValidation.setOnCheckInValidationListener(new CheckInValidation.OnCheckInValidationListener() {
      @Override
      public void onCheckInValidateSuccess() {
        mFragment.playDingSound();
        mFragment.displayDragViewColorGreen();
        mFragment.setLastTicketScanVisibility(true);
        // Accepted unknown tickets keep their previous status; known tickets take the status of
        // this scan's direction.
        if (isAcceptUnknown) {
          mCurrErrorMessage = "ACCEPTED UNKNOWN TICKET:";
          mCurrStatus = getCurrentTicketStatus(realmTicket);
        } else {
          mCurrErrorMessage = "";
          String scanEvent = getScanEvent();
          mCurrStatus = getCheckinStatus(scanEvent);
        }
        // Records are written before the booking ticket's status is updated, so the stored status
        // changes only after processSyncData has run.
        processSyncData(barcode, realmTicket);
        //update checkin status
        mBookingDataSource.updateTicketStatus(realmTicket.getTicketBreakdownId(), mCurrStatus);
      }

      @Override
      public void onCheckInValidateFailed(String errorMessage) {
        mFragment.playSirenSound();
        mFragment.displayDragViewColorRed();
        mFragment.setLastTicketScanVisibility(true);
        Log.e("error", errorMessage);
        mCurrErrorMessage = errorMessage;
        mCurrStatus = getCurrentTicketStatus(realmTicket);
        processSyncData(barcode, realmTicket);
      }
    });

    // Replaces the scan from any earlier ticket; processSyncData reads its tag date for this
    // scan's records.
    mCurrBookingTicketScan = new RealmBookingTicketScans();
    mCurrBookingTicketScan.setDeviceId(mRealmDevice != null ? mRealmDevice.getDeviceId() : mFragment.getDeviceId());
    String scanEvent = getScanEvent();
    mCurrBookingTicketScan.setScanEvent(scanEvent);
    mCurrBookingTicketScan.setTicket(realmTicket);
    // Tag date is set once here, so the validator and the stored records share one timestamp.
    String tagDate = mUtils.getISO8601StringForCurrentDate();
    mCurrBookingTicketScan.setTagDate(tagDate);
    mCheckInValidation.setDataSource(mBookingDataSource, mTicketScanDao, mCurrBookingTicketScan, mScanTicketDao, mUtils);
  }

  /**
   * Works out the ticket's status from stored history: the local sync record, the booking ticket
   * and the last ticket-scan record. Without usable history it returns "Not Checked In".
   */
  private String getCurrentTicketStatus(RealmTicket realmTicket) {
    String status = "Not Checked In";

    if (realmTicket != null) {
      RealmSyncBookingTickets realmSyncBookingTickets = mSyncBookingTicketDao.getRealmSyncBookingTicket(realmTicket.getSessionDateId(), realmTicket.getTicketBreakdownId());
      RealmBookingTickets realmBookingTickets = mBookingDataSource.getBookingTicket(realmTicket.getSessionDateId(), realmTicket.getTicketBreakdownId());
      RealmBookingTicketScans realmBookingTicketScans = mTicketScanDataSource.getTicketScanLastRecord(realmTicket.getSessionDateId(), realmTicket.getTicketBreakdownId());

      // No booking ticket: the last scan's direction wins, then the sync record's status.
      if (realmBookingTickets == null) {
        if (realmBookingTicketScans != null && !TextUtils.isEmpty(realmBookingTicketScans.getScanEvent())) {
          status = getCheckinStatus(realmBookingTicketScans.getScanEvent());
        } else if (realmSyncBookingTickets != null && !TextUtils.isEmpty(realmSyncBookingTickets.getCheckInStatus())) {
          status = realmSyncBookingTickets.getCheckInStatus();
        }
      } else {
        // When a booking ticket exists, the last scan is looked up again using the booking
        // ticket's own session time id, when it has one.
        if (realmBookingTickets.getSessionTime() != null && !mTicketScanDataSource.isEmpty(realmBookingTickets.getSessionTime().getId(), realmBookingTickets.getTicketBreakdownId())) {
          // Runs only when the booking ticket has a session time with stored scans for it;
          // otherwise the lookup above is kept.
          realmBookingTicketScans = mTicketScanDataSource.getTicketScanLastRecord(realmBookingTickets.getSessionTime().getId(), realmBookingTickets.getTicketBreakdownId());
        }

        // Only a sync record exists: use its status.
        if (realmBookingTicketScans == null) {
          if (realmSyncBookingTickets != null && !TextUtils.isEmpty(realmSyncBookingTickets.getCheckInStatus())) {
            status = realmSyncBookingTickets.getCheckInStatus();
          }
        } else if (realmSyncBookingTickets == null && !TextUtils.isEmpty(realmBookingTicketScans.getScanEvent())) {
          status = getCheckinStatus(realmBookingTicketScans.getScanEvent());
        } else if (realmSyncBookingTickets != null) {
          // Both exist: the later tag date wins unless the sync record carries an error message,
          // in which case the scan record is used.
          String syncUtcScanTime = realmSyncBookingTickets.getTagDate();
          long syncLongScanTime = mUtils.getUnixTimeFromISO8601Date(syncUtcScanTime);

          String scanUtcScanTime = realmBookingTicketScans.getTagDate();
          long scanLongScanTime = mUtils.getUnixTimeFromISO8601Date(scanUtcScanTime);

          if (TextUtils.isEmpty(realmSyncBookingTickets.getErrorMessage())) {
            // Example: with no sync error, a scan at 10:05 beats a sync record at 10:00, so the
            // scan's direction gives the status; equal times favour the sync record.
            if (scanLongScanTime > syncLongScanTime) {
              if (!TextUtils.isEmpty(realmBookingTicketScans.getScanEvent())) {
                status = getCheckinStatus(realmBookingTicketScans.getScanEvent());
              }
            } else {
              if (!TextUtils.isEmpty(realmSyncBookingTickets.getCheckInStatus())) {
                status = realmSyncBookingTickets.getCheckInStatus();
              }
            }
          } else {
            if (!TextUtils.isEmpty(realmBookingTicketScans.getScanEvent())) {
              status = getCheckinStatus(realmBookingTicketScans.getScanEvent());
            }
          }
        }
      }
    }
    return status;
  }

  /**
   * A disconnected report does nothing.
   */
  public void connectionStatus(boolean connected) {
    if (connected) {
      mFragment.startSync();
    }
  }

  /**
   * A false report turns the drag view grey, as when a new-scan timer ends.
   */
  public void isLastIndexValid(boolean isValid) {
    if (!isValid) {
      mFragment.displayDragViewColorGrey();
    }
  }

  public void onContainerDragClicked() {
    mFragment.togglePanel();
  }

  /**
   * Called when the highlight timer of a list row ends: clears its new flag and turns the drag
   * view grey.
   */
  public void onTimerFinish(String id) {
    mScanTicketDao.storeUpdateScannedTicketNewlyAdded(id, false);
    mFragment.displayDragViewColorGrey();
  }

  /**
   * Opens booking details for a list row, only when both the booking ticket and its details are
   * found.
   */
  public void onItemClick(RealmScanTicket scanTicket) {
    RealmBookingTickets realmBookingTickets =
            mBookingDataSource.getBookingTicket(scanTicket.getTicketBreakdownId());

    if (realmBookingTickets != null) {
      RealmBookingDetailList realmBookingList =
              mBookingDataSource.getBookingDetails(realmBookingTickets.getBookingId());

      if (realmBookingList != null) {
        Tickets ticket = new Tickets();
        ticket.setBookingId(realmBookingTickets.getBookingId());
        ticket.setFirstName(realmBookingList.getFirstName());
        ticket.setLastName(realmBookingList.getLastName());
        ticket.setTicketBreakdownId(scanTicket.getTicketBreakdownId());
        ticket.setCheckInStatus(realmBookingTickets.getCheckInStatus());
        // Barcode id is the session time id and breakdown id joined by a dash, for example 42 and
        // "7" give "42-7", or "0-7" without a session time.
        ticket.setBarcodeId((realmBookingTickets.getSessionTime() != null ? realmBookingTickets.getSessionTime().getId() : 0) + "-" + realmBookingTickets.getTicketBreakdownId());
        ticket.setEventId(realmBookingTickets.getEventId());
        mFragment.showBookingDetailsScreen(ticket);
      }
    }
  }

  /**
   * Maps a scan direction, ignoring case, to a status: "In" gives "Checked In", "Out" gives
   * "Checked Out" and any other text "Not Checked In". The argument must not be null.
   */
  private String getCheckinStatus(String scanEvent) {
    if (scanEvent.equalsIgnoreCase("In")) {
      return "Checked In";
    }
    return scanEvent.equalsIgnoreCase("Out") ? "Checked Out" : "Not Checked In";
  }

  /**
   * A device not yet loaded counts as valid; only a loaded, disabled device is refused, with an
   * alert.
   */
  public boolean isDeviceValid() {
    boolean isValid;
    if (mRealmDevice == null) {
      isValid = true;
    } else {
      isValid = mRealmDevice.isEnabled();
      if (!isValid) {
        mFragment.showAlertMessage("Scanning for this device is disabled");
      }
    }
    return isValid;
  }

  /**
   * Looks up a booking ticket by session time id and breakdown id.
   */
  public RealmBookingTickets getBookingTicket(long sessionTimeId, String ticketBreakdownId) {
    return mBookingDataSource.getBookingTicket(sessionTimeId, ticketBreakdownId);
  }


}
