/*
 * Supplies a TicketTypeDataSource by resolving the API service and the ticket-type DAO from their
 * providers and handing them to UserModule.provideTicketTypeDataSource. Providers are held
 * unresolved until get, which reads both again on every call; create is a static route to the same
 * constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.TicketTypeDao;
import com.zendanor.scanapp.datasource.TicketTypeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideTicketTypeDataSourceFactory
    implements Factory<TicketTypeDataSource> {
  private final UserModule module;
  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;
  private final Provider<TicketTypeDao> ticketTypeDaoProvider;

  public UserModule_ProvideTicketTypeDataSourceFactory(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<TicketTypeDao> ticketTypeDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.ticketTypeDaoProvider = ticketTypeDaoProvider;
  }

  @Override
  public TicketTypeDataSource get() {
    // The module's result is checked here, so a null fails at this point with the message below
    // rather than being returned.
    return Preconditions.checkNotNull(
        module.provideTicketTypeDataSource(
            zendaNorApiServiceProvider.get(), ticketTypeDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketTypeDataSource> create(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<TicketTypeDao> ticketTypeDaoProvider) {
    return new UserModule_ProvideTicketTypeDataSourceFactory(
        module, zendaNorApiServiceProvider, ticketTypeDaoProvider);
  }
}
