/*
 * Keeps session time summaries in the default Realm and answers whether any exist, overall or for
 * given event ids. Reads return copyFromRealm copies. storeUpdateRealmSummarySessionTime copies
 * six descriptive fields from a caller's object onto the stored row with the same id. The other
 * fields of that row keep their stored values. Each method opens and closes its own default
 * instance.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmSummarySessionTimes;

import io.realm.Realm;

import java.util.List;

public class SessionTimeDao extends AbstractDao {

    public void storeOrUpdateSessionTimes(List<RealmSummarySessionTimes> realmSummarySessionTimes) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(realmSummarySessionTimes));
        realm.close();
    }

    public List<RealmSummarySessionTimes> getRealmSessionTimes() {
        Realm realm = Realm.getDefaultInstance();
        List<RealmSummarySessionTimes> sessionTimes = realm.copyFromRealm(realm.where(RealmSummarySessionTimes.class).findAll());
        realm.close();
        return sessionTimes;
    }

    /**
     * count() avoids loading rows; zero rows means empty.
     */
    public boolean isRealmSessionTimesEmpty() {
        Realm realm = Realm.getDefaultInstance();
        long sessionCount = realm.where(RealmSummarySessionTimes.class).count();
        boolean status = sessionCount == 0;
        realm.close();
        return status;
    }

    /**
     * Only tests whether some session belongs to this event; the null check after the close needs
     * no access to the object itself.
     */
    public boolean isRealmEventExist(int eventId) {
        Realm realm = Realm.getDefaultInstance();
        RealmSummarySessionTimes realmSummarySessionTimes = realm.where(RealmSummarySessionTimes.class)
                .equalTo("EventId", eventId).findFirst();
        realm.close();
        return realmSummarySessionTimes != null;
    }

    public boolean isRealmEventExist(Integer[] eventId) {
        Realm realm = Realm.getDefaultInstance();
        // in() matches when a row's EventId equals any array entry: with [3, 8], the result is
        // true if any stored session belongs to event 3 or 8.
        RealmSummarySessionTimes realmSummarySessionTimes = realm.where(RealmSummarySessionTimes.class)
                .in("EventId", eventId).findFirst();
        realm.close();
        return realmSummarySessionTimes != null;
    }

    /**
     * Looks up by the Id field using a long and returns a copy, or null when no row has that id.
     */
    public RealmSummarySessionTimes getRealmSummarySessionTime(long sessionId) {
        Realm realm = Realm.getDefaultInstance();
        RealmSummarySessionTimes realmSummarySessionTimes = realm.where(RealmSummarySessionTimes.class)
                .equalTo("Id", sessionId).findFirst();
        if (realmSummarySessionTimes != null) {
            realmSummarySessionTimes = realm.copyFromRealm(realmSummarySessionTimes);
        }
        realm.close();
        return realmSummarySessionTimes;
    }


    public void storeUpdateRealmSummarySessionTime(RealmSummarySessionTimes currentRealmSummarySessionTimes) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Unlike insertOrUpdate, this only changes an existing row: if no row has the same id,
            // nothing is written.
            RealmSummarySessionTimes newRealmSummarySessionTimes = r.where(RealmSummarySessionTimes.class).equalTo("Id", currentRealmSummarySessionTimes.getId()).findFirst();

            if (newRealmSummarySessionTimes != null) {
                // Copies only the time zone, session time, alternate-label flag and text, name and
                // description.
                newRealmSummarySessionTimes.setTimeZone(currentRealmSummarySessionTimes.getTimeZone());
                newRealmSummarySessionTimes.setSessionTime(currentRealmSummarySessionTimes.getSessionTime());
                newRealmSummarySessionTimes.setUsingAlternateLabel(currentRealmSummarySessionTimes.isUsingAlternateLabel());
                newRealmSummarySessionTimes.setAlternateLabel(currentRealmSummarySessionTimes.getAlternateLabel());
                newRealmSummarySessionTimes.setName(currentRealmSummarySessionTimes.getName());
                newRealmSummarySessionTimes.setDescription(currentRealmSummarySessionTimes.getDescription());
            }

        });
        realm.close();
    }

    /**
     * Overrides the base class hook and removes every session time row in one transaction.
     */
    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmSummarySessionTimes.class));
        realm.close();
    }
}
