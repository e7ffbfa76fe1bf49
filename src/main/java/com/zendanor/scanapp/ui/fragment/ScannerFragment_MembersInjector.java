/*
 * Fills the injected fields of a ScannerFragment from two presenter providers. The fragment has
 * two fields named mPresenter: one declared in BaseFragment and one in ScannerFragment that hides
 * it. For that reason injectMembers casts to BaseFragment to write the base field before setting
 * the subclass field. injectMPresenter sets only the ScannerFragment field.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.ScannerFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final Provider<BaseFragmentPresenter> baseFragmentPresenterProvider;

  private final Provider<ScannerFragmentPresenter> mPresenterProvider;

  public ScannerFragment_MembersInjector(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<ScannerFragmentPresenter> mPresenterProvider) {
    this.baseFragmentPresenterProvider = baseFragmentPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<ScannerFragmentPresenter> mPresenterProvider) {
    return new ScannerFragment_MembersInjector(baseFragmentPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    // A null instance is refused with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).mPresenter = baseFragmentPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ScannerFragment instance, Provider<ScannerFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
