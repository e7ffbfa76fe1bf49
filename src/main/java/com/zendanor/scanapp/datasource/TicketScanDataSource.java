/*
 * Posts ticket scans to the API and stores the responses through TicketScanDao, and exposes read
 * queries over stored scans. updateScannedTicket ties local state to callers: it stores a scan,
 * reports it to the scan listener as a key/value map, and then sends a push notification through
 * the push listener. Both listeners are set with setters and are used without null checks, so they
 * must be set before updateScannedTicket finds a record.
 */
package com.zendanor.scanapp.datasource;

import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.callback.OnPushReceivedListener;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.model.PushNotification;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmTicket;
import com.zendanor.scanapp.model.SyncData;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TicketScanDataSource {

    private ZendaNorApiService mZendaNorApiService;
    private TicketScanDao mTicketScanDao;
    /**
     * Called once for each scan record found by updateScannedTicket; if it is not set, that call
     * throws.
     */
    private OnScanTicketListener mScanTicketListener;
    /**
     * Receives the push sent after each saved scan; it must be set before updateScannedTicket
     * runs, just like the scan listener.
     */
    private OnPushReceivedListener mOnPushReceivedListener;

    /**
     * Callbacks
     */
    public interface OnScanTicketListener {
        /**
         * The map uses the String keys TicketBreakdownId, ScanEvent, ErrorMessage and TagDate.
         */
        void onTicketSaveSuccessful(HashMap<Object, Object> mHashMap);
    }

    public void setOnScanTicketListener(OnScanTicketListener listener) {
        mScanTicketListener = listener;
    }

    public void setOnPushReceivedListener(OnPushReceivedListener listener) {
        mOnPushReceivedListener = listener;
    }

    public TicketScanDataSource(ZendaNorApiService zendaNorApiService, TicketScanDao ticketScanDao) {
        mZendaNorApiService = zendaNorApiService;
        mTicketScanDao = ticketScanDao;
    }

    public Observable<RealmBookingTicketScans> getTicketScanFromRetrofit(SyncData syncData) {
        // No schedulers are set here, so the caller chooses the thread for the post and for the
        // DAO write.
        return mZendaNorApiService.postTicketScan(syncData)
                .doOnNext(realmBookingTicketScans -> {
                    String mErrorMessage = realmBookingTicketScans.getErrorMessage();
                    // Both Z and z are removed anywhere in the tag date, so a value ending in Z is
                    // stored without it.
                    String mTagDate = realmBookingTicketScans.getTagDate().replace("Z", "").replace("z", "");
                    // A null error message is stored as an empty string, so later reads never see
                    // null here.
                    realmBookingTicketScans.setErrorMessage(mErrorMessage == null ? "" : mErrorMessage);
                    realmBookingTicketScans.setTagDate(mTagDate);
                    mTicketScanDao.storeOrUpdateTicketScan(realmBookingTicketScans);
                });
    }

    public Observable<List<RealmBookingTicketScans>> getTicketScanList(List<SyncData> syncDataList) {
        // Batch responses are stored as returned, with none of the error-message or tag-date
        // normalisation that the single post applies.
        return mZendaNorApiService.postTicketScanList(syncDataList)
                .map(new Func1<List<RealmBookingTicketScans>, List<RealmBookingTicketScans>>() {
                    @Override
                    public List<RealmBookingTicketScans> call(List<RealmBookingTicketScans> realmBookingTicketScansList) {
                        Log.e("DEBUG", "getTicketScanList");
                        mTicketScanDao.storeOrUpdateTicketScan(realmBookingTicketScansList);
                        return realmBookingTicketScansList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isExist(String ticketScanId) {
        return mTicketScanDao.isRealmBookingTicketScansExist(ticketScanId);
    }

    public void updateScannedTicket(String scanId) {
        // The DAO call both fetches and stores. A null result skips the whole block, so neither
        // listener fires.
        RealmBookingTicketScans realmBookingTicketScans = mTicketScanDao.getAndStoreOrUpdateTicketScan(scanId);
        if (realmBookingTicketScans != null) {
            HashMap<Object, Object> mHashMap = new HashMap<>();
            mHashMap.put("TicketBreakdownId", realmBookingTicketScans.getTicket().getTicketBreakdownId());
            mHashMap.put("ScanEvent", realmBookingTicketScans.getScanEvent());
            String errorMessage = realmBookingTicketScans.getErrorMessage();
            errorMessage = errorMessage == null ? "" : errorMessage;
            mHashMap.put("ErrorMessage", errorMessage);
            String mDate = realmBookingTicketScans.getTagDate();
            // Only uppercase Z is stripped here, unlike the single post, which also strips
            // lowercase z.
            if (mDate.contains("Z")) {
                mDate = mDate.replace("Z", "");
            }
            mHashMap.put("TagDate", mDate);
            // update database
            String mScanId = realmBookingTicketScans.getTicketScanId();
            // The DAO update is skipped for an empty scan id, but the listener and the push still
            // fire.
            if (!TextUtils.isEmpty(mScanId)) {
                mTicketScanDao.storeUpdateTicketScan(mScanId, errorMessage, mDate);
            }
            // notify listener
            mScanTicketListener.onTicketSaveSuccessful(mHashMap);
            // push notification
            RealmTicket realmTicket = realmBookingTicketScans.getTicket();
            // The push id joins the session date id and the ticket breakdown id with a hyphen; for
            // example, 12 and 7 give "12-7".
            String pushDataId = String.valueOf(realmTicket.getSessionDateId()) + "-" + realmTicket.getTicketBreakdownId();
            // The push carries the same event and cleaned tag date that were put into the listener
            // map.
            PushNotification pushNotification = new PushNotification("TicketScan", pushDataId, realmBookingTicketScans.getScanEvent(), mDate);
            mOnPushReceivedListener.notifyServer(pushNotification);
        }
    }

    public List<RealmBookingTicketScans> getBookingTicketScans(String bookingKey) {
        return mTicketScanDao.getRealmBookingTicketScans(bookingKey);
    }

    /**
     * eventId and tagDate are passed to the DAO unchanged; the same pair is used by
     * getTicketScanLastRecord.
     */
    public boolean isEmpty(long eventId, String tagDate) {
        return mTicketScanDao.isRealmBookingTicketScansEmpty(eventId, tagDate);
    }

    public RealmBookingTicketScans getTicketScanLastRecord(long eventId, String tagDate) {
        return mTicketScanDao.getLastRealmBookingTicketScans(eventId, tagDate);
    }

    /**
     * Date-only overload: no event filter is passed to the DAO.
     */
    public RealmBookingTicketScans getTicketScanLastRecord(String tagDate) {
        return mTicketScanDao.getLastRealmBookingTicketScansByDate(tagDate);
    }

    public RealmBookingTicketScans getTicketScansIn(String bookingId) {
        return mTicketScanDao.getRealmBookingTicketScansIn(bookingId);
    }

    public List<RealmBookingTicketScans> getTicketScansInList(String bookingId) {
        return mTicketScanDao.getRealmBookingTicketScansInList(bookingId);
    }

    public List<RealmBookingTicketScans> getTicketScansOutList(String bookingId) {
        return mTicketScanDao.getRealmBookingTicketScansOutList(bookingId);
    }


}
