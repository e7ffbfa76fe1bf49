/*
 * Fills the injected fields of a ScanHistoryActivity from two providers. injectMembers first sets
 * the BaseActivity presenter and then the screen's own ScanHistoryActivityPresenter, while
 * injectMPresenter sets only the second. create is a static factory that calls the same
 * constructor.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.ScanHistoryActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanHistoryActivity_MembersInjector implements MembersInjector<ScanHistoryActivity> {
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<ScanHistoryActivityPresenter> scanHistoryPresenterProvider;

  public ScanHistoryActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<ScanHistoryActivityPresenter> scanHistoryPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.scanHistoryPresenterProvider = scanHistoryPresenterProvider;
  }

  public static MembersInjector<ScanHistoryActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<ScanHistoryActivityPresenter> scanHistoryPresenterProvider) {
    return new ScanHistoryActivity_MembersInjector(basePresenterProvider, scanHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(ScanHistoryActivity instance) {
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    instance.mPresenter = scanHistoryPresenterProvider.get();
  }

  public static void injectMPresenter(
      ScanHistoryActivity instance,
      Provider<ScanHistoryActivityPresenter> scanHistoryPresenterProvider) {
    // Each call asks the provider for a value again; whether that value is a new object depends on
    // the provider.
    instance.mPresenter = scanHistoryPresenterProvider.get();
  }
}
