/*
 * Adapts provideRealmBookingsDao to a Factory. Each get() returns the new BookingDao the module
 * constructs and rejects a null one.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.BookingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideRealmBookingsDaoFactory
        implements Factory<BookingDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideRealmBookingsDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public BookingDao get() {
        BookingDao bookingDao = module.provideRealmBookingsDao();
        return Preconditions.checkNotNull(bookingDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BookingDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideRealmBookingsDaoFactory(module);
    }
}
