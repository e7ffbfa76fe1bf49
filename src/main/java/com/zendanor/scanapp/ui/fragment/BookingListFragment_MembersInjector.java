/*
 * Injects a BookingListFragment by setting its two presenter fields from two providers passed in
 * at construction or to create.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.BookingListFragmentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BookingListFragment_MembersInjector implements MembersInjector<BookingListFragment> {
  private final Provider<BaseFragmentPresenter> baseFragmentPresenterProvider;

  private final Provider<BookingListFragmentPresenter> presenterProvider;

  public BookingListFragment_MembersInjector(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<BookingListFragmentPresenter> presenterProvider) {
    this.baseFragmentPresenterProvider = baseFragmentPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingListFragment> create(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<BookingListFragmentPresenter> presenterProvider) {
    return new BookingListFragment_MembersInjector(baseFragmentPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingListFragment instance) {
    // Rejects null first. The cast picks the mPresenter field declared in BaseFragment, which the
    // subclass field of the same name hides. The next line sets the fragment's own field, each
    // from its own provider.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseFragment) instance).mPresenter = baseFragmentPresenterProvider.get();
    instance.mPresenter = presenterProvider.get();
  }

  /**
   * Sets only the BookingListFragment field and leaves the BaseFragment presenter untouched.
   */
  public static void injectMPresenter(
      BookingListFragment instance, Provider<BookingListFragmentPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
