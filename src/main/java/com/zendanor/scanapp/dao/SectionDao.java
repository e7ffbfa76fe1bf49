/*
 * Upserts batches of section summary rows and deletes all stored sections in the default Realm;
 * each method opens its own instance, runs one write transaction and closes it.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmSummarySection;

import io.realm.Realm;

import java.util.List;

public class SectionDao extends AbstractDao {

    public void storeOrUpdateSections(List<RealmSummarySection> realmSummarySections) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(realmSummarySections));
        realm.close();
    }

    /**
     * Overrides the base class hook and removes every section summary row in one transaction.
     */
    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RealmSummarySection.class));
        realm.close();
    }
}
