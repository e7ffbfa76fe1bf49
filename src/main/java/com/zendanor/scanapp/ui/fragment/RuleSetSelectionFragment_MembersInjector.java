/*
 * Fills a RuleSetSelectionFragment's two presenter fields from providers given at construction:
 * the base class mPresenter, typed BaseFragmentPresenter, and the fragment's own mPresenter, typed
 * RuleSetSelectionFragmentPresenter.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.RuleSetSelectionFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleSetSelectionFragment_MembersInjector implements MembersInjector<RuleSetSelectionFragment> {
  private final Provider<BaseFragmentPresenter> mPresenterProvider;

  private final Provider<RuleSetSelectionFragmentPresenter> mSelectionPresenterProvider;

  public RuleSetSelectionFragment_MembersInjector(Provider<BaseFragmentPresenter> mPresenterProvider,
                                                  Provider<RuleSetSelectionFragmentPresenter> mSelectionPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectionPresenterProvider = mSelectionPresenterProvider;
  }

  public static MembersInjector<RuleSetSelectionFragment> create(Provider<BaseFragmentPresenter> mPresenterProvider, Provider<RuleSetSelectionFragmentPresenter> mSelectionPresenterProvider) {  
      return new RuleSetSelectionFragment_MembersInjector(mPresenterProvider, mSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(RuleSetSelectionFragment instance) {  
    // A null target is rejected before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is hidden by the fragment's own presenter field
    ((BaseFragment) instance).mPresenter = mPresenterProvider.get();
    // Unqualified, the name resolves to the fragment's own field, the presenter that onViewCreated
    // and the list methods use; the two writes touch different fields, so their order does not
    // matter.
    instance.mPresenter = mSelectionPresenterProvider.get();
  }

  /**
   * Sets only the fragment's own field; the base class mPresenter is left as it is.
   */
  public static void injectMPresenter(RuleSetSelectionFragment instance, Provider<RuleSetSelectionFragmentPresenter> mSelectionPresenterProvider) {
    instance.mPresenter = mSelectionPresenterProvider.get();
  }
}
