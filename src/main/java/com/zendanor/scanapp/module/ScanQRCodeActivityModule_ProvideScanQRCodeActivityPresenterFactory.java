/*
 * Builds ScanQRCodeActivityPresenter instances for the dependency graph. The factory keeps the
 * module and one Provider for each of the presenter's injected arguments; get() resolves the
 * login, user and country data sources and utilities, hands them to the module's presenter method,
 * and null-checks the result. The static create method only forwards to the constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.LoginDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.ScanQRCodeActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ScanQRCodeActivityPresenter}.
 */
public final class ScanQRCodeActivityModule_ProvideScanQRCodeActivityPresenterFactory implements Factory<ScanQRCodeActivityPresenter> {
  private final ScanQRCodeActivityModule module;
  /**
   * Held unresolved so that no data source is obtained until a presenter is actually requested.
   */
  private final Provider<LoginDataSource> loginDataSourceProvider;
  private final Provider<UserDataSource> userDataSourceProvider;
  private final Provider<CountryDataSource> countryDataSourceProvider;
  private final Provider<Utils> utilsProvider;

  public ScanQRCodeActivityModule_ProvideScanQRCodeActivityPresenterFactory(
      ScanQRCodeActivityModule module,
      Provider<LoginDataSource> loginDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.loginDataSourceProvider = loginDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.countryDataSourceProvider = countryDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ScanQRCodeActivityPresenter get() {
    // Provider order mirrors the module method's parameter list: login, user, country, utilities.
    // Each get() resolves all four again and, since the module uses new, returns a distinct
    // presenter, or throws a NullPointerException with the message below on null.
    return Preconditions.checkNotNull(
            module.provideScanQRCodeActivityPresenter(loginDataSourceProvider.get(), userDataSourceProvider.get(), countryDataSourceProvider.get(), utilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link ScanQRCodeActivityPresenter}.
   */
  public static Factory<ScanQRCodeActivityPresenter> create(ScanQRCodeActivityModule module,
      Provider<LoginDataSource> loginDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider,
      Provider<Utils> utilsProvider) {
    return new ScanQRCodeActivityModule_ProvideScanQRCodeActivityPresenterFactory(module, loginDataSourceProvider, userDataSourceProvider, countryDataSourceProvider, utilsProvider);
  }
}
