/*
 * Supplies a DeviceDataSource by giving UserModule.provideDeviceDataSource the API service and the
 * device DAO drawn from two providers. The factory stores only the module and the providers. Every
 * get() fetches fresh provider values and calls the module again.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.DeviceDao;
import com.zendanor.scanapp.datasource.DeviceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideDeviceDataSourceFactory implements Factory<DeviceDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  public UserModule_ProvideDeviceDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public DeviceDataSource get() {
    // Order of reads is API service, then DAO; if the module yields null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDeviceDataSource(zendaNorApiServiceProvider.get(), deviceDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Thin wrapper over the constructor that returns the Factory interface type.
   */
  public static Factory<DeviceDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    return new UserModule_ProvideDeviceDataSourceFactory(module, zendaNorApiServiceProvider, deviceDaoProvider);
  }
}
