/*
 * Builds an AccountFragmentPresenter on demand by pulling one value from each of five dependency
 * providers and passing them to AccountModule.provideAccountFragmentPresenter. The constructor and
 * the static create only store the module and the providers; no dependency is resolved until get()
 * runs. Each get() call resolves them again and asks the module for a presenter, which the module
 * builds new each time.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.SyncBookingTicketDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.AccountFragmentPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class provides the instances of {@link AccountFragmentPresenter} class.
 */
public final class AccountModule_ProvideAccountFragmentPresenterFactory implements Factory<AccountFragmentPresenter> {

  /**
   * {@link AccountModule} instance.
   */
  private final AccountModule module;

  /**
   * {@link Utils} instance.
   */
  private final Provider<Utils> utilsProvider;

  /**
   * {@link UserDataSource} instance.
   */
  private final Provider<UserDataSource> userDataSourceProvider;

  /**
   * {@link CountryDataSource} instance.
   */
  private final Provider<CountryDataSource> countryDataSourceProvider;

  /**
   * {@link SyncBookingTicketDataSource} instance.
   */
  private final Provider<SyncBookingTicketDataSource> syncBookingTicketDataSourceProvider;

  /**
   * {@link AccountDataSource} instance.
   */
  private final Provider<AccountDataSource> accountDataSourceProvider;

  /**
   * Constructor of the class.
   * @param module {@link AccountModule} instance.
   * @param utilsProvider {@link Utils} instance.
   * @param userDataSourceProvider {@link UserDataSource} instance.
   * @param countryDataSourceProvider {@link CountryDataSource} instance.
   * @param syncBookingTicketDataSourceProvider {@link SyncBookingTicketDataSource} instance.
   * @param accountDataSourceProvider {@link AccountDataSource} instance.
   */
  public AccountModule_ProvideAccountFragmentPresenterFactory(AccountModule module,
      Provider<Utils> utilsProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider,
      Provider<SyncBookingTicketDataSource> syncBookingTicketDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider) {
    // Providers are stored without a null check, so a null provider only fails when get()
    // dereferences it.
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.countryDataSourceProvider = countryDataSourceProvider;
    this.syncBookingTicketDataSourceProvider = syncBookingTicketDataSourceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
  }

  /**
   * Calls each provider's get() in the module method's parameter order: utils, user, country,
   * sync-booking-ticket, then account. Whether the same data source instance is reused across
   * calls depends on the provider passed in, not on this class.
   */
  @Override 
  public AccountFragmentPresenter get() {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideAccountFragmentPresenter(utilsProvider.get(), userDataSourceProvider.get(),
            countryDataSourceProvider.get(), syncBookingTicketDataSourceProvider.get(),
            accountDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the new factory typed as Factory<AccountFragmentPresenter>, so callers depend only on
   * the interface.
   */
  public static Factory<AccountFragmentPresenter> create(AccountModule module,
      Provider<Utils> utilsProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider,
      Provider<SyncBookingTicketDataSource> syncBookingTicketDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider) {
    return new AccountModule_ProvideAccountFragmentPresenterFactory(module, utilsProvider,
        userDataSourceProvider, countryDataSourceProvider, syncBookingTicketDataSourceProvider,
        accountDataSourceProvider);
  }
}
