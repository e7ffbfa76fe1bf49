/*
 * Keeps rule sets in the default Realm and answers membership questions about them. Rule sets are
 * upserted singly or in batches, then read as a list, by id or as the first stored set. The
 * isXExist methods filter on the rule set id and on the id field of one linked list (EventIds,
 * SessionTimeIds, SectionIds, TicketTypeIds or DoorIds). A true result means the set with that id
 * holds an entry with the given id. Each method opens its own default instance and closes it
 * before returning.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmRuleSet;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RuleSetDao extends AbstractDao {

    public void storeOrUpdateRuleSetList(List<RealmRuleSet> realmRuleSets) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(realmRuleSets));
        realm.close();
    }

    public void storeOrUpdateRuleSet(RealmRuleSet realmRuleSet) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(realmRuleSet));
        realm.close();
    }

    public List<RealmRuleSet> getRealmRuleSetList() {
        List<RealmRuleSet> realmRuleSets;
        // try-with-resources closes the instance on every exit path, including when the query
        // throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            realmRuleSets = new ArrayList<>();
            realmRuleSets.addAll(realm.where(RealmRuleSet.class).findAll());
        }
        return realmRuleSets;
    }

    public RealmRuleSet getRealmRuleSet(int ruleId) {
        Realm realm = Realm.getDefaultInstance();
        RealmRuleSet realmRuleSet = realm.where(RealmRuleSet.class).equalTo("Id", ruleId).findFirst();
        // Copied before the close so the caller gets a usable object; an unknown id returns null.
        if (realmRuleSet != null) {
            realmRuleSet = realm.copyFromRealm(realmRuleSet);
        }
        realm.close();
        return realmRuleSet;
    }

    /**
     * Returns a copy of the first rule set in result order, or null when none is stored; no sort
     * is applied, so which set is first depends on Realm's ordering.
     */
    public RealmRuleSet getDefaultRealmRuleSet() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmRuleSet> realmRuleSets = realm.where(RealmRuleSet.class).findAll();
        RealmRuleSet realmRuleSet = null;
        if (realmRuleSets != null && realmRuleSets.size() > 0) {
            realmRuleSet = realm.copyFromRealm(realmRuleSets.first());
        }
        realm.close();
        return realmRuleSet;
    }

    public boolean isRuleSetEmpty() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmRuleSet> realmRuleSets = realm.where(RealmRuleSet.class).findAll();
        // True when no rule set is stored.
        boolean empty = ((realmRuleSets == null) || (realmRuleSets != null && realmRuleSets.size() == 0));
        realm.close();
        return empty;
    }

    /**
     * Returns the number of stored rule sets, or 0 if the query yields null.
     */
    public int getRealmRuleSetCount() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmRuleSet> realmRuleSets = realm.where(RealmRuleSet.class).findAll();
        if (realmRuleSets != null) {
            int count = realmRuleSets.size();
            realm.close();
            return count;
        } else {
            realm.close();
            return 0;
        }
    }

    public boolean isEventExist(int ruleSetId, int eventId) {
        Realm realm = Realm.getDefaultInstance();
        // Both equalTo filters must hold for the same row: with ruleSetId 5 and eventId 12, the
        // result is true only if rule set 5 has an EventIds entry whose id is 12.
        RealmResults<RealmRuleSet> realmRuleSets = realm.where(RealmRuleSet.class).equalTo("Id", ruleSetId)
                .equalTo("EventIds.id", eventId).findAll();
        boolean exists = (realmRuleSets.size() > 0);
        realm.close();
        return exists;
    }

    /**
     * Same pattern as isEventExist, matched against the SessionTimeIds list.
     */
    public boolean isSessionExist(int ruleSetId, int sessionId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmRuleSet> realmRuleSets = realm.where(RealmRuleSet.class).equalTo("Id", ruleSetId)
                .equalTo("SessionTimeIds.id", sessionId).findAll();
        boolean exists = (realmRuleSets.size() > 0);
        realm.close();
        return exists;
    }

    /**
     * Same pattern, matched against the SectionIds list.
     */
    public boolean isSectionExist(int ruleSetId, int sectionId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmRuleSet> realmRuleSets = realm.where(RealmRuleSet.class).equalTo("Id", ruleSetId)
                .equalTo("SectionIds.id", sectionId).findAll();
        boolean exists = (realmRuleSets.size() > 0);
        realm.close();
        return exists;
    }

    /**
     * Same pattern, matched against the TicketTypeIds list.
     */
    public boolean isTicketTypeExist(int ruleSetId, int ticketTypeId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmRuleSet> realmRuleSets = realm.where(RealmRuleSet.class)
                .equalTo("Id", ruleSetId)
                .equalTo("TicketTypeIds.id", ticketTypeId)
                .findAll();
        boolean exists = (realmRuleSets.size() > 0);
        realm.close();
        return exists;
    }

    /**
     * Same pattern, matched against the DoorIds list.
     */
    public boolean isDoorExist(int ruleSetId, int doorId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmRuleSet> realmRuleSets = realm.where(RealmRuleSet.class)
                .equalTo("Id", ruleSetId)
                .equalTo("DoorIds.id", doorId).findAll();
        boolean exists = (realmRuleSets.size() > 0);
        realm.close();
        return exists;
    }

    public void deleteRealmRuleSet(int ruleSetId) {
        Realm realm = Realm.getDefaultInstance();
        // The lambda queries through the outer instance, which is the same instance
        // executeTransaction passes in, so the deletion runs inside the open write. Every row with
        // the id is deleted, and an unknown id deletes nothing.
        realm.executeTransaction((r) -> {
            RealmResults<RealmRuleSet> results = realm
                    .where(RealmRuleSet.class)
                    .equalTo("Id", ruleSetId).findAll();
            if (results != null && results.isLoaded())
                results.deleteAllFromRealm();

        });
        realm.close();
    }

    /**
     * Only checks that a rule set with this id is stored, whatever it contains.
     */
    public boolean isRuleIdExist(int ruleId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmRuleSet> ruleList = realm.where(RealmRuleSet.class).equalTo("Id", ruleId).findAll();
        boolean exists = (ruleList != null && ruleList.size() > 0);
        realm.close();

        return exists;
    }

    /**
     * Overrides the base class hook and removes every stored rule set in one transaction.
     */
    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmRuleSet.class));
        realm.close();
    }
}
