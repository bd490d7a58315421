/*
 * Supplies GuideActivity's presenter through Dagger. create wraps a presenter Provider, and each
 * injectMembers call takes a presenter from it and hands it to the base activity's injector.
 */
package com.fenradex.main.activity;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.main.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {

      return new GuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
      // get() runs on every injection, so whether presenters are shared depends on the provider's
      // scope.
      BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
