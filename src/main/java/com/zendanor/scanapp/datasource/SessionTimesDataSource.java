/*
 * Provides session-time lists from the remote API with a Realm-backed cache held by
 * SessionTimeDao, plus synchronous lookups that go straight to the DAO. The per-event fetch writes
 * each returned item into the cache as it passes through, and the offline path reads the cache
 * first and only falls back to the API when the cached list is null. The no-argument fetch instead
 * wipes the cache and stores the whole response. Only that no-argument fetch sets its own
 * schedulers (io for work, main thread for delivery).
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.SessionTimeDao;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionTimesDataSource {

    private ZendaNorApiService mZendaNorApiService;
    private SessionTimeDao mSessionTimeDao;

    public SessionTimesDataSource(ZendaNorApiService zendaNorApiService, SessionTimeDao sessionTimeDao) {
        mZendaNorApiService = zendaNorApiService;
        mSessionTimeDao = sessionTimeDao;
    }

    /**
     * When hasInternet is true, only the API observable is returned. When it is false, the cache
     * is tried first.
     */
    public Observable<List<RealmSummarySessionTimes>> getSessionTimeList(boolean hasInternet, int eventSessionId) {
        // The network observable is built before the branch so both paths share the same source;
        // nothing is stored until something subscribes.
        Observable<List<RealmSummarySessionTimes>> dataFromNetwork = getSessionTimeListFromRetrofit(eventSessionId);
        if (hasInternet) {
            return dataFromNetwork;
        } else {
            // concat subscribes to the API only after the cache source completes, and takeFirst
            // unsubscribes on the first non-null list. A cached empty list is non-null, so it wins
            // and the API is skipped; if both emit null, the result completes with no items.
            return Observable.concat(getSessionTimeListFromRealm(), dataFromNetwork)
                    .takeFirst(sessionTimes -> sessionTimes != null);
        }
    }

    public RealmSummarySessionTimes getSummarySessionTime(long sessionDateId) {
        return mSessionTimeDao.getRealmSummarySessionTime(sessionDateId);
    }

    public boolean isSummarySessionTimeEmpty() {
        return mSessionTimeDao.isRealmSessionTimesEmpty();
    }

    public boolean isEventExist(int eventSessionId) {
        return mSessionTimeDao.isRealmEventExist(eventSessionId);
    }

    public boolean isEventExist(Integer[] eventIdList) {
        return mSessionTimeDao.isRealmEventExist(eventIdList);
    }

    /**
     * Every emission replaces the cache wholesale on an io thread, and the same list is then
     * delivered on the main thread.
     */
    public Observable<List<RealmSummarySessionTimes>> getSessionTimeList() {
        return mZendaNorApiService.getSessionTimes()
                .map(realmSummarySessionTimes -> {
                    // Clearing before storing drops any cached session time that is absent from
                    // this response.
                    mSessionTimeDao.clearDatabase();
                    Log.e("DEBUG", "getSessionTimeListFromRetrofit");
                    mSessionTimeDao.storeOrUpdateSessionTimes(realmSummarySessionTimes);
                    return realmSummarySessionTimes;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<RealmSummarySessionTimes>> getSessionTimeListFromRealm() {
        // defer moves the Realm read to subscription time, so a cache written by an earlier
        // subscription is seen, not the state at build time.
        return Observable.defer(() -> {
            List<RealmSummarySessionTimes> cachedSessionTimes = mSessionTimeDao.getRealmSessionTimes();
            Log.e("DEBUG", "getSessionTimeListFromRealm");
            return Observable.just(cachedSessionTimes);
        });
    }

    private Observable<List<RealmSummarySessionTimes>> getSessionTimeListFromRetrofit(int eventSessionId) {
        return mZendaNorApiService.getSessionTimes(eventSessionId)
                .doOnNext(realmSummarySessionTimes -> {
                    // A null or empty response leaves the cache untouched; otherwise items are
                    // upserted one by one with no clearing, unlike the no-argument fetch.
                    if (realmSummarySessionTimes != null && realmSummarySessionTimes.size() > 0) {
                        for (RealmSummarySessionTimes realmSummarySessionTime : realmSummarySessionTimes) {
                            mSessionTimeDao.storeUpdateRealmSummarySessionTime(realmSummarySessionTime);
                        }
                    }
                });
    }
}
