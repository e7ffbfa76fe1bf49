/*
 * Gives Dagger a FeedbackActivityPresenter by reading the CountryDataSource provider and passing
 * the value to FeedbackModule.provideFeedbackActivityPresenter, which supplies the activity. No
 * result is cached, so each get() builds through the module again.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.presenter.FeedbackActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedbackActivityPresenterFactory implements Factory<FeedbackActivityPresenter> {
  private final FeedbackModule module;

  private final Provider<CountryDataSource> countryDataSourceProvider;

  public FeedbackModule_ProvideFeedbackActivityPresenterFactory(FeedbackModule module, Provider<CountryDataSource> countryDataSourceProvider) {
    this.module = module;
    this.countryDataSourceProvider = countryDataSourceProvider;
  }

  @Override
  public FeedbackActivityPresenter get() {  
    // The provider is read only here, at each call. A null presenter from the module makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFeedbackActivityPresenter(countryDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same two arguments.
   */
  public static Factory<FeedbackActivityPresenter> create(FeedbackModule module, Provider<CountryDataSource> countryDataSourceProvider) {  
    return new FeedbackModule_ProvideFeedbackActivityPresenterFactory(module, countryDataSourceProvider);
  }
}
