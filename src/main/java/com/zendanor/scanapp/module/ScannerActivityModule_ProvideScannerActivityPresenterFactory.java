/*
 * Creates ScannerActivityPresenter instances by resolving the utilities provider on each get() and
 * passing the value to the module's presenter method, which combines it with the stored activity.
 * The result is null-checked before it is returned.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.presenter.ScannerActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ScannerActivityPresenter}.
 */
public final class ScannerActivityModule_ProvideScannerActivityPresenterFactory implements Factory<ScannerActivityPresenter> {
  private final ScannerActivityModule module;
  private final Provider<Utils> utilsProvider;

  public ScannerActivityModule_ProvideScannerActivityPresenterFactory(
      ScannerActivityModule module,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ScannerActivityPresenter get() {
    // One new presenter per call; a null from the module raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideScannerActivityPresenter(utilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link ScannerActivityPresenter}.
   */
  public static Factory<ScannerActivityPresenter> create(ScannerActivityModule module,
      Provider<Utils> utilsProvider) {
    return new ScannerActivityModule_ProvideScannerActivityPresenterFactory(module, utilsProvider);
  }
}
