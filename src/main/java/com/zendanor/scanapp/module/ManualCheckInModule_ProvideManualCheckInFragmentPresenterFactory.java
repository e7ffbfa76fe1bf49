/*
 * Builds a ManualCheckInFragmentPresenter by fetching the Utils, scheduler configuration, user,
 * rule set, device and scanner sources from stored providers. It passes them to
 * ManualCheckInModule.provideManualCheckInFragmentPresenter, which adds the module's fragment. The
 * constructor and create only keep references. The work happens in get, which queries each
 * provider and builds a new presenter on every call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.ManualCheckInFragmentPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualCheckInModule_ProvideManualCheckInFragmentPresenterFactory implements Factory<ManualCheckInFragmentPresenter> {
  /**
   * Module whose stored fragment becomes the presenter's first argument.
   */
  private final ManualCheckInModule module;

  /**
   * Six providers, declared in the module method's parameter order, which get relies on when it
   * passes their values positionally.
   */
  private final Provider<Utils> utilsProvider;

  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<ScannerDataSource> scannerDataSourceProvider;

  /**
   * No provider is called and no argument is checked here, so a null module or provider would fail
   * only inside get.
   */
  public ManualCheckInModule_ProvideManualCheckInFragmentPresenterFactory(
      ManualCheckInModule module, Provider<Utils> utilsProvider,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.scannerDataSourceProvider = scannerDataSourceProvider;
  }

  @Override
  public ManualCheckInFragmentPresenter get() {
    // Providers are called left to right in parameter order. If one throws, later ones are not
    // called and no presenter is created. A null presenter throws NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(
        module.provideManualCheckInFragmentPresenter(utilsProvider.get(), rxSchedulerConfigurationProvider.get(), userDataSourceProvider.get(), ruleSetDataSourceProvider.get(), deviceDataSourceProvider.get(), scannerDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<ManualCheckInFragmentPresenter> create(ManualCheckInModule module,
      Provider<Utils> utilsProvider,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider) {
    // Each argument is a Provider of a distinct type, so a swapped pair fails to compile.
    return new ManualCheckInModule_ProvideManualCheckInFragmentPresenterFactory(module, utilsProvider, rxSchedulerConfigurationProvider, userDataSourceProvider, ruleSetDataSourceProvider, deviceDataSourceProvider, scannerDataSourceProvider);
  }
}
