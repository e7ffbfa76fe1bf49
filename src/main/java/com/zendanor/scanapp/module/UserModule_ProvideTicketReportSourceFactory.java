/*
 * Resolves the ticket report data source for injection. It reads the API service provider before
 * the TicketReportDao provider, passes both to provideTicketReportSource, and raises
 * NullPointerException with the quoted message on a null result.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.TicketReportDao;
import com.zendanor.scanapp.datasource.TicketReportDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TicketReportDataSource by calling UserModule.provideTicketReportSource. This class keeps
 * no instance, so every get() calls both providers again and builds a new source.
 */
public final class UserModule_ProvideTicketReportSourceFactory implements Factory<TicketReportDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<TicketReportDao> ticketReportDaoProvider;

  /**
   * Assignment only; the providers stay untouched until get(), so a null provider argument fails
   * there rather than here.
   */
  public UserModule_ProvideTicketReportSourceFactory(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<TicketReportDao> ticketReportDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.ticketReportDaoProvider = ticketReportDaoProvider;
  }

  @Override
  public TicketReportDataSource get() {
    return Preconditions.checkNotNull(
        module.provideTicketReportSource(
            zendaNorApiServiceProvider.get(), ticketReportDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; the factory's name follows the module method
   * provideTicketReportSource, not the TicketReportDataSource type it returns.
   */
  public static Factory<TicketReportDataSource> create(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<TicketReportDao> ticketReportDaoProvider) {
    return new UserModule_ProvideTicketReportSourceFactory(
        module, zendaNorApiServiceProvider, ticketReportDaoProvider);
  }
}
