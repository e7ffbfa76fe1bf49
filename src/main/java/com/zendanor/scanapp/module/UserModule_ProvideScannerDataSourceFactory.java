/*
 * Supplies a ScannerDataSource from three inputs: the API service, the scanner DAO and the sync
 * scanner DAO. get() reads them in that order and passes them to
 * UserModule.provideScannerDataSource. Only references are held between calls, so every get() asks
 * all three providers again and calls the module again.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.ScannerDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.datasource.ScannerDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideScannerDataSourceFactory implements Factory<ScannerDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<ScannerDao> scannerDaoProvider;

  private final Provider<SyncScannerDao> syncScannerDaoProvider;

  /**
   * The two DAO providers have different types, so passing them in the wrong order fails to
   * compile. They are not null-checked here; a null provider fails on the first get().
   */
  public UserModule_ProvideScannerDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<ScannerDao> scannerDaoProvider, Provider<SyncScannerDao> syncScannerDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.scannerDaoProvider = scannerDaoProvider;
    this.syncScannerDaoProvider = syncScannerDaoProvider;
  }

  @Override
  public ScannerDataSource get() {
    // A provider that throws stops the call before the later providers are read. A null return
    // from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideScannerDataSource(zendaNorApiServiceProvider.get(), scannerDaoProvider.get(), syncScannerDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same parameters and order as the constructor; returns the Factory interface.
   */
  public static Factory<ScannerDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<ScannerDao> scannerDaoProvider, Provider<SyncScannerDao> syncScannerDaoProvider) {
    return new UserModule_ProvideScannerDataSourceFactory(module, zendaNorApiServiceProvider, scannerDaoProvider, syncScannerDaoProvider);
  }
}
