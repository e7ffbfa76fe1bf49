/*
 * Injects a BookingDetailsActivity from two presenter providers, each queried once per
 * injectMembers call. BaseActivity expects subclasses to inject in setupActivityUserComponent,
 * inside its onCreate. Both presenters are therefore set before the subclass body runs and before
 * the base attaches its own presenter.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.BookingDetailsActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills two fields named mPresenter: BaseActivity's, then this class's own, which hides it.
 */
public final class BookingDetailsActivity_MembersInjector implements MembersInjector<BookingDetailsActivity> {
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<BookingDetailsActivityPresenter> activityPresenterProvider;

  public BookingDetailsActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<BookingDetailsActivityPresenter> activityPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<BookingDetailsActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<BookingDetailsActivityPresenter> activityPresenterProvider) {
    return new BookingDetailsActivity_MembersInjector(basePresenterProvider, activityPresenterProvider);
  }

  @Override
  public void injectMembers(BookingDetailsActivity instance) {
    // Rejects a null activity with NullPointerException before either provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    // The cast on the previous line reaches the hidden base field. This plain assignment sets the
    // subclass field, which is what code inside BookingDetailsActivity sees as mPresenter.
    instance.mPresenter = activityPresenterProvider.get();
  }
}
