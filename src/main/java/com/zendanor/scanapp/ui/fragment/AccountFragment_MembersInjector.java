/*
 * Dagger member injector for AccountFragment. It holds two presenter providers, and on
 * injectMembers it writes one presenter into the mPresenter field seen through BaseFragment and
 * another into the mPresenter field seen through AccountFragment. create is a static factory for
 * the same object, and injectMPresenter sets only the AccountFragment-side field.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.AccountFragmentPresenter;
import com.zendanor.scanapp.presenter.BaseFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<BaseFragmentPresenter> baseFragmentPresenterProvider;

  private final Provider<AccountFragmentPresenter> accountFragmentPresenterProvider;

  public AccountFragment_MembersInjector(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<AccountFragmentPresenter> accountFragmentPresenterProvider) {
    this.baseFragmentPresenterProvider = baseFragmentPresenterProvider;
    this.accountFragmentPresenterProvider = accountFragmentPresenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<AccountFragmentPresenter> accountFragmentPresenterProvider) {
    return new AccountFragment_MembersInjector(
        baseFragmentPresenterProvider, accountFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).mPresenter = baseFragmentPresenterProvider.get();
    instance.mPresenter = accountFragmentPresenterProvider.get();
  }

  public static void injectMPresenter(
      AccountFragment instance, Provider<AccountFragmentPresenter> accountFragmentPresenterProvider) {
    instance.mPresenter = accountFragmentPresenterProvider.get();
  }
}
