package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.RuleSetDao;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RuleSet;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Delete results go to OnDeleteRuleSetListener. Every call to it checks for null, so setting a
 * listener is optional.
 */
public class RuleSetDataSource {

    private ZendaNorApiService mZendaNorApiService;

    //local database
    private RuleSetDao mRuleSetDao;

    private OnDeleteRuleSetListener mResponseListener;

    public RuleSetDataSource(ZendaNorApiService zendaNorApiService, RuleSetDao ruleSetDao) {
        this.mZendaNorApiService = zendaNorApiService;
        this.mRuleSetDao = ruleSetDao;
    }

    /**
     * With isRealm false, this always fetches from the network. With isRealm true, the stored list
     * is tried first, and the network is subscribed to only when that list is null. takeFirst ends
     * the stream at the first non-null list, so an empty stored list also skips the network.
     */
    public Observable<List<RealmRuleSet>> getRuleSetList(boolean isRealm, int eventId) {

        Observable<List<RealmRuleSet>> fromNetWork =
                getRuleSetListFromRetrofit(eventId);

        if (!isRealm) {
            return fromNetWork;
        }

        //local list first, network only if the local one is null
        Observable<List<RealmRuleSet>> fromRealm =
                getRuleSetListFromRealm();
        return Observable
                .concat(fromRealm, fromNetWork)
                .takeFirst(realmRuleSets -> realmRuleSets != null);
    }

    /**
     * The clear runs even when the server returns null, which leaves the local store empty.
     */
    public Observable<List<RealmRuleSet>> getRuleSetList(String deviceId) {
        return mZendaNorApiService.getRuleSets(deviceId)
                .map(realmRuleSets -> {
                    Log.e("DEBUG", "getRuleSetList");
                    //will clear first all data from local db
                    mRuleSetDao.clearDatabase();
                    if (realmRuleSets != null) {
                        //saving to local
                        mRuleSetDao.storeOrUpdateRuleSetList(realmRuleSets);
                    }
                    return realmRuleSets;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isRuleSetEmpty() {
        return mRuleSetDao.isRuleSetEmpty();
    }

    public RealmRuleSet getRuleSetFromRealm(int id) {
        return mRuleSetDao.getRealmRuleSet(id);
    }

    public RealmRuleSet getDefaultRuleSetFromRealm() {
        return mRuleSetDao.getDefaultRealmRuleSet();
    }

    public int getRuleSetCount() {
        return mRuleSetDao.getRealmRuleSetCount();
    }

    /**
     * Same replace-on-fetch as getRuleSetList(String), but no schedulers are applied, so it runs
     * on the subscribing thread.
     */
    private Observable<List<RealmRuleSet>> getRuleSetListFromRetrofit(int eventId) {
        return mZendaNorApiService.getRuleSets(eventId)
                .doOnNext(realmRuleSets -> {
                    mRuleSetDao.clearDatabase();
                    if (realmRuleSets != null) {
                        //saving to local
                        mRuleSetDao.storeOrUpdateRuleSetList(realmRuleSets);
                    }
                });
    }

    private Observable<List<RealmRuleSet>> getRuleSetListFromRealm() {
        // defer makes the database read happen at subscription time, not when the Observable is
        // built.
        return Observable.defer(() ->
                Observable.just(mRuleSetDao.getRealmRuleSetList())
        );
    }

    /**
     * Check if the event ID exists in the given rule ID
     */
    public boolean isEventIdExist(int id, int eventId) {
        return mRuleSetDao.isEventExist(id, eventId);
    }

    public boolean isSessionIdExist(int id, int sessionId) {
        return mRuleSetDao.isSessionExist(id, sessionId);
    }

    /**
     * Check if Section where user is scanned is exist in given rule ID
     * @param id rule ID where the section is check
     * @param sectionId section ID that will be checked on rule ID
     * @return true if exist otherwise false
     */
    public boolean isSectionIdExist(int id, int sectionId) {
        return mRuleSetDao.isSectionExist(id, sectionId);
    }

    /**
     * Check if Ticket type where user is scanned is exist in given rule ID
     * @param id rule ID where the ticket type is check
     * @param ticketTypeId ticket type ID that will be checked on rule ID
     * @return true if exist otherwise false
     */
    public boolean isTicketTypeExist(int id, int ticketTypeId) {
        return mRuleSetDao.isTicketTypeExist(id, ticketTypeId);
    }

    /**
     * Check if Door where user is scanned is exist in given rule ID
     * @param id rule ID where the door is check
     * @param doorId door ID that will be checked on rule ID
     * @return true if exist otherwise false
     */
    public boolean isDoorExist(int id, int doorId) {
        return mRuleSetDao.isDoorExist(id, doorId);
    }

    //will create and get the new Device Rule
    public Observable<RealmRuleSet> postCreateRuleSetFromRetrofit(int eventId, RuleSet ruleSet) {
        // A returned rule set is stored locally as it passes. A null result stores nothing but is
        // still emitted.
        return mZendaNorApiService.postCreateRuleSet(ruleSet, eventId)
                .doOnNext(realmRuleSet -> {
                    if (realmRuleSet != null) {
                        mRuleSetDao.storeOrUpdateRuleSet(realmRuleSet);
                        Log.e("DEBUG", "postCreateRuleSetFromRetrofit");
                    }
                });
    }

    /**
     * Same as the int overload, with the event id passed as a String.
     */
    public Observable<RealmRuleSet> postCreateRuleSetFromRetrofit(String eventId, RuleSet ruleSet) {
        return mZendaNorApiService.postCreateRuleSet(ruleSet, eventId)
                .doOnNext(realmRuleSet -> {
                    if (realmRuleSet != null) {
                        mRuleSetDao.storeOrUpdateRuleSet(realmRuleSet);
                        Log.e("DEBUG", "postCreateRuleSetFromRetrofit");
                    }
                });
    }

    //====================== DELETE DEVICE RULE =====================

    public void deleteRuleSetFromRetrofit(int ruleId) {
        // Deletes on the server, then locally. On success, onSuccessDelete fires only if the row
        // is gone afterwards; otherwise no callback fires. An error whose message says the id
        // doesn't exist counts as already deleted. Other errors, or an unreadable body, report
        // onFailedDelete.
        mZendaNorApiService.deleteRuleSet(ruleId)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.isSuccessful()) {
                            deleteRuleSetFromRealm(ruleId);
                            if (isExistRuleSet(ruleId)) {
                                //rule set not successfully deleted at local db
                                return;
                            }
                            //rule set deleted
                            deleteSuccess();
                        } else {
                            try {
                                String errorBody = response.errorBody().string();

                                boolean isDeleted = isDeviceRuleIdNotExist(errorBody);
                                if (isDeleted) {
                                    deleteRuleSetFromRealm(ruleId);
                                    deleteSuccess();
                                } else {
                                    deleteFailed();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                deleteFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        if (mResponseListener != null) {
                            mResponseListener.onNetworkProblem();
                        }
                    }
                });
    }

    private boolean isExistRuleSet(int ruleId) {
        return mRuleSetDao.isRuleIdExist(ruleId);
    }

    private void deleteRuleSetFromRealm(int ruleId) {
        mRuleSetDao.deleteRealmRuleSet(ruleId);
    }

    /**
     * Returns true only when the body is JSON whose "message" exactly equals that text. Malformed
     * JSON or a missing field gives false.
     */
    private boolean isDeviceRuleIdNotExist(String errorBody) {
        try {
            JSONObject jObjError = new JSONObject(errorBody);

            String message = jObjError.getString("message");
            if (message.equals("Device Rule Id doesn't exist")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void deleteSuccess() {
        if (mResponseListener != null) {
            mResponseListener.onSuccessDelete();
        }
    }

    private void deleteFailed() {
        if (mResponseListener != null) {
            mResponseListener.onFailedDelete();
        }
    }

    public void setOnDeleteRuleSetListener(OnDeleteRuleSetListener listener) {
        this.mResponseListener = listener;
    }

    public interface OnDeleteRuleSetListener {
        void onSuccessDelete();
        void onFailedDelete();
        void onNetworkProblem();
    }
}
