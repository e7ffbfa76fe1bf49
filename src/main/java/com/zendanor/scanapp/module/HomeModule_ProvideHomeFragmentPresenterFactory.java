/*
 * Supplies Dagger with a HomeFragmentPresenter. It reads five providers (Utils, scheduler
 * configuration, and the ticket report, event and country data sources) and passes their values to
 * HomeModule.provideHomeFragmentPresenter, which adds the module's fragment. Nothing is cached:
 * each get() repeats every provider read and the module call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.TicketReportDataSource;
import com.zendanor.scanapp.presenter.HomeFragmentPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeFragmentPresenterFactory implements Factory<HomeFragmentPresenter> {
  private final HomeModule module;

  /**
   * One Provider field per parameter of the module method, read only when get() runs, so building
   * this factory creates none of the dependencies.
   */
  private final Provider<Utils> utilsProvider;

  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;

  private final Provider<TicketReportDataSource> ticketReportDataSourceProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<CountryDataSource> countryDataSourceProvider;

  /**
   * Stores its arguments without checks. A null provider only surfaces as a NullPointerException
   * at the first get().
   */
  public HomeModule_ProvideHomeFragmentPresenterFactory(HomeModule module, Provider<Utils> utilsProvider, Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider, Provider<TicketReportDataSource> ticketReportDataSourceProvider, Provider<EventDataSource> eventDataSourceProvider, Provider<CountryDataSource> countryDataSourceProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.ticketReportDataSourceProvider = ticketReportDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.countryDataSourceProvider = countryDataSourceProvider;
  }

  @Override
  public HomeFragmentPresenter get() {  
    // Providers are called in the module method's order: utils, scheduler configuration, ticket
    // report, event, country. If the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHomeFragmentPresenter(utilsProvider.get(), rxSchedulerConfigurationProvider.get(), ticketReportDataSourceProvider.get(), eventDataSourceProvider.get(), countryDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same six arguments in the same order.
   */
  public static Factory<HomeFragmentPresenter> create(HomeModule module, Provider<Utils> utilsProvider, Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider, Provider<TicketReportDataSource> ticketReportDataSourceProvider, Provider<EventDataSource> eventDataSourceProvider, Provider<CountryDataSource> countryDataSourceProvider) {  
    return new HomeModule_ProvideHomeFragmentPresenterFactory(module, utilsProvider, rxSchedulerConfigurationProvider, ticketReportDataSourceProvider, eventDataSourceProvider, countryDataSourceProvider);
  }
}
