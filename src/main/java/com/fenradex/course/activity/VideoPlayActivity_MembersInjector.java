/*
 * Sets a VideoPlayActivity's presenter from a provider when Dagger injects the activity. The
 * mPresenter field belongs to BaseMVPActivity, so the assignment goes through that class's
 * injector helper.
 */
package com.fenradex.course.activity;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.course.presenter.VideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public VideoPlayActivity_MembersInjector(Provider<VideoPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(
      Provider<VideoPlayPresenter> mPresenterProvider) {
    return new VideoPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // get() is called on every injection; whether it returns a new presenter depends on the
    // provider's scope.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
