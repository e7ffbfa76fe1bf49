/*
 * Supplies a PushNotificationDataSource from one dependency, the API service, which is passed to
 * UserModule.providePushNotificationDataSource. References are stored at construction. The module
 * method runs again on every get() call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.datasource.PushNotificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidePushNotificationDataSourceFactory implements Factory<PushNotificationDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  public UserModule_ProvidePushNotificationDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
  }

  @Override
  public PushNotificationDataSource get() {
    // Only the API service is needed. If the module returns null, checkNotNull throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNull(module.providePushNotificationDataSource(zendaNorApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory for callers that depend only on the interface.
   */
  public static Factory<PushNotificationDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider) {
    return new UserModule_ProvidePushNotificationDataSourceFactory(module, zendaNorApiServiceProvider);
  }
}
