/*
 * Persists and looks up auth tokens in the default Realm, matching a token to a user through its
 * id field. Each method opens its own instance and closes it on every return path. The
 * single-token lookup therefore hands back a detached copy rather than a live object.
 * clearDatabase removes every token row inside one transaction, and isAuthTokenEmpty reports
 * whether any token of any user is stored at all.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmAuthToken;

import io.realm.Realm;
import io.realm.RealmResults;

public class AuthTokenDao extends AbstractDao {

    public void storeOrUpdateAuthToken(final RealmAuthToken realmAuthToken) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(realmAuthToken));
        realm.close();
    }

    public RealmAuthToken getAuthToken(long userId) {
        Realm realm = Realm.getDefaultInstance();
        RealmAuthToken realmAuthToken = realm.where(RealmAuthToken.class)
                .equalTo("id", userId)
                .findFirst();
        // findFirst yields null when no token has this id, so the copy is taken only on a hit; a
        // null return means the user has no stored token.
        if (realmAuthToken != null) {
            realmAuthToken = realm.copyFromRealm(realmAuthToken);
        }
        realm.close();
        return realmAuthToken;
    }

    public boolean isAuthTokenEmpty() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmAuthToken> realmAuthTokens = realm.where(RealmAuthToken.class)
                .findAll();
        // True when no token of any user is stored; the instance is closed before either return.
        if (null == realmAuthTokens || realmAuthTokens.size() == 0) {
            realm.close();
            return true;
        }
        realm.close();
        return false;
    }

    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realmDao) -> {
            RealmResults<RealmAuthToken> realmAuthTokens = realmDao.where(RealmAuthToken.class).findAll();
            // The delete runs only when the result set is loaded and valid; otherwise the
            // transaction commits with nothing removed.
            if (null != realmAuthTokens && realmAuthTokens.isLoaded() && realmAuthTokens.isValid()) {
                realmAuthTokens.deleteAllFromRealm();
            }
        });
        realm.close();
    }
}
