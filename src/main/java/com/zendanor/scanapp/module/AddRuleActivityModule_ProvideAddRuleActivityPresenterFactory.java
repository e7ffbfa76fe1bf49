/*
 * Creates an AddRuleActivityPresenter by reading a scheduler configuration, a rule-set data
 * source, an event data source and a Utils from their providers. These are handed to
 * AddRuleActivityModule.provideAddRuleActivityPresenter. Only references are kept at construction;
 * every get() reads the four providers again and obtains a new presenter from the module.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.presenter.AddRuleActivityPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class provides the instance of {@link AddRuleActivityPresenter} class.
 */
public final class AddRuleActivityModule_ProvideAddRuleActivityPresenterFactory implements Factory<AddRuleActivityPresenter> {

  /**
   * {@link AddRuleActivityModule} instance.
   */
  private final AddRuleActivityModule module;

  /**
   * {@link RxSchedulerConfiguration} instance.
   */
  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;

  /**
   * {@link RuleSetDataSource} instance.
   */
  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  /**
   * {@link EventDataSource} instance.
   */
  private final Provider<EventDataSource> eventDataSourceProvider;

  /**
   * {@link Utils} instance.
   */
  private final Provider<Utils> utilsProvider;

  /**
   * Constructor of the class.
   * @param module {@link AddRuleActivityModule} instance.
   * @param rxSchedulerConfigurationProvider {@link RxSchedulerConfiguration} instance.
   * @param ruleSetDataSourceProvider {@link RuleSetDataSource} instance.
   * @param eventDataSourceProvider {@link EventDataSource} instance.
   * @param utilsProvider {@link Utils} instance.
   */
  public AddRuleActivityModule_ProvideAddRuleActivityPresenterFactory(AddRuleActivityModule module,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<Utils> utilsProvider) {
    // References are kept as given, and nothing is validated until get() dereferences them.
    this.module = module;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Provider values are passed in the module method's parameter order: scheduler configuration,
   * rule set, event, then utils. The activity itself comes from the module's own field.
   */
  @Override 
  public AddRuleActivityPresenter get() {  
    // A null from the module is rejected by checkNotNull with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideAddRuleActivityPresenter(rxSchedulerConfigurationProvider.get(), ruleSetDataSourceProvider.get(), eventDataSourceProvider.get(), utilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returned as the Factory interface.
   */
  public static Factory<AddRuleActivityPresenter> create(AddRuleActivityModule module,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<Utils> utilsProvider) {
    return new AddRuleActivityModule_ProvideAddRuleActivityPresenterFactory(module, rxSchedulerConfigurationProvider, ruleSetDataSourceProvider, eventDataSourceProvider, utilsProvider);
  }
}
