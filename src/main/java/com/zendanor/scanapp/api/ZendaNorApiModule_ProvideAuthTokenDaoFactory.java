/*
 * Adapts provideAuthTokenDao to a Factory. Nothing is cached, so every get() returns a new
 * AuthTokenDao straight from the module.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.AuthTokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideAuthTokenDaoFactory
        implements Factory<AuthTokenDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideAuthTokenDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public AuthTokenDao get() {
        AuthTokenDao authTokenDao = module.provideAuthTokenDao();
        // Null is rejected because the module method carries no @Nullable annotation.
        return Preconditions.checkNotNull(authTokenDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthTokenDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideAuthTokenDaoFactory(module);
    }
}
