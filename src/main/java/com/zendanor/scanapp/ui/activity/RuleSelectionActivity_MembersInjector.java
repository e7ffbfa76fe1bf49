/*
 * Fills the presenter fields of the rule selection activity from two providers: one for the
 * presenter declared in BaseActivity and one for the rule-selection presenter declared in the
 * activity itself. create and the constructor only store the providers, and injectMembers asks
 * each of them once per call.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.RuleSelectionActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RuleSelectionActivity_MembersInjector implements MembersInjector<RuleSelectionActivity> {
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<RuleSelectionActivityPresenter> rulePresenterProvider;

  public RuleSelectionActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<RuleSelectionActivityPresenter> rulePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.rulePresenterProvider = rulePresenterProvider;
  }

  public static MembersInjector<RuleSelectionActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<RuleSelectionActivityPresenter> rulePresenterProvider) {
    return new RuleSelectionActivity_MembersInjector(basePresenterProvider, rulePresenterProvider);
  }

  @Override
  public void injectMembers(RuleSelectionActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    // The subclass mPresenter hides BaseActivity's field of the same name, so the cast on the
    // previous line is what reaches the base field; base goes first, then subclass.
    instance.mPresenter = rulePresenterProvider.get();
  }

  // Sets only the subclass presenter and leaves the base field as it is.
  public static void injectMPresenter(
      RuleSelectionActivity instance,
      Provider<RuleSelectionActivityPresenter> rulePresenterProvider) {
    instance.mPresenter = rulePresenterProvider.get();
  }
}
