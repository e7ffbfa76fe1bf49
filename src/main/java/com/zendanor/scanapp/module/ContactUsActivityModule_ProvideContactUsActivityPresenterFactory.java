/*
 * Builds a ContactUsActivityPresenter on each get() call. It takes a CountryDataSource from its
 * one provider and hands it to ContactUsActivityModule.provideContactUsActivityPresenter, which
 * pairs it with the module's stored activity. No presenter is cached, so every call yields a new
 * one.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.presenter.ContactUsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsActivityModule_ProvideContactUsActivityPresenterFactory
    implements Factory<ContactUsActivityPresenter> {
  private final ContactUsActivityModule module;

  /**
   * The single injected dependency; it is asked again on each get() rather than read once at
   * construction.
   */
  private final Provider<CountryDataSource> countryDataSourceProvider;

  public ContactUsActivityModule_ProvideContactUsActivityPresenterFactory(
      ContactUsActivityModule module, Provider<CountryDataSource> countryDataSourceProvider) {
    this.module = module;
    this.countryDataSourceProvider = countryDataSourceProvider;
  }

  @Override
  public ContactUsActivityPresenter get() {
    // A null result from the module throws NullPointerException with the message below instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideContactUsActivityPresenter(countryDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactUsActivityPresenter> create(
      ContactUsActivityModule module, Provider<CountryDataSource> countryDataSourceProvider) {
    return new ContactUsActivityModule_ProvideContactUsActivityPresenterFactory(
        module, countryDataSourceProvider);
  }
}
