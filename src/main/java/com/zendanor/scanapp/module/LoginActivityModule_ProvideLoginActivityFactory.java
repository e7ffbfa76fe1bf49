/*
 * Supplies the LoginActivityFragment held by a LoginActivityModule through the module's
 * provideLoginActivity method, checking for null on each get call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.LoginActivityFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideLoginActivityFactory implements Factory<LoginActivityFragment> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideLoginActivityFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginActivityFragment get() {
    // No provider inputs are needed because the value is the module's stored fragment. A null
    // fragment throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideLoginActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivityFragment> create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideLoginActivityFactory(module);
  }
}
