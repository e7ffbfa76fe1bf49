/*
 * Builds an EventSelectionActivityPresenter for Dagger. It calls each of ten providers and passes
 * the results to EventSelectionActivityModule.provideEventSelectionActivityPresenter, which
 * prepends the module's activity. The factory keeps no instance, so each get() repeats all ten
 * provider calls and constructs a presenter through the module again; any sharing comes only from
 * the providers or the module. All fields are final and set only by the constructor, so one
 * factory stays bound to one module and one set of providers for its whole lifetime.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.AccountDao;
import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.EventSelectionActivityPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventSelectionActivityModule_ProvideEventSelectionActivityPresenterFactory implements Factory<EventSelectionActivityPresenter> {
  /**
   * Module whose activity ends up in the presenter. Factories built with different modules yield
   * presenters tied to different activities.
   */
  private final EventSelectionActivityModule module;

  /**
   * Ten provider fields follow, one per parameter of the module method and in the same order. None
   * is read until get().
   */
  private final Provider<AccountDataSource> accountDataSourceProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;

  private final Provider<BookingDataSource> bookingDataSourceProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<SessionTimesDataSource> sessionTimesDataSourceProvider;

  private final Provider<CountryDataSource> countryDataSourceProvider;

  private final Provider<AccountDao> accountDaoProvider;

  /**
   * Stores its arguments without checks, so a null provider only shows up as a
   * NullPointerException at the first get().
   */
  public EventSelectionActivityModule_ProvideEventSelectionActivityPresenterFactory(EventSelectionActivityModule module, Provider<AccountDataSource> accountDataSourceProvider, Provider<EventDataSource> eventDataSourceProvider, Provider<Utils> utilsProvider, Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider, Provider<BookingDataSource> bookingDataSourceProvider, Provider<DeviceDataSource> deviceDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<SessionTimesDataSource> sessionTimesDataSourceProvider, Provider<CountryDataSource> countryDataSourceProvider, Provider<AccountDao> accountDaoProvider) {
    this.module = module;
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.utilsProvider = utilsProvider;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.sessionTimesDataSourceProvider = sessionTimesDataSourceProvider;
    this.countryDataSourceProvider = countryDataSourceProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public EventSelectionActivityPresenter get() {  
    // Providers are invoked left to right in the module method's parameter order, so any side
    // effects of creating dependencies happen in that order; for example, the account data source
    // is obtained before the AccountDao. If the module returns null, checkNotNull throws a
    // NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(
        module.provideEventSelectionActivityPresenter(accountDataSourceProvider.get(), eventDataSourceProvider.get(), utilsProvider.get(), rxSchedulerConfigurationProvider.get(), bookingDataSourceProvider.get(), deviceDataSourceProvider.get(), userDataSourceProvider.get(), sessionTimesDataSourceProvider.get(), countryDataSourceProvider.get(), accountDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with identical parameters in the same order. It returns
   * the result typed as Factory rather than as this class.
   */
  public static Factory<EventSelectionActivityPresenter> create(EventSelectionActivityModule module, Provider<AccountDataSource> accountDataSourceProvider, Provider<EventDataSource> eventDataSourceProvider, Provider<Utils> utilsProvider, Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider, Provider<BookingDataSource> bookingDataSourceProvider, Provider<DeviceDataSource> deviceDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<SessionTimesDataSource> sessionTimesDataSourceProvider, Provider<CountryDataSource> countryDataSourceProvider, Provider<AccountDao> accountDaoProvider) {  
    return new EventSelectionActivityModule_ProvideEventSelectionActivityPresenterFactory(module, accountDataSourceProvider, eventDataSourceProvider, utilsProvider, rxSchedulerConfigurationProvider, bookingDataSourceProvider, deviceDataSourceProvider, userDataSourceProvider, sessionTimesDataSourceProvider, countryDataSourceProvider, accountDaoProvider);
  }
}
