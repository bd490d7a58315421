/*
 * Puts the presenter into a CourseLibraryFragment. Each injectMembers call takes a value from the
 * stored provider and passes it to the base-class injector, which sets mPresenter. Whether that
 * value is new or shared depends on the provider's scope.
 */
package com.fenradex.main.tab;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.main.presenter.CourseLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseLibraryFragment_MembersInjector
    implements MembersInjector<CourseLibraryFragment> {
  /**
   * Set once in the constructor and read on every injection.
   */
  private final Provider<CourseLibraryPresenter> mPresenterProvider;

  public CourseLibraryFragment_MembersInjector(
      Provider<CourseLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseLibraryFragment> create(
      Provider<CourseLibraryPresenter> mPresenterProvider) {
    return new CourseLibraryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseLibraryFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
