/*
 * Builds a DashboardActivityPresenter for Dagger on demand. It reads a UserDataSource, a
 * ScannerDataSource and a Utils from their providers and passes them to the module's
 * provideDashboardActivityPresenter. Nothing is cached, so each get() repeats the provider reads
 * and the module call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.DashboardActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardActivityModule_ProvideDashboardActivityPresenterFactory implements Factory<DashboardActivityPresenter> {
  /**
   * The module that does the actual construction. It is fixed for the factory's lifetime.
   */
  private final DashboardActivityModule module;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ScannerDataSource> scannerDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  public DashboardActivityModule_ProvideDashboardActivityPresenterFactory(DashboardActivityModule module, Provider<UserDataSource> userDataSourceProvider, Provider<ScannerDataSource> scannerDataSourceProvider, Provider<Utils> utilsProvider) {
    this.module = module;
    this.userDataSourceProvider = userDataSourceProvider;
    this.scannerDataSourceProvider = scannerDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DashboardActivityPresenter get() {  
    // Providers are read in parameter order: user, scanner, utils. If the module returns null,
    // checkNotNull throws a NullPointerException with this message instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideDashboardActivityPresenter(userDataSourceProvider.get(), scannerDataSourceProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same arguments in the same order.
   */
  public static Factory<DashboardActivityPresenter> create(DashboardActivityModule module, Provider<UserDataSource> userDataSourceProvider, Provider<ScannerDataSource> scannerDataSourceProvider, Provider<Utils> utilsProvider) {  
    return new DashboardActivityModule_ProvideDashboardActivityPresenterFactory(module, userDataSourceProvider, scannerDataSourceProvider, utilsProvider);
  }
}
