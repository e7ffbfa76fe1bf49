/*
 * Dagger factory for AccountDataSource. Each get() asks the API-service provider first and the
 * AccountDao provider second, passes both to UserModule.provideAccountDataSource, and throws
 * NullPointerException with the quoted message if the result is null.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.AccountDao;
import com.zendanor.scanapp.datasource.AccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideAccountDataSourceFactory implements Factory<AccountDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<AccountDao> accountDaoProvider;

  /**
   * Only stores its arguments, and nothing is resolved until get(); create() is an equivalent
   * static way to build the factory.
   */
  public UserModule_ProvideAccountDataSourceFactory(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<AccountDao> accountDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AccountDataSource get() {
    return Preconditions.checkNotNull(
        module.provideAccountDataSource(
            zendaNorApiServiceProvider.get(), accountDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountDataSource> create(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<AccountDao> accountDaoProvider) {
    return new UserModule_ProvideAccountDataSourceFactory(
        module, zendaNorApiServiceProvider, accountDaoProvider);
  }
}
