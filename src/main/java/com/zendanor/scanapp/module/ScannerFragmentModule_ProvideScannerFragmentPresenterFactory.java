/*
 * Builds ScannerFragmentPresenter instances for the dependency graph. It stores the module and
 * unresolved providers for the scanner data source and the utilities; get() resolves both, passes
 * them to the module's presenter method and null-checks the outcome.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.presenter.ScannerFragmentPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ScannerFragmentPresenter}.
 */
public final class ScannerFragmentModule_ProvideScannerFragmentPresenterFactory implements Factory<ScannerFragmentPresenter> {
  private final ScannerFragmentModule module;
  private final Provider<ScannerDataSource> scannerDataSourceProvider;
  private final Provider<Utils> utilsProvider;

  public ScannerFragmentModule_ProvideScannerFragmentPresenterFactory(
      ScannerFragmentModule module,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.scannerDataSourceProvider = scannerDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ScannerFragmentPresenter get() {
    // Resolution order follows the module's parameters, data source first and utilities second;
    // each call yields a separate presenter, and null triggers a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideScannerFragmentPresenter(scannerDataSourceProvider.get(), utilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link ScannerFragmentPresenter}.
   */
  public static Factory<ScannerFragmentPresenter> create(ScannerFragmentModule module,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<Utils> utilsProvider) {
    return new ScannerFragmentModule_ProvideScannerFragmentPresenterFactory(module, scannerDataSourceProvider, utilsProvider);
  }
}
