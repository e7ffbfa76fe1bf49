/*
 * Stores and reads user records in the default Realm. Each method opens and closes its own
 * instance, and reads return detached copies or null so results stay valid after close.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmUser;

import io.realm.Realm;
import io.realm.RealmResults;

public class UserDao extends AbstractDao {
    public void storeOrUpdateUser(final RealmUser realmUser) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(db -> db.insertOrUpdate(realmUser));
        realm.close();
    }

    public Boolean getRealmUserStatus() {
        Realm realm = Realm.getDefaultInstance();
        // count() counts matching rows without copying them. A true result means at least one user
        // is stored, which is the inverse of isRealmUserEmpty.
        boolean isUserExists = realm.where(RealmUser.class).count() > 0;
        realm.close();
        return isUserExists;
    }

    public RealmUser getRealmUser(String username) {
        Realm realm = Realm.getDefaultInstance();
        // If several users share a username, the first match in query order is returned.
        RealmUser realmUser = realm.where(RealmUser.class).equalTo("Username", username).findFirst();
        if (realmUser != null) {
            realmUser = realm.copyFromRealm(realmUser);
        }
        realm.close();
        return realmUser;
    }

    public boolean isRealmUserEmpty() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmUser> realmUserRealmResults = realm.where(RealmUser.class).findAll();
        boolean isEmpty = realmUserRealmResults == null || realmUserRealmResults.size() == 0;
        realm.close();
        return isEmpty;
    }

    public RealmUser getFirstRealmUser() {
        Realm realm = Realm.getDefaultInstance();
        RealmUser realmUser = null;
        RealmResults<RealmUser> realmUserRealmResults = realm.where(RealmUser.class).findAll();
        if (realmUserRealmResults != null) {
            if (realmUserRealmResults.size() > 0) {
                // No sort is applied, so no field decides which user comes first.
                realmUser = realmUserRealmResults.first();
                realmUser = realm.copyFromRealm(realmUser);
            }
        }
        realm.close();
        return realmUser;
    }

    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        // Removes every stored user in one transaction.
        realm.executeTransaction(db -> db.delete(RealmUser.class));
        realm.close();
    }
}
