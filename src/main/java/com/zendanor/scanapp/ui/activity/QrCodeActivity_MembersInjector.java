/*
 * Dagger member injector for QrCodeActivity. For each call, injectMembers assigns the base
 * presenter through a BaseActivity cast and then the screen presenter. The cast matters because
 * Java picks a field by the static type, so without it both values would land in QrCodeActivity's
 * field.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.QrCodeActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills two fields named mPresenter: BaseActivity's, then this class's own, which hides it.
 */
public final class QrCodeActivity_MembersInjector implements MembersInjector<QrCodeActivity> {
  /**
   * Supplies BaseActivity's presenter.
   */
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  /**
   * Supplies the QrCodeActivity presenter.
   */
  private final Provider<QrCodeActivityPresenter> activityPresenterProvider;

  public QrCodeActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<QrCodeActivityPresenter> activityPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<QrCodeActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<QrCodeActivityPresenter> activityPresenterProvider) {
    return new QrCodeActivity_MembersInjector(basePresenterProvider, activityPresenterProvider);
  }

  @Override
  public void injectMembers(QrCodeActivity instance) {
    // Fails before either provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    instance.mPresenter = activityPresenterProvider.get();
  }
}
