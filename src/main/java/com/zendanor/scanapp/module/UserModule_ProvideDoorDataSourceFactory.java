/*
 * Supplies a DoorDataSource by passing the API service and the door DAO from their providers to
 * UserModule.provideDoorDataSource. Nothing is resolved when the factory is built. Each get()
 * reads both providers and invokes the module anew.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.DoorDao;
import com.zendanor.scanapp.datasource.DoorDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideDoorDataSourceFactory implements Factory<DoorDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<DoorDao> doorDaoProvider;

  public UserModule_ProvideDoorDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<DoorDao> doorDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.doorDaoProvider = doorDaoProvider;
  }

  @Override
  public DoorDataSource get() {
    // The API service provider is called first and the DAO provider second; a null return from the
    // module surfaces as NullPointerException.
    return Preconditions.checkNotNull(module.provideDoorDataSource(zendaNorApiServiceProvider.get(), doorDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory exactly as the constructor does, typed as Factory.
   */
  public static Factory<DoorDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<DoorDao> doorDaoProvider) {
    return new UserModule_ProvideDoorDataSourceFactory(module, zendaNorApiServiceProvider, doorDaoProvider);
  }
}
