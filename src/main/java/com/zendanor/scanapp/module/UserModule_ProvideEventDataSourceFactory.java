/*
 * Supplies an EventDataSource by handing the API service and the event list DAO to
 * UserModule.provideEventDataSource. Construction stores only references. Each get() asks both
 * providers again and calls the module method again, so this class caches nothing.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.EventListDao;
import com.zendanor.scanapp.datasource.EventDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideEventDataSourceFactory implements Factory<EventDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<EventListDao> eventListDaoProvider;

  public UserModule_ProvideEventDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<EventListDao> eventListDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.eventListDaoProvider = eventListDaoProvider;
  }

  @Override
  public EventDataSource get() {
    // Reads the API service, then the event list DAO, and throws NullPointerException with the
    // given message if the module returns null.
    return Preconditions.checkNotNull(module.provideEventDataSource(zendaNorApiServiceProvider.get(), eventListDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, returning the Factory interface.
   */
  public static Factory<EventDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<EventListDao> eventListDaoProvider) {
    return new UserModule_ProvideEventDataSourceFactory(module, zendaNorApiServiceProvider, eventListDaoProvider);
  }
}
