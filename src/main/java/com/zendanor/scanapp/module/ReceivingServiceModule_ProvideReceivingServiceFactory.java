/*
 * Exposes the ReceivingService stored in ReceivingServiceModule through Dagger's Factory
 * interface.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.service.ReceivingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingServiceModule_ProvideReceivingServiceFactory
        implements Factory<ReceivingService> {
    private final ReceivingServiceModule module;

    public ReceivingServiceModule_ProvideReceivingServiceFactory(ReceivingServiceModule module) {
        this.module = module;
    }

    /**
     * Returns the same service object the module was constructed with on every call. If the module
     * holds null, this throws a NullPointerException with the message below.
     */
    @Override public ReceivingService get() {
        return Preconditions.checkNotNull(
                module.provideReceivingService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReceivingService> create(ReceivingServiceModule module) {
        return new ReceivingServiceModule_ProvideReceivingServiceFactory(module);
    }
}
