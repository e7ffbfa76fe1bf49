/*
 * Loads events from the API, keeps the user's selected events across a refresh, and stores the
 * result in the local event database; it also offers direct reads and updates of that stored list.
 * getEventList snapshots the current selections before the network call. Its mapping step then
 * wipes the table and rebuilds it, marking each fetched event selected when its id matches a
 * snapshot entry. Stored events are copied into fresh instances before being returned or
 * rewritten.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.EventListDao;
import com.zendanor.scanapp.model.RealmEvents;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventDataSource  {

    private ZendaNorApiService mZendaNorApiService;
    //local database
    private EventListDao mEventListDao;

    public EventDataSource(ZendaNorApiService api, EventListDao eventListDao) {
        this.mZendaNorApiService = api;
        this.mEventListDao = eventListDao;
    }

    public Observable<List<RealmEvents>> getEventList() {
        Log.e("DEBUG", "getEventListFromRetrofit");
        // This is read eagerly on the calling thread, before the observable is subscribed, because
        // the map step below clears the table and would otherwise lose the selections.
        final List<RealmEvents> selectedEvents = getEventSelectedList();

        return mZendaNorApiService.getEvents()
                .map(realmEventList -> {
                    // The table is cleared even when the response is null or empty; in that case
                    // an empty list is returned and nothing is stored.
                    mEventListDao.clearDatabase();

                    List<RealmEvents> toUnmanagedEvents = new ArrayList<>();

                    if (realmEventList != null && realmEventList.size() > 0) {
                        for (RealmEvents events : realmEventList) {
                            RealmEvents unmanaged = new RealmEvents();
                            unmanaged.setId(events.getId());
                            unmanaged.setName(events.getName());
                            unmanaged.setPastEvent(events.isPastEvent());
                            unmanaged.setAdded(true);
                            unmanaged.setSelected(false);
                            // The nested loop compares ids, so 3 fetched and 2 selected events
                            // give 6 comparisons. An event whose id matches no snapshot entry
                            // stays unselected, and every rebuilt event is marked added.
                            if (selectedEvents != null && selectedEvents.size() > 0) {
                                for (RealmEvents selected : selectedEvents) {
                                    if (selected.getId() == events.getId()) {
                                        unmanaged.setSelected(true);
                                    }
                                }
                            }
                            toUnmanagedEvents.add(unmanaged);
                        }

                        if (toUnmanagedEvents.size() > 0) {
                            mEventListDao.storeOrUpdateEventList(toUnmanagedEvents);
                        }
                    }

                    return toUnmanagedEvents;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void updateRealmEventList(List<RealmEvents> events) {
        mEventListDao.storeOrUpdateEventList(events);
    }

    public List<RealmEvents> getEventSelectedList() {
        //copy the stored events into unmanaged objects
        List<RealmEvents> selectedEvents = mEventListDao.getRealmEventSelectedList();
        // Every field, including selected and added, is copied from the stored event. With no
        // stored selections the result is an empty list rather than null.
        List<RealmEvents> toUnmanagedEvents = new ArrayList<>();

        if (selectedEvents != null && selectedEvents.size() > 0) {
            for (RealmEvents events : selectedEvents) {
                RealmEvents unmanaged = new RealmEvents();
                unmanaged.setId(events.getId());
                unmanaged.setName(events.getName());
                unmanaged.setPastEvent(events.isPastEvent());
                unmanaged.setSelected(events.isSelected());
                unmanaged.setAdded(events.isAdded());
                toUnmanagedEvents.add(unmanaged);
            }
        }
        return toUnmanagedEvents;
    }

    public void updateEvent(int id, boolean isSelected) {
        mEventListDao.storeUpdateEventById(id, isSelected);
    }

    public boolean hasItemSelected() {
        return mEventListDao.hasItemSelected();
    }

    public RealmEvents getEventSelectById(int id) {
        return mEventListDao.getRealmEventSelectById(id);
    }
}
