/*
 * Supplies a SessionTimesDataSource by passing the API service and the session time DAO to
 * UserModule.provideSessionTimesDataSource. The provide method is plural (SessionTimes) while the
 * DAO type is singular (SessionTimeDao), which matters when searching for either. No value is
 * cached, so each get() reads both providers and calls the module again.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.SessionTimeDao;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSessionTimesDataSourceFactory implements Factory<SessionTimesDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<SessionTimeDao> sessionTimeDaoProvider;

  public UserModule_ProvideSessionTimesDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<SessionTimeDao> sessionTimeDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.sessionTimeDaoProvider = sessionTimeDaoProvider;
  }

  @Override
  public SessionTimesDataSource get() {
    // The API service is read before the DAO, and a null module result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSessionTimesDataSource(zendaNorApiServiceProvider.get(), sessionTimeDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returning the Factory interface.
   */
  public static Factory<SessionTimesDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<SessionTimeDao> sessionTimeDaoProvider) {
    return new UserModule_ProvideSessionTimesDataSourceFactory(module, zendaNorApiServiceProvider, sessionTimeDaoProvider);
  }
}
