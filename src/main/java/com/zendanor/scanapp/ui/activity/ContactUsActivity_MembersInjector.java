/*
 * Dagger member injector for ContactUsActivity: keeps one provider per injected field and, in
 * injectMembers, assigns each provider's value. The cast to BaseActivity is what reaches the
 * superclass field, since Java resolves field access by the static type; the uncast assignment
 * sets the subclass field.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.ContactUsActivityPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills two fields named mPresenter: BaseActivity's, then this class's own, which hides it.
 */
public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  /**
   * Supplies BaseActivity's presenter.
   */
  private final Provider<BaseActivityPresenter> basePresenterProvider;

  /**
   * Supplies the ContactUsActivity presenter that the screen calls.
   */
  private final Provider<ContactUsActivityPresenter> activityPresenterProvider;

  public ContactUsActivity_MembersInjector(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<ContactUsActivityPresenter> activityPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<ContactUsActivityPresenter> activityPresenterProvider) {
    return new ContactUsActivity_MembersInjector(basePresenterProvider, activityPresenterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // Fails with this message before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = basePresenterProvider.get();
    instance.mPresenter = activityPresenterProvider.get();
  }
}
