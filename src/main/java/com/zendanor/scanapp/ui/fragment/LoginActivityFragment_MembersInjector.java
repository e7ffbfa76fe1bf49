/*
 * Fills a LoginActivityFragment's presenter field through Dagger's MembersInjector interface. The
 * provider is captured at construction, and a fresh get() call supplies the value each time
 * injectMembers or injectMPresenter runs.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.LoginActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginActivityFragment_MembersInjector implements MembersInjector<LoginActivityFragment> {
  private final Provider<LoginActivityPresenter> presenterProvider;

  public LoginActivityFragment_MembersInjector(Provider<LoginActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivityFragment> create(
      Provider<LoginActivityPresenter> presenterProvider) {
    return new LoginActivityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivityFragment instance) {
    // A null fragment fails here with this message, before the provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectMPresenter(LoginActivityFragment instance,
      Provider<LoginActivityPresenter> presenterProvider) {
    // Static form of the same assignment, taking the provider per call and skipping the null
    // check.
    instance.mPresenter = presenterProvider.get();
  }
}
