/*
 * Supplies a RuleSetDao by calling the module's no-argument provideRuleSetDao on each get, keeping
 * nothing between calls. A null return is rejected with a NullPointerException rather than handed
 * to dependents.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.RuleSetDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideRuleSetDaoFactory implements Factory<RuleSetDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideRuleSetDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public RuleSetDao get() {
    return Preconditions.checkNotNull(
        module.provideRuleSetDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RuleSetDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideRuleSetDaoFactory(module);
  }
}
