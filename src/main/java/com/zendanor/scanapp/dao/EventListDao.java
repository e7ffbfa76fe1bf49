/*
 * Stores and queries event rows in the default Realm and tracks two per-event flags. Callers set
 * and read back a selection flag. An added flag decides which events clearEventByAdded removes.
 * Every method gets a fresh default instance and closes it before returning. Methods that return
 * objects hand back copyFromRealm copies, and lookups by id return null when no row matches.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmEvents;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class EventListDao extends AbstractDao {

    public void storeOrUpdateEventList(List<RealmEvents> realmEvents) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(realmEvents));
        realm.close();
    }

    /**
     * Only the id of the passed event is used: the stored row with that id gets its added flag set
     * to false, and a missing row is ignored.
     */
    public void updateEventIsAdded(RealmEvents realmEvents) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            RealmEvents tmpRealmEvent = r.where(RealmEvents.class).equalTo("Id", realmEvents.getId()).findFirst();
            if (tmpRealmEvent != null) {
                tmpRealmEvent.setAdded(false);
            }
        });
        realm.close();
    }

    public Boolean getEventListStatus() {
        Realm realm = Realm.getDefaultInstance();
        // count() runs in the database without loading rows; true means at least one event is
        // stored.
        boolean status = realm.where(RealmEvents.class).count() > 0;
        realm.close();
        return status;
    }

    public List<RealmEvents> getRealmEventList() {
        Realm realm = Realm.getDefaultInstance();
        List<RealmEvents> events = realm.copyFromRealm(realm.where(RealmEvents.class).findAll());
        realm.close();
        return events;
    }

    public RealmEvents getEvent(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmEvents realmEvents = realm.where(RealmEvents.class).equalTo("Id", eventId).findFirst();
        // Copy before closing, because a managed object becomes invalid once its instance is
        // closed.
        if (realmEvents != null)
            realmEvents = realm.copyFromRealm(realmEvents);
        realm.close();
        return realmEvents;
    }

    /**
     * Sets the selection flag of the event with this id inside a write transaction; an unknown id
     * changes nothing.
     */
    public void storeUpdateEventById(int eventId, boolean isSelected) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            RealmEvents newEvent = r.where(RealmEvents.class).equalTo("Id", eventId).findFirst();
            if (newEvent != null)
                newEvent.setSelected(isSelected);
        });
        realm.close();
    }

    /**
     * Same lookup as getEvent: a copy of the row with this id, or null.
     */
    public RealmEvents getRealmEventSelectById(int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmEvents eventStatus = realm.where(RealmEvents.class)
                .equalTo("Id", id).findFirst();
        if (eventStatus != null)
            eventStatus = realm.copyFromRealm(eventStatus);
        realm.close();
        return eventStatus;
    }

    public boolean hasItemSelected() {
        Realm realm = Realm.getDefaultInstance();
        // Any stored event with isSelected true makes this return true; the instance is closed on
        // both branches.
        RealmResults<RealmEvents> items = realm.where(RealmEvents.class).equalTo("isSelected", true).findAll();
        if (items != null && items.size() > 0) {
            realm.close();
            return true;
        } else {
            realm.close();
            return false;
        }
    }

    public List<RealmEvents> getRealmEventSelectedList() {
        Realm realm = Realm.getDefaultInstance();
        // Copies every selected event; the list is empty when nothing is selected.
        List<RealmEvents> events = realm.copyFromRealm(realm.where(RealmEvents.class).equalTo("isSelected", true).findAll());
        realm.close();
        return events;
    }

    public void clearEventByAdded() {
        Realm realm = Realm.getDefaultInstance();
        // The query runs before the transaction opens, and the deletion happens inside it. Only
        // events whose IsAdded is false are removed. The isLoaded and isValid checks skip the
        // deletion when the results cannot be used.
        final RealmResults<RealmEvents> events = realm.where(RealmEvents.class)
                .equalTo("IsAdded", false).findAll();
        realm.executeTransaction(r -> {
            if (events != null && events.isLoaded() && events.isValid())
                events.deleteAllFromRealm();
        });
        realm.close();
    }

    /**
     * Overrides the base class hook and removes every stored event in one transaction.
     */
    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmEvents.class));
        realm.close();
    }
}
