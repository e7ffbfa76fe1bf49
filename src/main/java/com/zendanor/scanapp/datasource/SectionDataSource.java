/*
 * Fetches the section summaries from the API, replaces the local section table with them, and
 * emits the same list. Storage happens on an IO thread, and the result reaches subscribers on the
 * main thread.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.SectionDao;
import com.zendanor.scanapp.model.RealmSummarySection;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SectionDataSource {
    private ZendaNorApiService mZendaNorApiService;

    //local database
    private SectionDao mSectionDao;

    public SectionDataSource(ZendaNorApiService zendaNorApiService, SectionDao sectionDao) {
        this.mZendaNorApiService = zendaNorApiService;
        this.mSectionDao = sectionDao;
    }

    public Observable<List<RealmSummarySection>> getSections() {
        return mZendaNorApiService.getSections()
                .map(summarySections -> {
                    // Clearing before the store leaves the table holding only the latest server
                    // list, with nothing left from earlier fetches.
                    mSectionDao.clearDatabase();
                    Log.e("DEBUG", "getSectionListFromRetrofit");
                    mSectionDao.storeOrUpdateSections(summarySections);
                    return summarySections;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
