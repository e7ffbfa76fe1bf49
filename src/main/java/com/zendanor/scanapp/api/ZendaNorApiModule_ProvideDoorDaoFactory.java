/*
 * Adapts provideDoorDao to a Factory. Each get() asks the module for a new DoorDao and rejects a
 * null result.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.DoorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideDoorDaoFactory
        implements Factory<DoorDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideDoorDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public DoorDao get() {
        DoorDao doorDao = module.provideDoorDao();
        return Preconditions.checkNotNull(doorDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DoorDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideDoorDaoFactory(module);
    }
}
