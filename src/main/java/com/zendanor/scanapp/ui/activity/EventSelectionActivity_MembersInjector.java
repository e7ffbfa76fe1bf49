/*
 * Fills an EventSelectionActivity's two presenter fields from Dagger providers. injectMembers sets
 * the BaseActivity field through a cast and then the activity's own field of the same name, which
 * hides it. injectMPresenter sets only the activity's own field.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.EventSelectionActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EventSelectionActivity_MembersInjector implements MembersInjector<EventSelectionActivity> {
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<EventSelectionActivityPresenter> mEventPresenterProvider;

  public EventSelectionActivity_MembersInjector(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<EventSelectionActivityPresenter> mEventPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEventPresenterProvider = mEventPresenterProvider;
  }

  public static MembersInjector<EventSelectionActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<EventSelectionActivityPresenter> mEventPresenterProvider) {
    return new EventSelectionActivity_MembersInjector(mPresenterProvider, mEventPresenterProvider);
  }

  @Override
  public void injectMembers(EventSelectionActivity instance) {
    // A null activity fails here with a NullPointerException. Each provider's get is called once
    // per injection, and the base field is set before the subclass one.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = mPresenterProvider.get();
    instance.mPresenter = mEventPresenterProvider.get();
  }

  public static void injectMPresenter(EventSelectionActivity instance,
      Provider<EventSelectionActivityPresenter> mEventPresenterProvider) {
    instance.mPresenter = mEventPresenterProvider.get();
  }
}
