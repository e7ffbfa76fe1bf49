/*
 * Adapts provideCountryDao to a Factory. Each get() delegates to the module, which constructs a
 * new CountryDao per call.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideCountryDaoFactory
        implements Factory<CountryDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideCountryDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public CountryDao get() {
        CountryDao countryDao = module.provideCountryDao();
        // A null from the module would fail here with the message shown.
        return Preconditions.checkNotNull(countryDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CountryDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideCountryDaoFactory(module);
    }
}
