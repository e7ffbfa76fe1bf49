/*
 * Supplies Dagger with a DeviceSetupPresenter. It reads five providers (scheduler configuration,
 * device, rule set and user data sources, and Utils) and passes their values to
 * DeviceSetupModule.provideDeviceSetupActivityPresenter, which adds the module's activity. Nothing
 * is cached: each get() repeats every provider read and the module call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.DeviceSetupPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSetupModule_ProvideDeviceSetupActivityPresenterFactory implements Factory<DeviceSetupPresenter> {
  private final DeviceSetupModule module;

  /**
   * One Provider field per parameter of the module method. Each is called only inside get(), so
   * constructing this factory builds none of the dependencies.
   */
  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  public DeviceSetupModule_ProvideDeviceSetupActivityPresenterFactory(DeviceSetupModule module, Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider, Provider<DeviceDataSource> deviceDataSourceProvider, Provider<RuleSetDataSource> ruleSetDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<Utils> utilsProvider) {
    this.module = module;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DeviceSetupPresenter get() {  
    // Arguments are passed in the module method's parameter order: scheduler configuration,
    // device, rule set, user, utils. Any change to that signature must be matched here. A null
    // presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDeviceSetupActivityPresenter(rxSchedulerConfigurationProvider.get(), deviceDataSourceProvider.get(), ruleSetDataSourceProvider.get(), userDataSourceProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same six arguments in the same order.
   */
  public static Factory<DeviceSetupPresenter> create(DeviceSetupModule module, Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider, Provider<DeviceDataSource> deviceDataSourceProvider, Provider<RuleSetDataSource> ruleSetDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<Utils> utilsProvider) {  
    return new DeviceSetupModule_ProvideDeviceSetupActivityPresenterFactory(module, rxSchedulerConfigurationProvider, deviceDataSourceProvider, ruleSetDataSourceProvider, userDataSourceProvider, utilsProvider);
  }
}
