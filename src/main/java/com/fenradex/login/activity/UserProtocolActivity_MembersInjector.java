/*
 * Supplies UserProtocolActivity's presenter. Each injectMembers call asks the stored provider for
 * a presenter and passes it, together with the activity, to
 * BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package com.fenradex.login.activity;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.login.presenter.UserProtocolPreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProtocolActivity_MembersInjector implements MembersInjector<UserProtocolActivity> {
  private final Provider<UserProtocolPreseneter> mPresenterProvider;

  public UserProtocolActivity_MembersInjector(Provider<UserProtocolPreseneter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserProtocolActivity> create(Provider<UserProtocolPreseneter> mPresenterProvider) {
    return new UserProtocolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserProtocolActivity instance) {
    // get() runs on every injection, so whether the activity gets a shared presenter or a new one
    // depends only on the provider given to create.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
