/*
 * Sets the injected presenter fields of DashboardActivity from two providers. injectMembers first
 * sets the mPresenter declared on BaseActivity through a cast, then the subclass's own mPresenter,
 * since the subclass field hides the base field of the same name. A null instance is rejected with
 * NullPointerException. injectMPresenter sets only the subclass field.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.DashboardActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  private final Provider<DashboardActivityPresenter> dashboardActivityPresenterProvider;

  public DashboardActivity_MembersInjector(
      Provider<BaseActivityPresenter> baseActivityPresenterProvider,
      Provider<DashboardActivityPresenter> dashboardActivityPresenterProvider) {
    this.baseActivityPresenterProvider = baseActivityPresenterProvider;
    this.dashboardActivityPresenterProvider = dashboardActivityPresenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<BaseActivityPresenter> baseActivityPresenterProvider,
      Provider<DashboardActivityPresenter> dashboardActivityPresenterProvider) {
    return new DashboardActivity_MembersInjector(
        baseActivityPresenterProvider, dashboardActivityPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mPresenter = baseActivityPresenterProvider.get();
    instance.mPresenter = dashboardActivityPresenterProvider.get();
  }

  public static void injectMPresenter(
      DashboardActivity instance, Provider<DashboardActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
