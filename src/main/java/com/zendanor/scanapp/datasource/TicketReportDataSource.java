/*
 * Supplies ticket-sold and ticket-scan reports, either per event through an online/offline
 * selector or for a whole access token. The per-event fetches upsert into TicketReportDao as items
 * pass through and leave threading to the caller. The token fetches clear the matching table
 * before storing, then run on io and deliver on the main thread.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.TicketReportDao;
import com.zendanor.scanapp.model.RealmTicketScan;
import com.zendanor.scanapp.model.RealmTicketSold;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Serves ticket sold and scan reports from the API when online; offline, from the Realm cache when
 * present, otherwise from the API.
 */
public class TicketReportDataSource {

    private ZendaNorApiService mZendaNorApiService;
    private TicketReportDao mTicketReportDao;

    public TicketReportDataSource(ZendaNorApiService zendaNorApiService, TicketReportDao ticketReportDao) {
        mZendaNorApiService = zendaNorApiService;
        mTicketReportDao = ticketReportDao;
    }

    /**
     * With hasInternet false, a non-null cached report wins and the API is not called. With true,
     * the API is always requested. No schedulers are set here, so the caller chooses threads.
     */
    public Observable<RealmTicketSold> getTicketSold(boolean hasInternet, int eventId) {

        // Built up front and shared by both branches; the API is only called once something
        // subscribes.
        Observable<RealmTicketSold> dataFromNetwork = getTicketSoldFromRetrofit(eventId);

        if (hasInternet) {
            return dataFromNetwork;
        } else {
            // The cache source is subscribed first. A non-null cached report ends the stream, so
            // the API source is never subscribed; a null one lets concat move on to the API.
            return Observable.concat(getTicketSoldFromRealm(eventId), dataFromNetwork)
                    .takeFirst(ticketSold -> ticketSold != null);
        }
    }

    private Observable<RealmTicketSold> getTicketSoldFromRealm(int eventId) {
        // defer makes the DAO read happen at each subscription, so a report stored by an earlier
        // network fetch is found.
        return Observable.defer(() -> {
            return Observable.just(mTicketReportDao.getRealmTicketSold(eventId));
        });
    }


    private Observable<RealmTicketSold> getTicketSoldFromRetrofit(int eventId) {
        // doOnNext upserts without clearing, so reports for other events stay cached.
        return mZendaNorApiService.getTicketSold(eventId)
                .doOnNext(realmTicketSold -> mTicketReportDao.storeOrUpdateTicketSold(realmTicketSold));
    }

    /**
     * Clearing ticket-sold data before storing leaves the table holding only this response. An
     * exception from either DAO call reaches the subscriber as onError.
     */
    public Observable<RealmTicketSold> getTicketSold(String accessToken) {
        return mZendaNorApiService.getTicketSold(accessToken)
                .map(new Func1<RealmTicketSold, RealmTicketSold>() {
                    @Override
                    public RealmTicketSold call(RealmTicketSold realmTicketSold) {
                        Log.e("DEBUG", "getTicketSold");
                        mTicketReportDao.clearTicketSold();
                        mTicketReportDao.storeOrUpdateTicketSold(realmTicketSold);
                        return realmTicketSold;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /////////////////////////////////////////////////////////////////////////////
    // Scan
    /////////////////////////////////////////////////////////////////////////////

    public Observable<RealmTicketScan> getTicketScan(boolean hasInternet, int eventId) {

        // Mirrors getTicketSold(boolean, int) for scan reports, including the rule that a non-null
        // cached value skips the API.
        Observable<RealmTicketScan> dataFromNetwork = getTicketScanFromRetrofit(eventId);

        if (hasInternet) {
            return dataFromNetwork;
        } else {
            return Observable.concat(getTicketScanFromRealm(eventId), dataFromNetwork)
                    .takeFirst(ticketScan -> ticketScan != null);
        }
    }

    /**
     * Deferred for the same reason as getTicketSoldFromRealm: the read must reflect the store at
     * subscription time.
     */
    private Observable<RealmTicketScan> getTicketScanFromRealm(int eventId) {
        return Observable.defer(() -> {
            return Observable.just(mTicketReportDao.getRealmTicketScan(eventId));
        });
    }


    private Observable<RealmTicketScan> getTicketScanFromRetrofit(int eventId) {
        return mZendaNorApiService.getTicketScans(eventId)
                .doOnNext(realmTicketScan -> mTicketReportDao.storeOrUpdateTicketScan(realmTicketScan));
    }

    /**
     * Returns a list rather than a single report. Clearing before storing drops scan records that
     * are absent from this response.
     */
    public Observable<List<RealmTicketScan>> getTicketScan(String accessToken) {
        return mZendaNorApiService.getTicketScans(accessToken)
                .map(new Func1<List<RealmTicketScan>, List<RealmTicketScan>>() {
                    @Override
                    public List<RealmTicketScan> call(List<RealmTicketScan> realmTicketScan) {
                        Log.e("DEBUG", "getTicketScan");
                        mTicketReportDao.clearTicketScan();
                        mTicketReportDao.storeOrUpdateTicketScan(realmTicketScan);
                        return realmTicketScan;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
