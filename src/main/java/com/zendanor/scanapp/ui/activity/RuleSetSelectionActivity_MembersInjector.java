/*
 * Fills the presenter fields of the rule set selection activity from two providers: one for the
 * presenter declared in BaseActivity and one for the rule-set presenter declared in the activity.
 * create and the constructor only store the providers, and injectMembers asks each provider once
 * per call.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.RuleSetSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RuleSetSelectionActivity_MembersInjector implements MembersInjector<RuleSetSelectionActivity> {
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<RuleSetSelectionPresenter> ruleSetPresenterProvider;

  public RuleSetSelectionActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<RuleSetSelectionPresenter> ruleSetPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.ruleSetPresenterProvider = ruleSetPresenterProvider;
  }

  public static MembersInjector<RuleSetSelectionActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<RuleSetSelectionPresenter> ruleSetPresenterProvider) {
    return new RuleSetSelectionActivity_MembersInjector(basePresenterProvider, ruleSetPresenterProvider);
  }

  @Override
  public void injectMembers(RuleSetSelectionActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    // The subclass mPresenter hides BaseActivity's field of the same name, so the cast on the
    // previous line reaches the base field; base goes first, then subclass.
    instance.mPresenter = ruleSetPresenterProvider.get();
  }

  // Sets only the subclass presenter and leaves the base field as it is.
  public static void injectMPresenter(RuleSetSelectionActivity instance,
      Provider<RuleSetSelectionPresenter> ruleSetPresenterProvider) {
    instance.mPresenter = ruleSetPresenterProvider.get();
  }
}
