/*
 * Puts the presenter into a CourseBagFragment. Each injectMembers call takes a value from the
 * provider and passes it to the base-class injector, which sets mPresenter. The provider's own
 * scope decides whether that value is new or shared.
 */
package com.fenradex.main.tab;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.main.presenter.CourseBagPreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseBagFragment_MembersInjector
    implements MembersInjector<CourseBagFragment> {
  /**
   * Kept from construction and read again on every injectMembers call.
   */
  private final Provider<CourseBagPreseneter> mPresenterProvider;

  public CourseBagFragment_MembersInjector(Provider<CourseBagPreseneter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseBagFragment> create(
      Provider<CourseBagPreseneter> mPresenterProvider) {
    return new CourseBagFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseBagFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
