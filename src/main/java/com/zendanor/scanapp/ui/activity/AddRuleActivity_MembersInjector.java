/*
 * Fills both presenter fields of an AddRuleActivity from two providers. One field is declared in
 * BaseActivity. The other is the activity's own field of the same name, which hides it. The static
 * helper sets only the activity's field.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.AddRuleActivityPresenter;
import com.zendanor.scanapp.presenter.BaseActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddRuleActivity_MembersInjector implements MembersInjector<AddRuleActivity> {
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AddRuleActivityPresenter> activityPresenterProvider;

  public AddRuleActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AddRuleActivityPresenter> activityPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<AddRuleActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AddRuleActivityPresenter> activityPresenterProvider) {
    return new AddRuleActivity_MembersInjector(basePresenterProvider, activityPresenterProvider);
  }

  @Override
  public void injectMembers(AddRuleActivity instance) {
    // A null instance fails here with a message. The cast on the next line reaches BaseActivity's
    // hidden field, which is set before the subclass field.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    instance.mPresenter = activityPresenterProvider.get();
  }

  public static void injectMPresenter(AddRuleActivity instance,
      Provider<AddRuleActivityPresenter> mPresenterProvider) {
    // BaseActivity's presenter field is left as it was.
    instance.mPresenter = mPresenterProvider.get();
  }
}
