/*
 * Fills the presenter field of ReceivingService from a provider. injectMembers rejects a null
 * service, and injectMPresenter then asks the provider for a value once per injection and assigns
 * it straight to the package-private field.
 */
package com.zendanor.scanapp.service;

import com.zendanor.scanapp.presenter.ReceivingServicePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReceivingService_MembersInjector implements MembersInjector<ReceivingService> {
  private final Provider<ReceivingServicePresenter> mPresenterProvider;

  public ReceivingService_MembersInjector(Provider<ReceivingServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceivingService> create(
      Provider<ReceivingServicePresenter> mPresenterProvider) {
    return new ReceivingService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivingService instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMPresenter(instance, mPresenterProvider);
  }

  public static void injectMPresenter(ReceivingService instance,
      Provider<ReceivingServicePresenter> mPresenterProvider) {
    // A fresh get() on every injection, so whether presenters are shared depends on the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
