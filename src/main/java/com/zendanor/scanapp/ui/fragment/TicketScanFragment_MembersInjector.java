/*
 * Sets the injected presenter fields of a TicketScanFragment from two providers. Two fields share
 * the name mPresenter: the BaseFragment one, and the TicketScanFragment one that hides it. The
 * cast in injectMembers is what reaches the base field. injectMPresenter sets only the subclass
 * field, leaving the base one as it was.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.TicketScanFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketScanFragment_MembersInjector implements MembersInjector<TicketScanFragment> {
  private final Provider<BaseFragmentPresenter> baseFragmentPresenterProvider;

  private final Provider<TicketScanFragmentPresenter> mPresenterProvider;

  public TicketScanFragment_MembersInjector(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<TicketScanFragmentPresenter> mPresenterProvider) {
    this.baseFragmentPresenterProvider = baseFragmentPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TicketScanFragment> create(
      Provider<BaseFragmentPresenter> baseFragmentPresenterProvider,
      Provider<TicketScanFragmentPresenter> mPresenterProvider) {
    return new TicketScanFragment_MembersInjector(baseFragmentPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TicketScanFragment instance) {
    // A null instance is refused with an explicit message before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).mPresenter = baseFragmentPresenterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TicketScanFragment instance, Provider<TicketScanFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
