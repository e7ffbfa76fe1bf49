/*
 * Adapts the module's provideAccountDao to a Factory. Each get() calls the module again, yielding
 * a new AccountDao every time.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideAccountDaoFactory
        implements Factory<AccountDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideAccountDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public AccountDao get() {
        AccountDao accountDao = module.provideAccountDao();
        // A null return fails here with the given message instead of reaching an injection site.
        return Preconditions.checkNotNull(accountDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideAccountDaoFactory(module);
    }
}
