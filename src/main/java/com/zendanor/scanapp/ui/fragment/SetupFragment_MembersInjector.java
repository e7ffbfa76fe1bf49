/*
 * Fills SetupFragment's injected presenter fields from two providers. SetupFragment declares its
 * own mPresenter, which hides the one in BaseFragment. So injectMembers writes the base field
 * through a cast and then the subclass field, each from its own provider. injectMPresenter sets
 * only the subclass field. A null instance is refused with a NullPointerException that carries an
 * explicit message.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.SetupFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {
  private final Provider<BaseFragmentPresenter> baseFragmentPresenterProvider;

  private final Provider<SetupFragmentPresenter> mPresenterProvider;

  public SetupFragment_MembersInjector(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<SetupFragmentPresenter> mPresenterProvider) {
    this.baseFragmentPresenterProvider = baseFragmentPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetupFragment> create(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<SetupFragmentPresenter> mPresenterProvider) {
    return new SetupFragment_MembersInjector(baseFragmentPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SetupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).mPresenter = baseFragmentPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SetupFragment instance, Provider<SetupFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
