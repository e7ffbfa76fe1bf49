/*
 * Adapts QrCodeActivityModule's provideQrCodeActivity method to Dagger's Factory interface, so the
 * component can request a QrCodeActivity through get() and receive whatever the module returns.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.QrCodeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeActivityModule_ProvideQrCodeActivityFactory
        implements Factory<QrCodeActivity> {
    private final QrCodeActivityModule module;

    public QrCodeActivityModule_ProvideQrCodeActivityFactory(QrCodeActivityModule module) {
        this.module = module;
    }

    @Override 
    public QrCodeActivity get() {  
        // The module is asked again on each call, and a null return throws a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(module.provideQrCodeActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QrCodeActivity> create(QrCodeActivityModule module) {
        return new QrCodeActivityModule_ProvideQrCodeActivityFactory(module);
    }
}
