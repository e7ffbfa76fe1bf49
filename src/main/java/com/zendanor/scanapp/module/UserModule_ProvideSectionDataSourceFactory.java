/*
 * Supplies a SectionDataSource by giving the API service and the section DAO to
 * UserModule.provideSectionDataSource. Construction only stores the module and the providers. Each
 * get() fetches both values afresh and calls the module again.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.SectionDao;
import com.zendanor.scanapp.datasource.SectionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSectionDataSourceFactory implements Factory<SectionDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  public UserModule_ProvideSectionDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<SectionDao> sectionDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.sectionDaoProvider = sectionDaoProvider;
  }

  @Override
  public SectionDataSource get() {
    // The API service is read first, then the DAO; if the module yields null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSectionDataSource(zendaNorApiServiceProvider.get(), sectionDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor that exposes only Factory.
   */
  public static Factory<SectionDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<SectionDao> sectionDaoProvider) {
    return new UserModule_ProvideSectionDataSourceFactory(module, zendaNorApiServiceProvider, sectionDaoProvider);
  }
}
