/*
 * Fills the two injected presenter fields of a RuleSetFragment from providers given at
 * construction: the inherited mPresenter and the fragment's mPresenterRuleSet.
 */
package com.zendanor.scanapp.ui.fragment;

import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.RuleSetFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleSetFragment_MembersInjector implements MembersInjector<RuleSetFragment> {
  private final Provider<BaseFragmentPresenter> mPresenterProvider;

  private final Provider<RuleSetFragmentPresenter> mPresenterRuleSetProvider;

  public RuleSetFragment_MembersInjector(Provider<BaseFragmentPresenter> mPresenterProvider,
                                         Provider<RuleSetFragmentPresenter> mPresenterRuleSetProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterRuleSetProvider = mPresenterRuleSetProvider;
  }

  public static MembersInjector<RuleSetFragment> create(Provider<BaseFragmentPresenter> mPresenterProvider, Provider<RuleSetFragmentPresenter> mPresenterRuleSetProvider) {  
      return new RuleSetFragment_MembersInjector(mPresenterProvider, mPresenterRuleSetProvider);
  }

  @Override
  public void injectMembers(RuleSetFragment instance) {  
    // A null target is rejected with a NullPointerException before either provider is asked for an
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers for an instance; whether that is new or shared depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mPresenterRuleSet = mPresenterRuleSetProvider.get();
  }

  /**
   * Sets only mPresenterRuleSet and leaves the inherited mPresenter as it is.
   */
  public static void injectMPresenterRuleSet(RuleSetFragment instance, Provider<RuleSetFragmentPresenter> mPresenterRuleSetProvider) {
    instance.mPresenterRuleSet = mPresenterRuleSetProvider.get();
  }
}
