/*
 * Keeps bookings, booking details and tickets in step between the web API and the local Realm
 * store, and answers lookups against that store. Network methods return Observables that write
 * each response through BookingDao on the io scheduler before delivering it on the main thread,
 * while the plain getters read straight through the DAO. The search methods run async Realm
 * queries and report detached copies through OnSearchBookingListener, so that listener must be set
 * before any search whose query runs. updateBookingDetails(String) takes a pushed JSON booking,
 * stores it, fills empty check-in statuses and reports the affected ticket ids to
 * OnPushReceivedListener, which must also be set first.
 */
package com.zendanor.scanapp.datasource;

import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.callback.OnPushReceivedListener;
import com.zendanor.scanapp.dao.BookingDao;
import com.zendanor.scanapp.model.PushNotification;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmBookings;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BookingDataSource {
    private final ZendaNorApiService mZendaNorApiService;
    private final BookingDao mBookingDao;
    /**
     * Read only inside the async query callbacks, so it is needed when results load, not when the
     * search is started.
     */
    private OnSearchBookingListener mSearchListener;
    private OnPushReceivedListener mOnPushReceivedListener;

    public BookingDataSource(ZendaNorApiService zendaNorApiService, BookingDao bookingDao) {
        mZendaNorApiService = zendaNorApiService;
        mBookingDao = bookingDao;
    }

    /**
     * Loads one page of bookings for an event, and stores the page through the DAO before the
     * subscriber sees it.
     */
    public Observable<RealmBookings> getBookings(int page, long eventId) {
        return mZendaNorApiService.getBookings(page, eventId).map(new Func1<RealmBookings, RealmBookings>() {
            @Override
            public RealmBookings call(RealmBookings realmBookings) {
                mBookingDao.storeOrUpdateBooking(realmBookings);
                return realmBookings;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same store-then-emit path as the paged form, but the API filters by booking code.
     */
    public Observable<RealmBookings> getBookings(String bookingCode, long eventId) {
        return mZendaNorApiService.getBookings(bookingCode, eventId).map(new Func1<RealmBookings, RealmBookings>() {
            @Override
            public RealmBookings call(RealmBookings realmBookings) {
                Log.e("DEBUG", "getBookings");
                mBookingDao.storeOrUpdateBooking(realmBookings);
                return realmBookings;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches booking details for a code from the given push URL, and stores them before they are
     * emitted.
     */
    public Observable<RealmBookingDetailList> getUnknownTicket(String bookingCode, String pushUrl) {
        return mZendaNorApiService.getUnknownTicket(bookingCode, pushUrl).map(new Func1<RealmBookingDetailList, RealmBookingDetailList>() {
            @Override
            public RealmBookingDetailList call(RealmBookingDetailList realmBookingDetailList) {
                Log.e("DEBUG", "getUnknownTicket");
                mBookingDao.storeOrUpdateBookingDetails(realmBookingDetailList);
                return realmBookingDetailList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void clearData() {
        mBookingDao.clearDatabase();
    }

    /**
     * Passes 0 as the event id to the stored-bookings lookup.
     */
    public RealmBookings getCurrBooking() {
        return mBookingDao.getRealmBookings(0);
    }

    public RealmBookings getBookings(int eventId) {
        return mBookingDao.getRealmBookings(eventId);
    }

    /**
     * Array overload that hands several event ids to the DAO in one lookup.
     */
    public RealmBookings getBookings(Integer[] eventIds) {
        return mBookingDao.getRealmBookings(eventIds);
    }

    public RealmBookingTickets getBookingTicket(String ticketBreakdownId) {
        return mBookingDao.getRealmBookingTicket(ticketBreakdownId);
    }

    public RealmBookingTickets getBookingTicket(long bookingId, String ticketBreakdownId) {
        return mBookingDao.getRealmBookingTicket(bookingId, ticketBreakdownId);
    }

    public RealmBookingTickets getLastBookingTicket() {
        return mBookingDao.getLastRealmBookingTicket();
    }

    public List<RealmBookingTickets> getTicketsByBookingId(long bookingId) {
        return mBookingDao.getRealmBookingTicketsbyBookingId(bookingId);
    }

    public List<RealmBookingTickets> getTicketsByBookingId(long bookingId, int eventId) {
        return mBookingDao.getRealmBookingTicketsByBookingId(bookingId, eventId);
    }

    public List<RealmBookingTickets> getTicketsByBookingId(long bookingId, Integer[] eventIds) {
        return mBookingDao.getRealmBookingTicketsByBookingId(bookingId, eventIds);
    }

    public void updateTicketStatus(String ticketBreakdownId, String checkInStatus) {
        mBookingDao.storeUpdateBookingTicketStatus(ticketBreakdownId, checkInStatus);
    }

    public RealmBookingDetailList getBookingDetails(long bookingId) {
        return mBookingDao.getRealmBookingDetails(bookingId);
    }

    /**
     * Fetches details from the order URL, stores them through the DAO, and then emits them on the
     * main thread.
     */
    public Observable<RealmBookingDetailList> getBookingDetails(String orderUrl) {
        return mZendaNorApiService.getBookingDetails(orderUrl).map(new Func1<RealmBookingDetailList, RealmBookingDetailList>() {
            @Override
            public RealmBookingDetailList call(RealmBookingDetailList realmBookingDetailList) {
                Log.e("DEBUG", "getBookingDetails");
                mBookingDao.storeOrUpdateBookingDetails(realmBookingDetailList);
                return realmBookingDetailList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses a pushed booking from JSON and merges it into the store. Each parsed ticket is
     * updated on its own first while its breakdown id is collected. The whole detail is then
     * stored, and any booking or ticket whose check-in status is empty is set to "Not Checked In".
     * A parse error is only logged, so nothing is stored and no push is sent. JSON that parses to
     * null also does nothing.
     */
    public void updateBookingDetails(String responseJson) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            RealmBookingDetailList bookingDetail = objectMapper.readValue(responseJson, RealmBookingDetailList.class);

            List<String> ticketIds = new ArrayList<>();
            if (bookingDetail != null) {
                if (bookingDetail.getTickets() != null) {
                    for (RealmBookingTickets ticket : bookingDetail.getTickets()) {
                        ticketIds.add(ticket.getTicketBreakdownId());
                        mBookingDao.updateTickets(ticket);
                    }
                }

                // Status defaults are checked on the record the DAO returns after storing, not on
                // the parsed one; a booking id of 0 skips the booking-level default.
                RealmBookingDetailList realmBookingDetail = mBookingDao.getAndStoreOrUpdateBookingDetail(bookingDetail);
                Log.e("DEBUG", "realmBookingDetail>> " + realmBookingDetail);
                if (realmBookingDetail != null) {
                    if (TextUtils.isEmpty(realmBookingDetail.getCheckInStatus()) && realmBookingDetail.getBookingId() != 0)
                        mBookingDao.storeUpdateBookingDetailStatus(realmBookingDetail.getBookingId(), "Not Checked In");

                    if (realmBookingDetail.getTickets() != null) {
                        for (RealmBookingTickets ticket : realmBookingDetail.getTickets()) {
                            if (TextUtils.isEmpty(ticket.getCheckInStatus()))
                                mBookingDao.storeUpdateBookingTicketStatus(ticket.getTicketBreakdownId(), "Not Checked In");
                        }
                    }
                }

                // The id list comes from the parsed JSON, so a booking with no tickets sends an
                // empty list.
                PushNotification push = new PushNotification("Booking", bookingDetail.getBookingId(), ticketIds);
                mOnPushReceivedListener.notifyServer(push);
            }
        } catch (IOException e) {
            Log.e("DEBUG", "JsonParserError:: " + e.getLocalizedMessage());
        }
    }

    public void updateBookingDetails(RealmBookingDetailList mCurrBookingDetail) {
        mBookingDao.updateBookingDetails(mCurrBookingDetail);
    }

    /**
     * Finds non-voided tickets of one event whose breakdown id contains the scanned code, matching
     * case. The query runs async and the Realm stays open until the first change callback. That
     * callback passes a detached copy to the listener, removes the listeners and closes the Realm.
     * The copy is needed because managed results cannot be used once their Realm is closed.
     */
    public void queryRealmTicketsById(String qrCode, int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookingTickets> results = realm.where(RealmBookingTickets.class)
                .contains("TicketBreakdownId", qrCode, Case.SENSITIVE)
                .equalTo("IsVoided", false)
                .equalTo("EventId", eventId)
                .findAllAsync();

        if (results != null) {
            results.addChangeListener(realmBookingTickets -> {
                // A callback whose results are not loaded or not valid delivers nothing, but it
                // still removes the listeners and closes the Realm, so the search ends without a
                // result.
                if (realmBookingTickets.isLoaded() && realmBookingTickets.isValid()) {
                    Log.e("DEBUG", "onRealmQuery size:: " + realmBookingTickets.size());
                    mSearchListener.onSearchBookingTicketsResult(realm.copyFromRealm(realmBookingTickets));
                }
                results.removeChangeListeners();
                realm.close();
            });
        } else {
            realm.close();
        }
    }

    /**
     * Same ticket search over several events. If the Realm is inside a write transaction, no
     * listener is attached and the Realm is closed at once, so the search listener gets no call.
     */
    public void queryRealmTicketsById(String qrCode, Integer[] eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmBookingTickets> results = realm.where(RealmBookingTickets.class)
                .contains("TicketBreakdownId", qrCode, Case.SENSITIVE)
                .equalTo("IsVoided", false)
                .in("EventId", eventId)
                .findAllAsync();

        if (results != null && !realm.isInTransaction()) {
            results.addChangeListener(realmBookingTickets -> {
                if (realmBookingTickets.isLoaded() && realmBookingTickets.isValid()) {
                    Log.e("DEBUG", "onRealmQuery size:: " + realmBookingTickets.size());
                    mSearchListener.onSearchBookingTicketsResult(realm.copyFromRealm(realmBookingTickets));
                }
                results.removeChangeListeners();
                realm.close();
            });
        } else {
            realm.close();
        }
    }

    /**
     * Finds booking details whose last or first name contains the text, ignoring case, filtered on
     * the linked tickets' voided flag and event. Results are sorted by last name, then first name.
     * Text of one character or less runs no query: the Realm is closed and the listener gets no
     * call. For example "a" is skipped, while "an" can match "Anders". The name must not be null,
     * because its length is read first.
     */
    public void queryRealmBookingByName(String name, int eventId) {
        Realm realm = Realm.getDefaultInstance();
        String[] fieldNames = {"LastName", "FirstName"};
        Sort[] sort = {Sort.ASCENDING, Sort.ASCENDING};

        RealmResults<RealmBookingDetailList> results = null;
        if (name.length() > 1) {
            results = realm.where(RealmBookingDetailList.class)
                    .beginGroup()
                    .contains("LastName", name, Case.INSENSITIVE)
                    .or()
                    .contains("FirstName", name, Case.INSENSITIVE)
                    .endGroup()
                    .equalTo("Tickets.IsVoided", false)
                    .equalTo("Tickets.EventId", eventId)
                    .findAllSortedAsync(fieldNames, sort);
        }

        if (results != null) {
            // results is assigned twice above, so the lambda needs this effectively final copy to
            // remove its own listeners.
            RealmResults<RealmBookingDetailList> finalResults = results;
            results.addChangeListener((bookings, changeSet) -> {
                if (bookings.isLoaded() && bookings.isValid()) {
                    mSearchListener.onSearchBookingResult(realm.copyFromRealm(bookings));
                }

                finalResults.removeChangeListeners();
                realm.close();
            });
        } else {
            realm.close();
        }
    }

    /**
     * Multi-event form of the name search, with the same length rule and the same
     * write-transaction guard as the multi-event ticket search.
     */
    public void queryRealmBookingByName(String name, Integer[] eventIds) {
        Realm realm = Realm.getDefaultInstance();
        String[] fieldNames = {"LastName", "FirstName"};
        Sort[] sort = {Sort.ASCENDING, Sort.ASCENDING};

        RealmResults<RealmBookingDetailList> results = null;
        if (name.length() > 1) {
            results = realm.where(RealmBookingDetailList.class)
                    .beginGroup()
                    .contains("LastName", name, Case.INSENSITIVE)
                    .or()
                    .contains("FirstName", name, Case.INSENSITIVE)
                    .endGroup()
                    .equalTo("Tickets.IsVoided", false)
                    .in("Tickets.EventId", eventIds)
                    .findAllSortedAsync(fieldNames, sort);
        }

        if (results != null && !realm.isInTransaction()) {
            RealmResults<RealmBookingDetailList> finalResults = results;
            results.addChangeListener((bookings, changeSet) -> {
                if (bookings.isLoaded() && bookings.isValid()) {
                    mSearchListener.onSearchBookingResult(realm.copyFromRealm(bookings));
                }

                finalResults.removeChangeListeners();
                realm.close();
            });
        } else {
            realm.close();
        }
    }

    /**
     * Matches non-voided tickets in the given events whose data-collection values contain the
     * text, ignoring case. Results go to onSearchBookingTicketsResult. Text of one character or
     * less, or an open write transaction, closes the Realm without a callback.
     */
    public void queryRealmBookingByAttendee(String name, Integer[] eventId) {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<RealmBookingTickets> results = null;
        if (name.length() > 1) {
            results = realm.where(RealmBookingTickets.class)
                    .contains("DataCollections.Value", name, Case.INSENSITIVE)
                    .equalTo("IsVoided", false)
                    .in("EventId", eventId)
                    .findAllAsync();
        }

        if (results != null && !realm.isInTransaction()) {
            RealmResults<RealmBookingTickets> finalResults = results;
            results.addChangeListener(realmBookingTickets -> {
                if (realmBookingTickets.isLoaded() && realmBookingTickets.isValid()) {
                    mSearchListener.onSearchBookingTicketsResult(realm.copyFromRealm(realmBookingTickets));
                }

                finalResults.removeChangeListeners();
                realm.close();
            });
        } else {
            realm.close();
        }
    }

    public void setOnSearchBookingListener(OnSearchBookingListener listener) {
        mSearchListener = listener;
    }

    public void setOnPushReceivedListener(OnPushReceivedListener listener) {
        mOnPushReceivedListener = listener;
    }

    /**
     * Gets detached copies of search results: booking-detail matches from the name searches, and
     * ticket matches from the code and attendee searches.
     */
    public interface OnSearchBookingListener {

        void onSearchBookingResult(List<RealmBookingDetailList> realmBookingDetailLists);

        void onSearchBookingTicketsResult(List<RealmBookingTickets> realmBookingTickets);
    }
}
