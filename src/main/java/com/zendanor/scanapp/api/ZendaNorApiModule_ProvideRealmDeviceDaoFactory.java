/*
 * Adapts provideRealmDeviceDao to a Factory. Every get() calls the module, which creates a new
 * DeviceDao each time.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.DeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideRealmDeviceDaoFactory
        implements Factory<DeviceDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideRealmDeviceDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public DeviceDao get() {
        DeviceDao deviceDao = module.provideRealmDeviceDao();
        // Fails with the shown message if the module ever returns null.
        return Preconditions.checkNotNull(deviceDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideRealmDeviceDaoFactory(module);
    }
}
