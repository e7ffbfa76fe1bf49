/*
 * Supplies a TicketScanDataSource by resolving the API service and the ticket-scan DAO from their
 * providers and passing them to UserModule.provideTicketScanDataSource. Nothing is resolved at
 * construction; every get call reads both providers again, and create is a static route to the
 * same constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.datasource.TicketScanDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideTicketScanDataSourceFactory
    implements Factory<TicketScanDataSource> {
  private final UserModule module;
  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;
  private final Provider<TicketScanDao> ticketScanDaoProvider;

  public UserModule_ProvideTicketScanDataSourceFactory(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<TicketScanDao> ticketScanDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.ticketScanDaoProvider = ticketScanDaoProvider;
  }

  @Override
  public TicketScanDataSource get() {
    // The module's result is checked here, so a null fails at this point with the message below
    // rather than being returned.
    return Preconditions.checkNotNull(
        module.provideTicketScanDataSource(
            zendaNorApiServiceProvider.get(), ticketScanDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketScanDataSource> create(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<TicketScanDao> ticketScanDaoProvider) {
    return new UserModule_ProvideTicketScanDataSourceFactory(
        module, zendaNorApiServiceProvider, ticketScanDaoProvider);
  }
}
