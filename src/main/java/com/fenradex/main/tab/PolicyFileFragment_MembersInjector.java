/*
 * Supplies a PolicyFileFragment with its presenter: each injectMembers call takes a
 * PolicyFilePresenter from the provider and passes it to the base fragment's injector, which sets
 * mPresenter.
 */
package com.fenradex.main.tab;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.main.presenter.PolicyFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyFileFragment_MembersInjector implements MembersInjector<PolicyFileFragment> {
  private final Provider<PolicyFilePresenter> mPresenterProvider;

  public PolicyFileFragment_MembersInjector(Provider<PolicyFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolicyFileFragment> create(
      Provider<PolicyFilePresenter> mPresenterProvider) {
    return new PolicyFileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolicyFileFragment instance) {
    // get() is called on each injection, so whether a presenter is shared or new depends on how
    // the provider is scoped.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
