/*
 * Fills both presenter fields of an AccountSelectionActivity from two providers. One field is
 * declared in BaseActivity. The other is declared in the activity itself and hides the first by
 * sharing its name. The static helper sets only the activity's own field.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.AccountSelectionActivityPresenter;
import com.zendanor.scanapp.presenter.BaseActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountSelectionActivity_MembersInjector implements MembersInjector<AccountSelectionActivity> {
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AccountSelectionActivityPresenter> activityPresenterProvider;

  public AccountSelectionActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AccountSelectionActivityPresenter> activityPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<AccountSelectionActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AccountSelectionActivityPresenter> activityPresenterProvider) {
    return new AccountSelectionActivity_MembersInjector(basePresenterProvider, activityPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSelectionActivity instance) {
    // A null instance fails here with a message. The cast on the next line is needed to reach
    // BaseActivity's hidden field, which is set before the subclass field.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    instance.mPresenter = activityPresenterProvider.get();
  }

  /**
   * Only the subclass's presenter is set, and BaseActivity's field is left unchanged.
   */
  public static void injectMPresenter(AccountSelectionActivity instance,
      Provider<AccountSelectionActivityPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
