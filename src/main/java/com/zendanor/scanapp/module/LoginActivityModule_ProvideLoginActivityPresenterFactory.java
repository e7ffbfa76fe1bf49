/*
 * Builds a LoginActivityPresenter by fetching a LoginDataSource, a UserDataSource, a
 * CountryDataSource and a Utils from stored providers. It passes them to
 * LoginActivityModule.provideLoginActivityPresenter, which puts the module's fragment first.
 * Construction only stores references; each get call queries the providers and creates a new
 * presenter.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.LoginDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.LoginActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {
  private final LoginActivityModule module;

  /**
   * Provider fields follow the module method's parameter order, which get relies on when it passes
   * their values positionally.
   */
  private final Provider<LoginDataSource> loginDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CountryDataSource> countryDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  public LoginActivityModule_ProvideLoginActivityPresenterFactory(LoginActivityModule module,
      Provider<LoginDataSource> loginDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider, Provider<Utils> utilsProvider) {
    this.module = module;
    this.loginDataSourceProvider = loginDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.countryDataSourceProvider = countryDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // Providers are queried left to right: login, user, country, utils. An exception from any
    // provider stops the build. A null presenter throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(loginDataSourceProvider.get(), userDataSourceProvider.get(), countryDataSourceProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same argument order as the constructor. Providers of different types cannot be
   * swapped without a compile error.
   */
  public static Factory<LoginActivityPresenter> create(LoginActivityModule module,
      Provider<LoginDataSource> loginDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider, Provider<Utils> utilsProvider) {
    return new LoginActivityModule_ProvideLoginActivityPresenterFactory(module, loginDataSourceProvider, userDataSourceProvider, countryDataSourceProvider, utilsProvider);
  }
}
