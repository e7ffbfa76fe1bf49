/*
 * Fetches the door summary list from the API and mirrors it into the local door database before
 * passing the same list on. The database work runs on an IO thread, and subscribers receive the
 * list on the Android main thread.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.DoorDao;
import com.zendanor.scanapp.model.RealmSummaryDoor;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorDataSource {
    private ZendaNorApiService mZendaNorApiService;

    //local database
    private DoorDao mDoorDao;

    public DoorDataSource(ZendaNorApiService zendaNorApiService, DoorDao doorDao) {
        this.mZendaNorApiService = zendaNorApiService;
        this.mDoorDao = doorDao;
    }

    public Observable<List<RealmSummaryDoor>> getDoorList() {
        return mZendaNorApiService.getDoors()
                .map(summaryDoors -> {
                    // Clearing before storing makes the local table hold exactly the latest server
                    // list, so doors removed on the server also disappear locally.
                    mDoorDao.clearDatabase();
                    Log.e("DEBUG", "getDoorList");
                    mDoorDao.storeOrUpdateDoors(summaryDoors);
                    return summaryDoors;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
