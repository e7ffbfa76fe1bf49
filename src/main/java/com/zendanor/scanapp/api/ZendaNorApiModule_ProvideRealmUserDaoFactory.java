/*
 * Adapts provideRealmUserDao to a Factory. Every get() calls the module again, so each caller
 * receives a new UserDao.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideRealmUserDaoFactory
        implements Factory<UserDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideRealmUserDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public UserDao get() {
        UserDao userDao = module.provideRealmUserDao();
        // Fails with the shown message if the module returns null.
        return Preconditions.checkNotNull(userDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideRealmUserDaoFactory(module);
    }
}
