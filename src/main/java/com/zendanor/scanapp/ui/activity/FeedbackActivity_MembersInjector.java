/*
 * Fills the @Inject presenter fields of a FeedbackActivity from two providers supplied at
 * construction. FeedbackActivity declares its own mPresenter, which hides the field of the same
 * name in BaseActivity, so injectMembers writes both: the cast selects the base class field and
 * the plain access selects the subclass one. injectMPresenter sets only the subclass field.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.FeedbackActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  private final Provider<FeedbackActivityPresenter> feedbackActivityPresenterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<BaseActivityPresenter> baseActivityPresenterProvider,
      Provider<FeedbackActivityPresenter> feedbackActivityPresenterProvider) {
    this.baseActivityPresenterProvider = baseActivityPresenterProvider;
    this.feedbackActivityPresenterProvider = feedbackActivityPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<BaseActivityPresenter> baseActivityPresenterProvider,
      Provider<FeedbackActivityPresenter> feedbackActivityPresenterProvider) {
    return new FeedbackActivity_MembersInjector(
        baseActivityPresenterProvider, feedbackActivityPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null activity is rejected before either provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = baseActivityPresenterProvider.get();
    // Each get on a provider is a separate call, so the two fields receive whatever the two
    // different providers return.
    instance.mPresenter = feedbackActivityPresenterProvider.get();
  }

  public static void injectMPresenter(
      FeedbackActivity instance,
      Provider<FeedbackActivityPresenter> feedbackActivityPresenterProvider) {
    instance.mPresenter = feedbackActivityPresenterProvider.get();
  }
}
