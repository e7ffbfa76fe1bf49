/*
 * Fills the presenter field of SyncService from a provider. injectMembers rejects a null service,
 * and injectMPresenter then calls the provider once and assigns the result directly to the
 * package-private field, which is why this class shares the service's package.
 */
package com.zendanor.scanapp.service;

import com.zendanor.scanapp.presenter.SyncServicePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<SyncServicePresenter> mPresenterProvider;

  public SyncService_MembersInjector(Provider<SyncServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<SyncServicePresenter> mPresenterProvider) {
    return new SyncService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMPresenter(instance, mPresenterProvider);
  }

  public static void injectMPresenter(SyncService instance,
      Provider<SyncServicePresenter> mPresenterProvider) {
    // Each injection calls get() again, so sharing of presenters depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
