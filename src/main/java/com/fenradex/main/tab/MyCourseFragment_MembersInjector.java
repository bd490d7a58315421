/*
 * Supplies a MyCourseFragment with its presenter: each injectMembers call takes a presenter from
 * the provider and passes it to the base fragment's injector, which sets mPresenter.
 */
package com.fenradex.main.tab;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.main.presenter.MyCoursePreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseFragment_MembersInjector implements MembersInjector<MyCourseFragment> {
  private final Provider<MyCoursePreseneter> mPresenterProvider;

  public MyCourseFragment_MembersInjector(Provider<MyCoursePreseneter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCourseFragment> create(
      Provider<MyCoursePreseneter> mPresenterProvider) {
    return new MyCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCourseFragment instance) {
    // get() is called on each injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
