/*
 * Supplies a WalkthroughActivityPresenter by resolving the country data source and Utils from
 * their providers and passing them to
 * WalkthroughActivityModule.provideWalkthroughActivityPresenter. The module adds its own stored
 * activity, so only these two dependencies come through providers. Each get reads both providers
 * again and builds a new presenter; create is a static route to the same constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.presenter.WalkthroughActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalkthroughActivityModule_ProvideWalkthroughActivityPresenterFactory
    implements Factory<WalkthroughActivityPresenter> {
  private final WalkthroughActivityModule module;
  private final Provider<CountryDataSource> countryDataSourceProvider;
  private final Provider<Utils> utilsProvider;

  public WalkthroughActivityModule_ProvideWalkthroughActivityPresenterFactory(
      WalkthroughActivityModule module,
      Provider<CountryDataSource> countryDataSourceProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.countryDataSourceProvider = countryDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public WalkthroughActivityPresenter get() {
    // A null presenter from the module fails here with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideWalkthroughActivityPresenter(
            countryDataSourceProvider.get(), utilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalkthroughActivityPresenter> create(
      WalkthroughActivityModule module,
      Provider<CountryDataSource> countryDataSourceProvider,
      Provider<Utils> utilsProvider) {
    return new WalkthroughActivityModule_ProvideWalkthroughActivityPresenterFactory(
        module, countryDataSourceProvider, utilsProvider);
  }
}
