/*
 * Fetches the account list from the API and mirrors it into the local store, giving the caller new
 * account objects that hold only id and name. The API response is stored inside the map step,
 * which runs on the io scheduler, and the result is delivered on the Android main thread.
 */
package com.zendanor.scanapp.datasource;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.AccountDao;
import com.zendanor.scanapp.model.RealmAccount;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountDataSource {
    private AccountDao mAccountDao;
    private ZendaNorApiService mZendaNorApiService;

    public AccountDataSource(ZendaNorApiService zendaNorApiService, AccountDao accountDao) {
        mZendaNorApiService = zendaNorApiService;
        mAccountDao = accountDao;
    }

    public Observable<List<RealmAccount>> getAccountList() {
        return mZendaNorApiService.getAccounts()
                .map(list -> {
                    // The store is cleared before the response is checked, so a null or empty list
                    // leaves the store empty and emits an empty list.
                    mAccountDao.clearDatabase();
                    List<RealmAccount> accountList = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (RealmAccount realmAccount : list) {
                            // Each account is rebuilt with only id and name, so any other fields
                            // in the response are dropped before storing.
                            RealmAccount account = new RealmAccount();
                            account.setAccountId(realmAccount.getAccountId());
                            account.setAccountName(realmAccount.getAccountName());

                            accountList.add(account);
                        }

                        if (accountList.size() > 0) {
                            mAccountDao.storeOrUpdate(accountList);
                        }
                    }
                    return accountList;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
