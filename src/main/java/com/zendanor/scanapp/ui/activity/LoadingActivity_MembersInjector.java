/*
 * Fills a LoadingActivity's two presenter fields from providers: the base presenter declared in
 * BaseActivity and the screen's own presenter, which share the name mPresenter. injectMembers
 * takes one object from each provider per call.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.LoadingActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<LoadingActivityPresenter> activityPresenterProvider;

  public LoadingActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<LoadingActivityPresenter> activityPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<LoadingActivityPresenter> activityPresenterProvider) {
    return new LoadingActivity_MembersInjector(basePresenterProvider, activityPresenterProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // A null instance throws NullPointerException with this message before either provider is
    // asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    // Unqualified, mPresenter is LoadingActivity's own field, which hides BaseActivity's; the cast
    // above reaches the hidden one.
    instance.mPresenter = activityPresenterProvider.get();
  }
}
