/*
 * Presenter for the booking details screen: it loads one booking's details and tickets from Realm,
 * formats them for display and records manual check-ins for later syncing. `init` must run before
 * `bind`, because `bind` reads the ticket stored by `init` and subscribes to nothing while that
 * ticket is null or has booking id 0. `bind` opens a Realm instance and four async queries: the
 * section and session-time queries only store counts, while the detail and ticket queries push a
 * list of non-voided tickets to the activity together with those counts. `unbind` releases the
 * subscriptions and closes that Realm instance. A checkbox click runs `manualCheckIn`, which
 * builds an unsynced record and stores it through the sync DAO.
 */
package com.zendanor.scanapp.presenter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.callback.RuleValidation;
import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmSummarySection;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.Tickets;
import com.zendanor.scanapp.ui.activity.BookingDetailsActivity;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class BookingDetailsActivityPresenter implements IBasePresenter{
    private BookingDetailsActivity mActivity;
    private BookingDataSource mBookingDataSource;
    private DeviceDataSource mDeviceDataSource;
    private RuleSetDataSource mRuleSetDataSource;
    private EventDataSource mEventDataSource;
    private TicketScanDao mTicketScanDao;
    private SyncBookingTicketDao mSyncBookingTicketDao;
    /**
     * Ticket handed over by the activity in `init`; its booking and event ids drive every query in
     * `bind`.
     */
    private Tickets mTickets;
    /**
     * Device record loaded in `manualCheckIn`; `getCurrLocation` and `getCurrDeviceName` read it
     * afterwards.
     */
    private RealmDevice mRealmDevice;
    /**
     * Opened in `bind` and closed in `unbind`; all query subscriptions are tied to this instance.
     */
    private Realm mRealm;
    private RuleValidation mRuleValidation;
    private Utils mUtils;
    private Subscription mSectionsViewSubscription, mSessionTimesViewSubscription, mBookingDetailsViewSubscription,
            mBookingTicketsSubscription, mFilteredByVoidedTicketSubscription;
    private String mCurrErrorMessage, mCurrStatus;
    /**
     * Holds the result of the latest voided-ticket filter, replaced on each call of
     * `getFilterByVoidedTickets`.
     */
    private List<RealmBookingTickets> mCurrTicketListFiltered;

    /**
     * Written by the section query and the session-time query, and read each time the ticket list
     * is sent to the activity; both stay 0 until their queries deliver.
     */
    private int mSectionCount = 0;
    private int mSessionTimeCount = 0;


    public BookingDetailsActivityPresenter(BookingDetailsActivity activity, BookingDataSource bookingDataSource,
                                           SyncBookingTicketDao syncBookingTicketDao, TicketScanDao ticketScanDao,
                                           DeviceDataSource deviceDataSource, RuleSetDataSource ruleSetDataSource,
                                           EventDataSource eventDataSource, Utils utils){
        mActivity = activity;
        mBookingDataSource = bookingDataSource;
        mSyncBookingTicketDao = syncBookingTicketDao;
        mTicketScanDao = ticketScanDao;
        mDeviceDataSource = deviceDataSource;
        mRuleSetDataSource = ruleSetDataSource;
        mEventDataSource = eventDataSource;
        mUtils = utils;
    }

    public void init() {
        mTickets = mActivity.getCurrTicket();
        mRuleValidation = new RuleValidation();
    }

    public void initViews(){
        mActivity.setupToolbar();
        mActivity.setupViews();
        mActivity.setupAdapter();
        mActivity.checkConnection();
        mActivity.hideKeyboard();
    }

    @Override
    public void bind() {
        mRealm = Realm.getDefaultInstance();

        // Booking id 0 means no booking to show, so no query is started.
        if (mTickets != null && mTickets.getBookingId() != 0){
            // Each subscription is created only when absent or already unsubscribed, so calling
            // `bind` again while bound does not add duplicate listeners.
            if (mSessionTimesViewSubscription == null || mSessionTimesViewSubscription.isUnsubscribed())
                mSessionTimesViewSubscription = mRealm.where(RealmSummarySessionTimes.class).equalTo("EventId", mTickets.getEventId())
                        .findAllAsync()
                        .asObservable()
                        .filter(results -> {
                            return results.isLoaded();
                        })
                        .filter(results -> {
                            return results.isValid();
                        })
                        .filter(results -> results != null)
                        .subscribe(results -> {
                            if (results != null)
                                setSessionTimesData(results);

                        }, throwable -> Log.e("Error", "" + throwable.getMessage()));

            if (mSectionsViewSubscription == null || mSectionsViewSubscription.isUnsubscribed())
                mSectionsViewSubscription = mRealm.where(RealmSummarySection.class).equalTo("EventId", mTickets.getEventId())
                        .findAllAsync()
                        .asObservable()
                        .filter(results -> {
                            return results.isLoaded();
                        })
                        .filter(results -> {
                            return results.isValid();
                        })
                        .filter(results -> results != null)
                        .subscribe(results -> {
                            if (results != null)
                                setSectionData(results);

                        }, throwable -> Log.e("Error", "" + throwable.getMessage()));

            if (mBookingDetailsViewSubscription == null || mBookingDetailsViewSubscription.isUnsubscribed())
                mBookingDetailsViewSubscription = ((RealmBookingDetailList) mRealm.where(RealmBookingDetailList.class).equalTo("BookingId", mTickets.getBookingId())
                        .findFirstAsync())
                        .<RealmBookingDetailList>asObservable()
                        .cast(RealmBookingDetailList.class)
                        .filter(list -> {
                            return list.isLoaded();
                        })
                        .filter(list -> {
                            return list.isValid();
                        })
                        .subscribe(list -> {
                            if (list != null)
                                setDetailData(list);

                        }, throwable -> Log.e("Error", "" + throwable.getMessage()));

            if (mBookingTicketsSubscription == null || mBookingTicketsSubscription.isUnsubscribed())
                mBookingTicketsSubscription = mRealm.where(RealmBookingTickets.class).equalTo("BookingId", mTickets.getBookingId())
                        .findAllAsync()
                        .asObservable()
                        .filter(results -> {
                            return results.isLoaded();
                        })
                        .filter(results -> {
                            return results.isValid();
                        })
                        .subscribe(results -> {
                            // Copies the live results into a plain list, which is then filtered
                            // for voided tickets.
                            List<RealmBookingTickets> ticketsList = new ArrayList<RealmBookingTickets>();
                            ticketsList.addAll(results);
                            // Uses whatever section and session-time counts have arrived so far;
                            // if those queries have not delivered yet, 0 is passed.
                            mActivity.updateDataList(getFilterByVoidedTickets(ticketsList), mSessionTimeCount, mSectionCount);

                        }, throwable -> throwable.printStackTrace());
        }
    }

    @Override
    public void unbind(){
        // Every subscription is cancelled before the Realm instance is closed, because they all
        // observe results owned by that instance.
        if (mSectionsViewSubscription != null && !mSectionsViewSubscription.isUnsubscribed())
            mSectionsViewSubscription.unsubscribe();

        if (mSessionTimesViewSubscription != null && !mSessionTimesViewSubscription.isUnsubscribed())
            mSessionTimesViewSubscription.unsubscribe();

        if (mBookingDetailsViewSubscription != null && !mBookingDetailsViewSubscription.isUnsubscribed())
            mBookingDetailsViewSubscription.unsubscribe();

        if (mFilteredByVoidedTicketSubscription != null && !mFilteredByVoidedTicketSubscription.isUnsubscribed())
            mFilteredByVoidedTicketSubscription.unsubscribe();

        if (mBookingTicketsSubscription != null && !mBookingTicketsSubscription.isUnsubscribed())
            mBookingTicketsSubscription.unsubscribe();

        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void onBackPressed(){
        mActivity.backPreviousScreen();
    }

    public void homeButtonClicked(){
        mActivity.backPreviousScreen();
    }

    /**
     * A checkbox tap goes straight to a manual check-in of the ticket the activity currently
     * holds.
     */
    public void checkBoxOnClicked(){
        manualCheckIn();
    }

    public RealmSyncBookingTickets getCurrSyncBookingTicket(String TicketBreakdownId){
        return mSyncBookingTicketDao.getRealmSyncBookingTicket(TicketBreakdownId);
    }

    public RealmBookingTicketScans getBookingTicketScans(String TicketBreakdownId){
        return mTicketScanDao.getLastRealmBookingTicketScans(TicketBreakdownId);
    }

    public long getUnixTime(String date){
        return mUtils.getUnixTimeFromISO8601Date(date);
    }

    public void connectionStatus(boolean currStatus){
        // Only a live connection starts syncing; false does nothing.
        if (currStatus) mActivity.startManualCheckInSyncing();
    }

    public void onItemClicked(RealmBookingTickets ticket){
        mActivity.showScanHistoryScreen(ticket.getTicketBreakdownId(), ticket.getBookingId());
    }

    public void onDetailContainerClicked(){
        // Opens scan history for the whole booking, passing "0" in place of a ticket breakdown id.
        if (mTickets != null && mTickets.getBookingId() != 0)
            mActivity.showScanHistoryScreen("0", mTickets.getBookingId());
    }

    public RealmEvents getEvent(int eventId){
        return mEventDataSource.getEventSelectById(eventId);
    }

    public String getStringCamelCase(String text){
        return mUtils.toCamelCase(text);
    }

    public void showPermissionAlert(){
        mActivity.showPermissionAlert();
    }

    public void onBookingPhoneClicked(){
        String currPhone =  mActivity.getBookingPhone();
        // An empty or null phone shows nothing; `onCallClicked` dials only after the user accepts
        // this alert.
        if (!TextUtils.isEmpty(currPhone)){
            mActivity.showCallAlert(currPhone);
        }
    }

    public void onCallClicked(){
        String currPhone =  mActivity.getBookingPhone();
        if (!TextUtils.isEmpty(currPhone)){
            mActivity.dialNumber(currPhone);
        }
    }

    public void showSettingsAlert(){
        mActivity.showSettingsAlert();
    }

    private void setSectionData(List<RealmSummarySection> currSections) {
        // Only the count is kept; it is passed to the activity with the next ticket list update.
        mSectionCount = currSections.size();

    }

    private void setSessionTimesData(List<RealmSummarySessionTimes> currSessionTimes) {
        mSessionTimeCount = currSessionTimes.size();

    }

    private void setDetailData(RealmBookingDetailList currBooking) {

        // Defaults are the bare labels, so a missing booking or missing field still shows "Booking
        // ID: ", "Phone: " and "Postcode: ".
        String name = "", bookingId = "Booking ID: ", bookingPaid = "";
        long currBookingId = 0;
        String cardNumber = "", cardType = "";
        String phone = "Phone: ", address = "Postcode: ";
        SpannableString ss = new SpannableString("Phone: ");
        if (currBooking != null){

            // Picks the name from whichever parts are present: last L and first F give "L, F", one
            // part alone is shown by itself, and neither leaves the name empty.
            if (!TextUtils.isEmpty(currBooking.getLastName()) && !TextUtils.isEmpty(currBooking.getFirstName())){
                name = currBooking.getLastName() + ", " + currBooking.getFirstName();
            }else if (!TextUtils.isEmpty(currBooking.getLastName()) && TextUtils.isEmpty(currBooking.getFirstName())){
                name = currBooking.getLastName();
            }else if (TextUtils.isEmpty(currBooking.getLastName()) && !TextUtils.isEmpty(currBooking.getFirstName())){
                name = currBooking.getFirstName();
            }

            if (currBooking.getBookingId() != 0) {
                currBookingId = currBooking.getBookingId();
                bookingId = "Booking ID: " + String.valueOf(currBookingId);
            }

            if (!TextUtils.isEmpty(currBooking.getPhone())) {
                // underline only the phone number part of the label
                phone = "Phone: " + currBooking.getPhone();
                // For phone "0123" the text is "Phone: 0123", so index is 7 and the underline
                // covers characters 7 to 11, the number only.
                int index = phone.indexOf(currBooking.getPhone());
                ss = new SpannableString(phone);
                ss.setSpan(new UnderlineSpan(), index, ss.length(), 0);
            }

            if (!TextUtils.isEmpty(currBooking.getAddress())) {
                address = "Postcode: " + currBooking.getAddress();
            }

            // Card details are taken only when both type and number are present, so a partial pair
            // falls through to "No Payment Details Available".
            if (!TextUtils.isEmpty(currBooking.getCardType()) && !TextUtils.isEmpty(currBooking.getCardNumber())) {
                cardType = currBooking.getCardType();
                cardNumber = currBooking.getCardNumber();
            }
        }

        mActivity.displayName(name);
        mActivity.displayBookingId(bookingId);
        mActivity.displayBookingPhone(ss);
        mActivity.displayBookingAddress(address);

        if (!TextUtils.isEmpty(cardType) && !TextUtils.isEmpty(cardNumber)) {
            // For example, type "Visa" and number "1234" give "Paid via Visa ending in 1234".
            bookingPaid = "Paid via " + cardType + " ending in " + cardNumber;
            mActivity.displayBookingPaid(bookingPaid);
        } else {
            mActivity.displayBookingPaid("No Payment Details Available");
        }

        if (currBookingId != 0){
            // Tickets are reloaded here as well, so the list is refreshed whenever the booking
            // detail changes, not only when the ticket query emits.
            List<RealmBookingTickets> currBookingTicketList = mBookingDataSource.getTicketsByBookingId(currBookingId);
            if (currBookingTicketList != null && currBookingTicketList.size() > 0){
                List<RealmBookingTickets> ticketList = new ArrayList<RealmBookingTickets>();
                ticketList.addAll(currBookingTicketList);
                mActivity.updateDataList(getFilterByVoidedTickets(ticketList), mSessionTimeCount, mSectionCount);
            }
        }

    }

    // Returns the given tickets without the voided ones
    private List<RealmBookingTickets> getFilterByVoidedTickets(List<RealmBookingTickets> ticketsList){

        // Starts empty, so the method returns an empty list if the subscription below is skipped.
        mCurrTicketListFiltered = new ArrayList<RealmBookingTickets>();

        if (mFilteredByVoidedTicketSubscription == null || mFilteredByVoidedTicketSubscription.isUnsubscribed())
            mFilteredByVoidedTicketSubscription = Observable.from(ticketsList)
                    .filter(realmBookingTickets -> {
                        return !realmBookingTickets.isVoided();
                    })
                    .toList()
                    .subscribe(currList -> {
                        if (currList != null){
                            mCurrTicketListFiltered = currList;
                        }
                    });

        return mCurrTicketListFiltered;
    }

    private void manualCheckIn() {
        RealmBookingTickets currTicket = mActivity.getTicket();

        // Cleared so that a status from an earlier check-in is not written into this record.
        mCurrStatus = "";

        if (currTicket != null) {

            mRealmDevice = mDeviceDataSource.getDevice(mActivity.getDeviceId_2());
            // A device record that exists but is disabled stops the check-in before anything is
            // stored; with no device record the check-in goes ahead and rule id 0 is used.
            if (mRealmDevice != null && !mRealmDevice.isEnabled()) {
                mActivity.showMessage("Scanning for this device is disabled");//Device disabled
                mActivity.setCheckInStatus();
                return;
            }

            // All values are captured as finals before validation, because the listener callbacks
            // below use `status` and `ticketBreakdownId`.
            final String ticketBreakdownId = currTicket.getTicketBreakdownId();
            // A ticket without a session time gets session time id 0.
            final long sessionTimeId = currTicket.getSessionTime() != null ? currTicket.getSessionTime().getId() : 0;
            final String status  = currTicket.getCheckInStatus();
            final String currScanEvent = getCurrScanEvent(status);
            final String guid = mUtils.getGUID();
            final String isoDateTime = mUtils.getISO8601StringForCurrentDate();
            // Location and name come from the device loaded just above, so these calls must stay
            // after that lookup.
            final String location = getCurrLocation();
            final String deviceName = getCurrDeviceName();
            // Joins session time id and breakdown id; for example 7 and "T1" give "7-T1".
            final String ticketData = sessionTimeId + "-" + ticketBreakdownId;
            final String deviceId = mUtils.getSharedPrefDeviceId();
            final int deviceRuleId = mRealmDevice != null ? mRealmDevice.getDeviceEventRuleId() : 0;
            final long bookingId = currTicket.getBookingId();
            final int eventId = currTicket.getEventId();

            mRuleValidation.setOnRuleValidationListener(new RuleValidation.OnRuleValidationListener() {
                @Override
                public void onRuleValidateSuccess() {
                    mCurrErrorMessage = ""; //no error for manual check in
                    mCurrStatus = getCurrStatus(true, status);
                    mBookingDataSource.updateTicketStatus(ticketBreakdownId, mCurrStatus);
                }

                @Override
                public void onRuleValidateSuccessNoRules() {
                    mCurrErrorMessage = ""; //no error for manual check in
                    mCurrStatus = getCurrStatus(true, status);
                    mBookingDataSource.updateTicketStatus(ticketBreakdownId, mCurrStatus);
                }

                @Override
                public void onRuleValidateFailed(String errorMessage) {
                    // On a failure the status stays as it was, and only the message is shown.
                    mCurrErrorMessage = errorMessage;
                    mCurrStatus = getCurrStatus(false, status);
                    mActivity.showMessage(mCurrErrorMessage);
                }
            });

            mRuleValidation.setDataSource(mActivity.getDeviceId_2(), mDeviceDataSource, mRuleSetDataSource, currTicket);

            // `mCurrStatus` and `mCurrErrorMessage` are read here, so the record gets the values
            // the listener set before this point; if no callback has run yet, the status is the
            // empty string set above.
            RealmSyncBookingTickets currSyncBookingTicket = new RealmSyncBookingTickets();
            currSyncBookingTicket.setTicketBreakdownId(ticketBreakdownId);
            currSyncBookingTicket.setSessionTimeId(sessionTimeId);
            currSyncBookingTicket.setScanEvent(currScanEvent);
            currSyncBookingTicket.setCheckInStatus(mCurrStatus);
            // Marked unsynced so that the sync started by `checkConnection` below picks it up.
            currSyncBookingTicket.setSynced(false);
            currSyncBookingTicket.setTicketScanId(guid);
            currSyncBookingTicket.setTagDate(isoDateTime);
            currSyncBookingTicket.setLocation(location);
            currSyncBookingTicket.setName(deviceName);
            currSyncBookingTicket.setErrorMessage(mCurrErrorMessage);
            currSyncBookingTicket.setTicketData(ticketData);
            currSyncBookingTicket.setDeviceId(deviceId);
            currSyncBookingTicket.setDeviceEventRuleId(deviceRuleId);
            currSyncBookingTicket.setBookingId(bookingId);
            currSyncBookingTicket.setEventId(eventId);

            // Store first, then refresh the status view and check the connection, which starts
            // syncing when online.
            mSyncBookingTicketDao.storeOrUpdateSyncBookingTicket(currSyncBookingTicket);

            mActivity.setCheckInStatus();
            mActivity.checkConnection();

        }
    }

    private String getCurrScanEvent(String status) {
        // "Not Checked In" and "Checked Out" lead to an "In" event; any other status, such as
        // "Checked In", gives "Out".
        String currScanEvent = "Out";
        if (status.equals("Not Checked In") || status.equals("Checked Out")) currScanEvent = "In";
        return currScanEvent;
    }

    private String getCurrStatus(boolean isPass, String status) {
        // Only a passed validation changes the status: "Not Checked In" or "Checked Out" becomes
        // "Checked In", and anything else becomes "Checked Out". A failure returns the input
        // unchanged.
        if (isPass) {
            if (status.equals("Not Checked In") || status.equals("Checked Out")) {
                status = "Checked In";
            } else {
                status = "Checked Out";
            }
        }
        return status;
    }

    private String getCurrLocation() {
        String location = "";
        // Returns an empty string when there is no device record for this id or `mRealmDevice` has
        // not been loaded.
        if (!mDeviceDataSource.isDeviceEmpty(mActivity.getDeviceId_2())) {
            if (mRealmDevice != null) location = mRealmDevice.getLocation();
        }
        return location;
    }

    private String getCurrDeviceName() {
        String deviceName = "";
        if (!mDeviceDataSource.isDeviceEmpty(mActivity.getDeviceId_2())) {
            if (mRealmDevice != null) deviceName = mRealmDevice.getName();
        }
        return deviceName;
    }

    private int getCurrRuleSetId() {
        // Rule id 0 is returned when no device is stored for the current device id.
        int ruleId = 0;
        if (!mDeviceDataSource.isDeviceEmpty(mActivity.getDeviceId_2())) {
            ruleId = mDeviceDataSource.getDeviceRuleId(mActivity.getDeviceId_2());
        }
        return ruleId;
    }
}
