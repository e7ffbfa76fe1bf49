/*
 * Builds RuleSetSelectionFragmentPresenter instances on demand for the dependency graph. It holds
 * the module plus one Provider per presenter argument; each get() pulls the utilities, scheduler
 * configuration and rule-set data source from those providers, hands them to the module's
 * presenter method, and rejects a null result. The static create method only forwards its
 * arguments to the constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.presenter.RuleSetSelectionFragmentPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RuleSetSelectionFragmentPresenter}.
 */
public final class RuleSetSelectionFragmentModule_ProvideRuleSetSelectionFragmentPresenterFactory implements Factory<RuleSetSelectionFragmentPresenter> {
  private final RuleSetSelectionFragmentModule module;
  /**
   * Providers are kept instead of their values, so arguments are resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<Utils> utilsProvider;
  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;
  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  public RuleSetSelectionFragmentModule_ProvideRuleSetSelectionFragmentPresenterFactory(
      RuleSetSelectionFragmentModule module,
      Provider<Utils> utilsProvider,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
  }

  @Override
  public RuleSetSelectionFragmentPresenter get() {
    // Arguments are fetched in the order the module method declares them: utilities, then
    // scheduler configuration, then data source. Since the module calls new, each get() returns a
    // distinct presenter, and a null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRuleSetSelectionFragmentPresenter(utilsProvider.get(), rxSchedulerConfigurationProvider.get(), ruleSetDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link RuleSetSelectionFragmentPresenter}.
   */
  public static Factory<RuleSetSelectionFragmentPresenter> create(RuleSetSelectionFragmentModule module,
      Provider<Utils> utilsProvider, Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider, Provider<RuleSetDataSource> ruleSetDataSourceProvider) {
    return new RuleSetSelectionFragmentModule_ProvideRuleSetSelectionFragmentPresenterFactory(module, utilsProvider, rxSchedulerConfigurationProvider, ruleSetDataSourceProvider);
  }
}
