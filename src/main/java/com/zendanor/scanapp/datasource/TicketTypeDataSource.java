/*
 * Downloads the ticket-type summary list and replaces the Realm cache with it. It runs on an io
 * thread, delivers on the main thread, and emits the same list that was stored.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.TicketTypeDao;
import com.zendanor.scanapp.model.RealmSummaryTicketType;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketTypeDataSource {

    private ZendaNorApiService mZendaNorApiService;
    private TicketTypeDao mTicketTypeDao;

    public TicketTypeDataSource(ZendaNorApiService zendaNorApiService, TicketTypeDao ticketTypeDao) {
        mZendaNorApiService = zendaNorApiService;
        mTicketTypeDao = ticketTypeDao;
    }

    public Observable<List<RealmSummaryTicketType>> getTicketTypeList() {
        return mZendaNorApiService.getTicketTypes()
                .map(realmSummaryTicketTypes -> {
                    // Clearing first means ticket types missing from this response are removed
                    // from the cache; if storing then fails, the cache stays empty and the
                    // subscriber gets onError.
                    mTicketTypeDao.clearDatabase();
                    Log.e("DEBUG", "getTicketTypeList");
                    mTicketTypeDao.storeOrUpdateTicketTypes(realmSummaryTicketTypes);
                    return realmSummaryTicketTypes;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
