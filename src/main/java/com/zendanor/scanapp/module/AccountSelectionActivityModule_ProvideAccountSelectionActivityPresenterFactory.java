/*
 * Builds an AccountSelectionActivityPresenter by taking one value from each of six providers and
 * passing them to AccountSelectionActivityModule.provideAccountSelectionActivityPresenter.
 * Construction and create only store references; the providers are consulted inside get(). Each
 * get() call asks them again, and because the module creates a presenter per call, two calls yield
 * two separate presenters.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.AccountSelectionActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class provides the instances of {@link AccountSelectionActivityPresenter} class.
 */
public final class AccountSelectionActivityModule_ProvideAccountSelectionActivityPresenterFactory implements Factory<AccountSelectionActivityPresenter> {

  /**
   * {@link AccountSelectionActivityModule} instance.
   */
  private final AccountSelectionActivityModule module;

  /**
   * {@link Utils} instance.
   */
  private final Provider<Utils> utilsProvider;

  /**
   * {@link AccountDataSource} instance.
   */
  private final Provider<AccountDataSource> accountDataSourceProvider;

  /**
   * {@link EventDataSource} instance.
   */
  private final Provider<EventDataSource> eventDataSourceProvider;

  /**
   * {@link UserDataSource} instance.
   */
  private final Provider<UserDataSource> userDataSourceProvider;

  /**
   * {@link DeviceDataSource} instance.
   */
  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  /**
   * {@link CountryDataSource} instance.
   */
  private final Provider<CountryDataSource> countryDataSourceProvider;

  /**
   * Constructor of the class.
   * @param module {@link AccountSelectionActivityModule} instance.
   * @param utilsProvider {@link Utils} instance.
   * @param accountDataSourceProvider {@link AccountDataSource} instance.
   * @param eventDataSourceProvider {@link EventDataSource} instance.
   * @param userDataSourceProvider {@link UserDataSource} instance.
   * @param deviceDataSourceProvider {@link DeviceDataSource} instance.
   * @param countryDataSourceProvider {@link CountryDataSource} instance.
   */
  public AccountSelectionActivityModule_ProvideAccountSelectionActivityPresenterFactory(AccountSelectionActivityModule module,
      Provider<Utils> utilsProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider) {
    // No null checks here, so a null module or provider surfaces as a NullPointerException on the
    // first get().
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.countryDataSourceProvider = countryDataSourceProvider;
  }

  /**
   * Arguments follow the module method's order: utils, account, event, user, device, country. The
   * module adds the activity it holds as the presenter's first constructor argument, so the
   * activity comes from the module, not from a provider.
   */
  @Override
  public AccountSelectionActivityPresenter get() {  
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message, so an injection site never receives null.
    return Preconditions.checkNotNull(
        module.provideAccountSelectionActivityPresenter(utilsProvider.get(), accountDataSourceProvider.get(), eventDataSourceProvider.get(), userDataSourceProvider.get(), deviceDataSourceProvider.get(), countryDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface type; its parameters
   * are in the same order as the constructor's.
   */
  public static Factory<AccountSelectionActivityPresenter> create(AccountSelectionActivityModule module,
      Provider<Utils> utilsProvider,
      Provider<AccountDataSource> accountDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider) {
    return new AccountSelectionActivityModule_ProvideAccountSelectionActivityPresenterFactory(module, utilsProvider, accountDataSourceProvider, eventDataSourceProvider, userDataSourceProvider, deviceDataSourceProvider, countryDataSourceProvider);
  }
}
