/*
 * Supplies MainActivity's presenter through Dagger. create wraps a presenter Provider, and each
 * injectMembers call takes a presenter from it and hands it to the base activity's injector.
 */
package com.fenradex.main.activity;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.main.presenter.MainPreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPreseneter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPreseneter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPreseneter> mPresenterProvider) {

      return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
      // get() runs on every injection, so whether presenters are shared depends on the provider's
      // scope.
      BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
