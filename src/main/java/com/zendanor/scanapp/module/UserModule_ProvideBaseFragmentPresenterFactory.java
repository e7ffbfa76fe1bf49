/*
 * Builds a BaseFragmentPresenter by reading six providers and passing their values to
 * UserModule.provideBaseFragmentPresenter. Construction only stores references, and each get()
 * asks every provider again and calls the module method again. This factory holds no presenter of
 * its own, and a null result from the module ends in a NullPointerException.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideBaseFragmentPresenterFactory implements Factory<BaseFragmentPresenter> {
  private final UserModule module;

  private final Provider<Utils> utilsProvider;

  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  /**
   * Parameters follow the order in which get() passes values to the module. None is null-checked
   * here, so a missing provider surfaces only on the first get().
   */
  public UserModule_ProvideBaseFragmentPresenterFactory(UserModule module,
      Provider<Utils> utilsProvider,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public BaseFragmentPresenter get() {
    // The scheduler configuration is read second, after Utils, and a provider that throws stops
    // the call before the remaining sources are asked. A null return from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideBaseFragmentPresenter(utilsProvider.get(), rxSchedulerConfigurationProvider.get(), deviceDataSourceProvider.get(), ruleSetDataSourceProvider.get(), eventDataSourceProvider.get(), userDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but exposes the result only as Factory.
   */
  public static Factory<BaseFragmentPresenter> create(UserModule module,
      Provider<Utils> utilsProvider,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new UserModule_ProvideBaseFragmentPresenterFactory(module, utilsProvider, rxSchedulerConfigurationProvider, deviceDataSourceProvider, ruleSetDataSourceProvider, eventDataSourceProvider, userDataSourceProvider);
  }
}
