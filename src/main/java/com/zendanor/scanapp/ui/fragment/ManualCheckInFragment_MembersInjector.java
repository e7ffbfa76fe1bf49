/*
 * Fills both presenter fields of a ManualCheckInFragment from two providers, one for the
 * BaseFragment field and one for the subclass field with the same name. create builds an injector
 * from the providers, and injectMembers gets a fresh value from each provider on every call.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.ManualCheckInFragmentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds only providers, so the presenters are resolved when injectMembers is called.
 */
public final class ManualCheckInFragment_MembersInjector implements MembersInjector<ManualCheckInFragment> {
  private final Provider<BaseFragmentPresenter> basePresenterProvider;

  private final Provider<ManualCheckInFragmentPresenter> manualCheckInPresenterProvider;

  public ManualCheckInFragment_MembersInjector(
      Provider<BaseFragmentPresenter> basePresenterProvider,
      Provider<ManualCheckInFragmentPresenter> manualCheckInPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.manualCheckInPresenterProvider = manualCheckInPresenterProvider;
  }

  public static MembersInjector<ManualCheckInFragment> create(
      Provider<BaseFragmentPresenter> basePresenterProvider,
      Provider<ManualCheckInFragmentPresenter> manualCheckInPresenterProvider) {
    return new ManualCheckInFragment_MembersInjector(basePresenterProvider, manualCheckInPresenterProvider);
  }

  @Override
  public void injectMembers(ManualCheckInFragment instance) {
    // A null instance fails here with a message instead of an exception at the field writes.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseFragment) instance).mPresenter = basePresenterProvider.get();
    instance.mPresenter = manualCheckInPresenterProvider.get();
  }

  /**
   * Sets only the subclass presenter and leaves the BaseFragment field untouched.
   */
  public static void injectMPresenter(ManualCheckInFragment instance,
      Provider<ManualCheckInFragmentPresenter> manualCheckInPresenterProvider) {
    instance.mPresenter = manualCheckInPresenterProvider.get();
  }
}
