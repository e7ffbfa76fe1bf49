/*
 * Adapts provideCountryDataSource to a Factory. get() resolves a service and a CountryDao from two
 * providers, then passes them to the module. The providers' own scoping decides whether those
 * dependencies are shared. This factory caches nothing, so each get() builds a new
 * CountryDataSource; single-instance behavior for the scoped binding has to come from a wrapper
 * around it.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.CountryDao;
import com.zendanor.scanapp.datasource.CountryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendaNorApiModule_ProvideCountryDataSourceFactory
        implements Factory<CountryDataSource> {
    private final ZendaNorApiModule module;

    /**
     * Held as providers rather than instances, so dependencies are resolved at each get() instead
     * of at construction.
     */
    private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

    private final Provider<CountryDao> countryDaoProvider;

    public ZendaNorApiModule_ProvideCountryDataSourceFactory(
            ZendaNorApiModule module,
            Provider<ZendaNorApiService> zendaNorApiServiceProvider,
            Provider<CountryDao> countryDaoProvider) {
        this.module = module;
        this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
        this.countryDaoProvider = countryDaoProvider;
    }

    @Override
    public CountryDataSource get() {
        // The service is fetched before the DAO, matching the parameter order of
        // provideCountryDataSource.
        CountryDataSource countryDataSource =
                module.provideCountryDataSource(
                        zendaNorApiServiceProvider.get(), countryDaoProvider.get());
        return Preconditions.checkNotNull(countryDataSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CountryDataSource> create(
            ZendaNorApiModule module,
            Provider<ZendaNorApiService> zendaNorApiServiceProvider,
            Provider<CountryDao> countryDaoProvider) {
        return new ZendaNorApiModule_ProvideCountryDataSourceFactory(
                module, zendaNorApiServiceProvider, countryDaoProvider);
    }
}
