/*
 * Hands out the AccountSelectionActivity held by an AccountSelectionActivityModule; every get()
 * returns the instance the module was constructed with.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class provides the instances of {@link AccountSelectionActivity} class.
 */
public final class AccountSelectionActivityModule_ProvideAccountSelectionActivityFactory implements Factory<AccountSelectionActivity> {

  /**
   * {@link AccountSelectionActivityModule} instance.
   */
  private final AccountSelectionActivityModule module;

  /**
   * Constructor of the class.
   * @param module {@link AccountSelectionActivityModule} instance.
   */
  public AccountSelectionActivityModule_ProvideAccountSelectionActivityFactory(AccountSelectionActivityModule module) {
    this.module = module;
  }

  @Override
  public AccountSelectionActivity get() {  
    // A module built with a null activity makes this throw a NullPointerException carrying this
    // message rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideAccountSelectionActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<AccountSelectionActivity> create(AccountSelectionActivityModule module) {
    return new AccountSelectionActivityModule_ProvideAccountSelectionActivityFactory(module);
  }
}
