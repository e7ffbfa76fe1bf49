/*
 * Dagger member injector for LandingActivity: create() wraps two providers, and each injectMembers
 * call assigns the values they return to the activity's adapter and presenter fields. The activity
 * holds no field of the same name in a superclass, so no casts are needed.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.LandingActivityPresenter;
import com.zendanor.scanapp.ui.adapter.LandingPagerAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets mPresenter and mAdapter on a LandingActivity. BaseDefaultActivity has no injected field.
 */
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Supplies the presenter assigned in injectMembers.
   */
  private final Provider<LandingActivityPresenter> mPresenterProvider;

  /**
   * Supplies the pager adapter assigned in injectMembers.
   */
  private final Provider<LandingPagerAdapter> mAdapterProvider;

  public LandingActivity_MembersInjector(Provider<LandingActivityPresenter> mPresenterProvider,
      Provider<LandingPagerAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<LandingActivityPresenter> mPresenterProvider,
      Provider<LandingPagerAdapter> mAdapterProvider) {
    return new LandingActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Fails before either provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The adapter is set before the presenter; neither assignment reads the other field.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
