/*
 * Fills a HomeFragment's two presenter fields through Dagger's MembersInjector interface. Both
 * providers are captured at construction and queried again on every injectMembers call. The first
 * value goes into the mPresenter field as declared on BaseFragment, the second into HomeFragment's
 * own field of the same name.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the presenter for the BaseFragment-level field; get() is called once per injection.
   */
  private final Provider<BaseFragmentPresenter> basePresenterProvider;

  private final Provider<HomeFragmentPresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(Provider<BaseFragmentPresenter> basePresenterProvider,
      Provider<HomeFragmentPresenter> homePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<BaseFragmentPresenter> basePresenterProvider,
      Provider<HomeFragmentPresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(basePresenterProvider, homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails here with this message, before either provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseFragment) instance).mPresenter = basePresenterProvider.get();
    // The cast on the previous line reaches the BaseFragment field that this same-named
    // HomeFragment field hides, so the two presenters land in separate fields instead of the
    // second overwriting the first.
    instance.mPresenter = homePresenterProvider.get();
  }

  /**
   * Sets only the HomeFragment-level field and leaves the BaseFragment one untouched, pulling a
   * fresh value from the provider on each call.
   */
  public static void injectMPresenter(HomeFragment instance,
      Provider<HomeFragmentPresenter> homePresenterProvider) {
    instance.mPresenter = homePresenterProvider.get();
  }
}
