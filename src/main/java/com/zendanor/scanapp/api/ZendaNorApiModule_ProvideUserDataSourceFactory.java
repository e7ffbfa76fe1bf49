/*
 * Builds a UserDataSource by passing the API service and a UserDao, each read from its provider at
 * get time, to the module's provideUserDataSource. The constructor and the static create method
 * wire the same three dependencies, and neither reads the providers, so nothing is resolved until
 * get runs.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.UserDao;
import com.zendanor.scanapp.datasource.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendaNorApiModule_ProvideUserDataSourceFactory
    implements Factory<UserDataSource> {
  private final ZendaNorApiModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  public ZendaNorApiModule_ProvideUserDataSourceFactory(
      ZendaNorApiModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserDataSource get() {
    return Preconditions.checkNotNull(
        module.provideUserDataSource(
            zendaNorApiServiceProvider.get(), userDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDataSource> create(
      ZendaNorApiModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<UserDao> userDaoProvider) {
    return new ZendaNorApiModule_ProvideUserDataSourceFactory(
        module, zendaNorApiServiceProvider, userDaoProvider);
  }
}
