/*
 * Builds a QrCodeActivityPresenter on demand by pulling an EventQrCodeDataSource and a Utils from
 * their providers and handing both to the module's provideQrCodeActivityPresenter. The factory
 * keeps no instance of its own, so every get() call repeats both lookups and the module call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.EventQrCodeDataSource;
import com.zendanor.scanapp.presenter.QrCodeActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrCodeActivityModule_ProvideQrCodeActivityPresenterFactory
        implements Factory<QrCodeActivityPresenter> {
    private final QrCodeActivityModule module;
    /**
     * These are held as providers rather than values, so each dependency is resolved only when
     * get() runs and not when the factory is built.
     */
    private final Provider<EventQrCodeDataSource> eventQrCodeDataSourceProvider;
    private final Provider<Utils> utilsProvider;

    public QrCodeActivityModule_ProvideQrCodeActivityPresenterFactory(
            QrCodeActivityModule module,
            Provider<EventQrCodeDataSource> eventQrCodeDataSourceProvider,
            Provider<Utils> utilsProvider) {
        this.module = module;
        this.eventQrCodeDataSourceProvider = eventQrCodeDataSourceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override public QrCodeActivityPresenter get() {
        // Arguments are fetched left to right, the data source before Utils. A null presenter from
        // the module fails with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideQrCodeActivityPresenter(
                        eventQrCodeDataSourceProvider.get(), utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QrCodeActivityPresenter> create(QrCodeActivityModule module,
            Provider<EventQrCodeDataSource> eventQrCodeDataSourceProvider,
            Provider<Utils> utilsProvider) {
        return new QrCodeActivityModule_ProvideQrCodeActivityPresenterFactory(
                module, eventQrCodeDataSourceProvider, utilsProvider);
    }
}
