/*
 * Supplies a RuleSetDataSource by calling UserModule.provideRuleSetDataSource with the API service
 * and the rule set DAO from their providers. The constructor stores references without resolving
 * them. Each get() reads both providers again and repeats the module call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.RuleSetDao;
import com.zendanor.scanapp.datasource.RuleSetDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRuleSetDataSourceFactory implements Factory<RuleSetDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<RuleSetDao> ruleSetDaoProvider;

  public UserModule_ProvideRuleSetDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<RuleSetDao> ruleSetDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.ruleSetDaoProvider = ruleSetDaoProvider;
  }

  @Override
  public RuleSetDataSource get() {
    // The API service is read first and the rule set DAO second; a null result from the module is
    // rejected with NullPointerException.
    return Preconditions.checkNotNull(module.provideRuleSetDataSource(zendaNorApiServiceProvider.get(), ruleSetDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the Factory interface.
   */
  public static Factory<RuleSetDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<RuleSetDao> ruleSetDaoProvider) {
    return new UserModule_ProvideRuleSetDataSourceFactory(module, zendaNorApiServiceProvider, ruleSetDaoProvider);
  }
}
