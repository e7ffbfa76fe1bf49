/*
 * Supplies an EventQrCodeDataSource from a single input, the API service, passed to
 * UserModule.provideEventQrCodeDataSource. No DAO is involved. Each get() reads the provider and
 * calls the module again.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.datasource.EventQrCodeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideEventQrCodeDataSourceFactory implements Factory<EventQrCodeDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  public UserModule_ProvideEventQrCodeDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
  }

  @Override
  public EventQrCodeDataSource get() {
    // A provider that throws propagates out of get(); a null module result becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideEventQrCodeDataSource(zendaNorApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the module and the one provider, in constructor order.
   */
  public static Factory<EventQrCodeDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider) {
    return new UserModule_ProvideEventQrCodeDataSourceFactory(module, zendaNorApiServiceProvider);
  }
}
