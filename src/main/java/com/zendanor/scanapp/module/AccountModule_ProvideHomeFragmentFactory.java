package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.AccountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class provides the instance of {@link AccountFragment} class.
 */
public final class AccountModule_ProvideHomeFragmentFactory implements Factory<AccountFragment> {

  /**
   * {@link AccountModule} instance.
   */
  private final AccountModule module;

  /**
   * Constructor of the class.
   * @param module {@link AccountModule} instance.
   */
  public AccountModule_ProvideHomeFragmentFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountFragment get() {  
    // Throws NullPointerException with this message when the module holds a null fragment, for
    // example one constructed with null.
    return Preconditions.checkNotNull(
            module.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides " +
                    "method");
  }

  public static Factory<AccountFragment> create(AccountModule module) {
    return new AccountModule_ProvideHomeFragmentFactory(module);
  }
}
