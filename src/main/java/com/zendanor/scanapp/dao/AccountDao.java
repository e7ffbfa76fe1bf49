/*
 * Saves, lists and deletes account rows in the default Realm. Each method opens its own instance
 * and closes it before returning.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmAccount;

import io.realm.Realm;

import java.util.List;

public class AccountDao extends AbstractDao {
    public void storeOrUpdate(final List<RealmAccount> realmAccounts) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(realmAccounts));
        realm.close();
    }

    public List<RealmAccount> GetAll() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the results, so the returned list stays usable after the close
        // below; managed results would be invalid once the instance is closed.
        List<RealmAccount> accounts = realm.copyFromRealm(realm.where(RealmAccount.class).findAll());
        realm.close();
        return accounts;
    }

    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realmDao) -> realmDao.delete(RealmAccount.class));
        realm.close();
    }
}
