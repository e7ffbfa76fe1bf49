/*
 * Adapts provideRealmEventDao to a Factory. Each get() delegates to the module, so every call
 * yields a new EventListDao.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.EventListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideRealmEventDaoFactory
        implements Factory<EventListDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideRealmEventDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public EventListDao get() {
        EventListDao eventListDao = module.provideRealmEventDao();
        // The module method is not @Nullable, so null is refused here.
        return Preconditions.checkNotNull(eventListDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EventListDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideRealmEventDaoFactory(module);
    }
}
