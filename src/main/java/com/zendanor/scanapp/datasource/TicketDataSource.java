/*
 * Fetches voided, moved, ticket and ticket-scan data from the API and writes each response into
 * Realm through TicketDao before passing it on. Each fetch comes in two overloads, one keyed by a
 * numeric id and one by an access token, which build the same pipeline. The work and the Realm
 * write run on an io thread, and the result is delivered on the main thread. The getCurr methods
 * read back what was stored, with no network call. BookingDao is kept as a field but is not used
 * by any method here.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.BookingDao;
import com.zendanor.scanapp.dao.TicketDao;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmEventTicketScan;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmTicketMovedDataGram;
import com.zendanor.scanapp.model.RealmTicketVoidedDataGram;

import io.realm.RealmList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Callers choose between a live fetch (Observable, which also caches) and a stored read (plain
 * return) for each kind of data.
 */
public class TicketDataSource {

    private ZendaNorApiService mZendaNorApiService;
    private TicketDao mTicketDao;
    private BookingDao mBookingDao;

    public TicketDataSource(ZendaNorApiService zendaNorApiService,
                            TicketDao ticketDao, BookingDao bookingDao) {
        mZendaNorApiService = zendaNorApiService;
        mTicketDao = ticketDao;
        mBookingDao = bookingDao;
    }

    /////////////////////////////////////////////////////////////////////////////
    // RealmTicketVoidedDataGram
    /////////////////////////////////////////////////////////////////////////////

    public Observable<RealmTicketVoidedDataGram> getTicketVoided(int id, long sessionDateId) {
        // map stores the datagram before emitting it, so subscribers only see data that has
        // already been written. If the store throws, map turns that into onError and nothing is
        // emitted.
        return mZendaNorApiService.getTicketVoided(id, sessionDateId)
                .map(new Func1<RealmTicketVoidedDataGram, RealmTicketVoidedDataGram>() {
                    @Override
                    public RealmTicketVoidedDataGram call(RealmTicketVoidedDataGram realmTicketVoidedDataGram) {
                        mTicketDao.storeOrUpdateTicketVoided(realmTicketVoidedDataGram);
                        Log.e("DEBUG", "getTicketVoidedFromRetrofit");
                        return realmTicketVoidedDataGram;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same store-then-emit pipeline as the id overload; only the API call differs.
     */
    public Observable<RealmTicketVoidedDataGram> getTicketVoided(String accessToken, long sessionDateId) {
        return mZendaNorApiService.getTicketVoided(accessToken, sessionDateId)
                .map(new Func1<RealmTicketVoidedDataGram, RealmTicketVoidedDataGram>() {
                    @Override
                    public RealmTicketVoidedDataGram call(RealmTicketVoidedDataGram realmTicketVoidedDataGram) {
                        mTicketDao.storeOrUpdateTicketVoided(realmTicketVoidedDataGram);
                        Log.e("DEBUG", "getTicketVoidedFromRetrofit");
                        return realmTicketVoidedDataGram;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the stored datagram synchronously by passing the fixed argument 0 to the DAO; it never
     * calls the API.
     */
    public RealmTicketVoidedDataGram getCurrTicketVoided() {
        return mTicketDao.getRealmTicketVoidedDataGram(0);
    }

    /////////////////////////////////////////////////////////////////////////////
    // RealmTicketMovedDataGram
    /////////////////////////////////////////////////////////////////////////////

    public Observable<RealmTicketMovedDataGram> getTicketMoved(int id, long sessionDateId) {
        // Here the log runs before the store, which is the reverse of the voided pipeline; either
        // way the item is written before it is emitted.
        return mZendaNorApiService.getTicketMoved(id, sessionDateId)
                .map(new Func1<RealmTicketMovedDataGram, RealmTicketMovedDataGram>() {
                    @Override
                    public RealmTicketMovedDataGram call(RealmTicketMovedDataGram realmTicketMovedDataGram) {
                        Log.e("DEBUG", "getTicketMovedFromRetrofit");
                        mTicketDao.storeOrUpdateTicketMoved(realmTicketMovedDataGram);
                        return realmTicketMovedDataGram;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Token-keyed twin of the id overload, with the same store-then-emit order and schedulers.
     */
    public Observable<RealmTicketMovedDataGram> getTicketMoved(String accessToken, long sessionDateId) {
        return mZendaNorApiService.getTicketMoved(accessToken, sessionDateId)
                .map(new Func1<RealmTicketMovedDataGram, RealmTicketMovedDataGram>() {
                    @Override
                    public RealmTicketMovedDataGram call(RealmTicketMovedDataGram realmTicketMovedDataGram) {
                        Log.e("DEBUG", "getTicketMovedFromRetrofit");
                        mTicketDao.storeOrUpdateTicketMoved(realmTicketMovedDataGram);
                        return realmTicketMovedDataGram;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public RealmTicketMovedDataGram getCurrTicketMoved() {
        return mTicketDao.getRealmTicketMovedDataGram(0);
    }

    /////////////////////////////////////////////////////////////////////////////
    // RealmEventTickets
    /////////////////////////////////////////////////////////////////////////////

    public RealmEventTickets getCurrTickets() {
        // Synchronous read of stored tickets, using the same fixed DAO argument 0 as the other
        // getCurr methods.
        return mTicketDao.getRealmEventTickets(0);
    }

    /**
     * The response is upserted via storeOrUpdateTickets with no clearing first, so tickets cached
     * earlier and missing from this response stay in Realm.
     */
    public Observable<RealmEventTickets> getTickets(int id, long sessionDateId) {
        return mZendaNorApiService.getTicketList(id, sessionDateId)
                .map(new Func1<RealmEventTickets, RealmEventTickets>() {
                    @Override
                    public RealmEventTickets call(RealmEventTickets realmEventTickets) {
                        Log.e("DEBUG", "getTicketsFromRetrofit");
                        mTicketDao.storeOrUpdateTickets(realmEventTickets);
                        return realmEventTickets;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RealmEventTickets> getTickets(String accessToken, long sessionDateId) {
        return mZendaNorApiService.getTicketList(accessToken, sessionDateId)
                .map(new Func1<RealmEventTickets, RealmEventTickets>() {
                    @Override
                    public RealmEventTickets call(RealmEventTickets realmEventTickets) {
                        Log.e("DEBUG", "getTicketsFromRetrofit");
                        mTicketDao.storeOrUpdateTickets(realmEventTickets);
                        return realmEventTickets;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counts stored booking tickets for one event with no null guard, unlike the array overload.
     */
    public int getTicketCount(int eventId) {
        return mTicketDao.RealmBookingTicketsCount(eventId);
    }

    public int getTicketCount(Integer[] eventIdList) {
        // A null or zero-length id array returns 0 without querying the DAO, so the DAO never
        // receives an empty id set from here.
        if (eventIdList == null || eventIdList.length == 0) return 0;
        return mTicketDao.RealmBookingTicketsCount(eventIdList);
    }

    /////////////////////////////////////////////////////////////////////////////
    // RealmEventTicketScans
    /////////////////////////////////////////////////////////////////////////////

    public RealmEventTicketScan getCurrTicketScans() {
        return mTicketDao.getRealmEventTicketScans(0);
    }

    /**
     * startTime is forwarded to the API unchanged as a string; no parsing or validation happens
     * here.
     */
    public Observable<RealmEventTicketScan> getTicketScans(int id, String startTime) {
        return mZendaNorApiService.getTicketScanList(id, startTime)
                .map(new Func1<RealmEventTicketScan, RealmEventTicketScan>() {
                    @Override
                    public RealmEventTicketScan call(RealmEventTicketScan realmEventTicketScan) {
                        Log.e("DEBUG", "getTicketScansFromRetrofit");
                        mTicketDao.storeOrUpdateTicketScans(realmEventTicketScan);
                        return realmEventTicketScan;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RealmEventTicketScan> getTicketScans(String accessToken, String startTime) {
        return mZendaNorApiService.getTicketScanList(accessToken, startTime)
                .map(new Func1<RealmEventTicketScan, RealmEventTicketScan>() {
                    @Override
                    public RealmEventTicketScan call(RealmEventTicketScan realmEventTicketScan) {
                        Log.e("DEBUG", "getTicketScansFromRetrofit");
                        mTicketDao.storeOrUpdateTicketScans(realmEventTicketScan);
                        return realmEventTicketScan;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null list is a no-op. Each element costs one DAO write keyed by its ticket breakdown id,
     * and an exception thrown part-way leaves the earlier writes in place.
     */
    public void updateBookingTicketDataCollection(RealmList<RealmBookingTickets> realmBookingTicketsList) {
        if (realmBookingTicketsList != null) {
            for (RealmBookingTickets realmBookingTickets : realmBookingTicketsList) {
                mTicketDao.updateBookingTicketsDataCollection(realmBookingTickets.getTicketBreakdownId(), realmBookingTickets.getDataCollections());
            }
        }
    }

}
