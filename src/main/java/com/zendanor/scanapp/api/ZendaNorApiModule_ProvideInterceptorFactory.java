/*
 * Adapts provideInterceptor to a Factory. Each get() first resolves an AuthTokenDao from its
 * provider, then has the module wrap it in a new AuthenticationInterceptor. Interceptors from
 * separate calls are therefore distinct objects.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.AuthTokenDao;
import com.zendanor.scanapp.util.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendaNorApiModule_ProvideInterceptorFactory
        implements Factory<AuthenticationInterceptor> {
    private final ZendaNorApiModule module;

    private final Provider<AuthTokenDao> tokenDaoProvider;

    public ZendaNorApiModule_ProvideInterceptorFactory(
            ZendaNorApiModule module, Provider<AuthTokenDao> tokenDaoProvider) {
        this.module = module;
        this.tokenDaoProvider = tokenDaoProvider;
    }

    @Override
    public AuthenticationInterceptor get() {
        AuthenticationInterceptor authenticationInterceptor =
                module.provideInterceptor(tokenDaoProvider.get());
        return Preconditions.checkNotNull(authenticationInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthenticationInterceptor> create(
            ZendaNorApiModule module, Provider<AuthTokenDao> tokenDaoProvider) {
        return new ZendaNorApiModule_ProvideInterceptorFactory(module, tokenDaoProvider);
    }
}
