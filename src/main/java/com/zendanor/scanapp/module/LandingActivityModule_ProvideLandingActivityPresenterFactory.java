/*
 * Builds a LandingActivityPresenter for the Dagger graph by pulling a CountryDataSource and a
 * Utils from their providers and passing them to the module's provideLandingActivityPresenter
 * method. The constructor only stores the providers, and each get call asks them again, so whether
 * the inputs are shared depends on how those providers behave.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.presenter.LandingActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingActivityModule_ProvideLandingActivityPresenterFactory implements Factory<LandingActivityPresenter> {
  private final LandingActivityModule module;

  private final Provider<CountryDataSource> countryDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  public LandingActivityModule_ProvideLandingActivityPresenterFactory(LandingActivityModule module,
      Provider<CountryDataSource> countryDataSourceProvider, Provider<Utils> utilsProvider) {
    this.module = module;
    this.countryDataSourceProvider = countryDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public LandingActivityPresenter get() {
    // Arguments are fetched in the module method's parameter order, country source then utils. A
    // null result becomes a NullPointerException carrying the message below rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideLandingActivityPresenter(countryDataSourceProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<LandingActivityPresenter> create(LandingActivityModule module,
      Provider<CountryDataSource> countryDataSourceProvider, Provider<Utils> utilsProvider) {
    return new LandingActivityModule_ProvideLandingActivityPresenterFactory(module, countryDataSourceProvider, utilsProvider);
  }
}
