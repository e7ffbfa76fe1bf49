/*
 * Adapts provideRealmTicketReportDao to a Factory. No instance is cached, so every get() produces
 * a new TicketReportDao from the module.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.TicketReportDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideRealmTicketReportDaoFactory
        implements Factory<TicketReportDao> {
    private final ZendaNorApiModule module;

    public ZendaNorApiModule_ProvideRealmTicketReportDaoFactory(ZendaNorApiModule module) {
        this.module = module;
    }

    @Override
    public TicketReportDao get() {
        TicketReportDao ticketReportDao = module.provideRealmTicketReportDao();
        // Null results are turned into a failure with the given message.
        return Preconditions.checkNotNull(ticketReportDao, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TicketReportDao> create(ZendaNorApiModule module) {
        return new ZendaNorApiModule_ProvideRealmTicketReportDaoFactory(module);
    }
}
