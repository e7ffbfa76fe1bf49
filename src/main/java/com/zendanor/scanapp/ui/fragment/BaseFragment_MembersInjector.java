/*
 * Dagger member injector for BaseFragment that fills its mPresenter field from a
 * BaseFragmentPresenter provider; create wraps the provider in a new injector.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<BaseFragmentPresenter> baseFragmentPresenterProvider;

  public BaseFragment_MembersInjector(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider) {
    this.baseFragmentPresenterProvider = baseFragmentPresenterProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider) {
    return new BaseFragment_MembersInjector(baseFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Null targets are rejected up front; the static injectMPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = baseFragmentPresenterProvider.get();
  }

  public static void injectMPresenter(
      BaseFragment instance, Provider<BaseFragmentPresenter> baseFragmentPresenterProvider) {
    instance.mPresenter = baseFragmentPresenterProvider.get();
  }
}
