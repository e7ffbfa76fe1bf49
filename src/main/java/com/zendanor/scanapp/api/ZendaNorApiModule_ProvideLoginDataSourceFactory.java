/*
 * Adapts provideLoginDataSource to a Factory. get() resolves a service, an AuthTokenDao and a
 * UserDao from three providers and hands them to the module in that order. This factory keeps no
 * instance between calls, so each get() builds a new LoginDataSource; sharing one per component,
 * as the scoped module method intends, depends on a caching wrapper around this factory.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.AuthTokenDao;
import com.zendanor.scanapp.dao.UserDao;
import com.zendanor.scanapp.datasource.LoginDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendaNorApiModule_ProvideLoginDataSourceFactory
        implements Factory<LoginDataSource> {
    private final ZendaNorApiModule module;

    /**
     * Each dependency is held as a provider, so it is resolved lazily at every get() rather than
     * once when the factory is built.
     */
    private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

    private final Provider<AuthTokenDao> authTokenDaoProvider;

    private final Provider<UserDao> userDaoProvider;

    public ZendaNorApiModule_ProvideLoginDataSourceFactory(
            ZendaNorApiModule module,
            Provider<ZendaNorApiService> zendaNorApiServiceProvider,
            Provider<AuthTokenDao> authTokenDaoProvider,
            Provider<UserDao> userDaoProvider) {
        this.module = module;
        this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
        this.authTokenDaoProvider = authTokenDaoProvider;
        this.userDaoProvider = userDaoProvider;
    }

    @Override
    public LoginDataSource get() {
        LoginDataSource loginDataSource =
                module.provideLoginDataSource(
                        zendaNorApiServiceProvider.get(), authTokenDaoProvider.get(), userDaoProvider.get());
        // A null from the module fails here with the message shown, instead of being passed to an
        // injection site.
        return Preconditions.checkNotNull(loginDataSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginDataSource> create(
            ZendaNorApiModule module,
            Provider<ZendaNorApiService> zendaNorApiServiceProvider,
            Provider<AuthTokenDao> authTokenDaoProvider,
            Provider<UserDao> userDaoProvider) {
        return new ZendaNorApiModule_ProvideLoginDataSourceFactory(
                module, zendaNorApiServiceProvider, authTokenDaoProvider, userDaoProvider);
    }
}
