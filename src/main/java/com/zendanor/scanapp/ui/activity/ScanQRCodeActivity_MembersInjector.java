/*
 * Fills the activity's @Inject presenter field from a Provider: the constructor or create keeps
 * the provider, and injectMembers takes a value from it for each instance, throwing
 * NullPointerException for a null instance. The static injectMPresenter does the same assignment
 * without the null check.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.ScanQRCodeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQRCodeActivity_MembersInjector implements MembersInjector<ScanQRCodeActivity> {
  private final Provider<ScanQRCodeActivityPresenter> mPresenterProvider;

  public ScanQRCodeActivity_MembersInjector(Provider<ScanQRCodeActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanQRCodeActivity> create(
      Provider<ScanQRCodeActivityPresenter> mPresenterProvider) {
    return new ScanQRCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanQRCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() goes to the provider, so whether instances share a presenter depends on its
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ScanQRCodeActivity instance,
      Provider<ScanQRCodeActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
