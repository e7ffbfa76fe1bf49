/*
 * Sets a WalkthroughActivity's two @Inject fields from Dagger providers. injectMembers rejects a
 * null activity with a NullPointerException, then asks the presenter provider and the adapter
 * provider for one value each per call. The static create factory wraps the two providers, while
 * injectMPresenter and injectMAdapter each set a single field from a given provider.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.WalkthroughActivityPresenter;
import com.zendanor.scanapp.ui.adapter.WalkthroughPagerAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  private final Provider<WalkthroughActivityPresenter> mPresenterProvider;

  private final Provider<WalkthroughPagerAdapter> mAdapterProvider;

  public WalkthroughActivity_MembersInjector(
      Provider<WalkthroughActivityPresenter> mPresenterProvider,
      Provider<WalkthroughPagerAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<WalkthroughActivity> create(
      Provider<WalkthroughActivityPresenter> mPresenterProvider,
      Provider<WalkthroughPagerAdapter> mAdapterProvider) {
    return new WalkthroughActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    // The check runs before either provider is asked, so a null activity leaves both providers
    // untouched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(WalkthroughActivity instance,
      Provider<WalkthroughActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(WalkthroughActivity instance,
      Provider<WalkthroughPagerAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
