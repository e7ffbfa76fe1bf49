/*
 * Injects two presenters into a ScannerActivity: a BaseActivityPresenter into the mPresenter field
 * declared in BaseActivity and a ScannerActivityPresenter into the subclass's own mPresenter.
 * Because both fields share a name, the cast to BaseActivity selects the superclass field, and
 * that one is assigned first.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.ScannerActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerActivity_MembersInjector implements MembersInjector<ScannerActivity> {
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<ScannerActivityPresenter> mPresenterProvider2;

  public ScannerActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<ScannerActivityPresenter> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<ScannerActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<ScannerActivityPresenter> mPresenterProvider2) {
    return new ScannerActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(ScannerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mPresenter = mPresenterProvider.get();
    // This assignment reaches the subclass field that hides the base one.
    instance.mPresenter = mPresenterProvider2.get();
  }

  /**
   * Sets only the subclass field; the BaseActivity field is left as it was.
   */
  public static void injectMPresenter(ScannerActivity instance,
      Provider<ScannerActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
