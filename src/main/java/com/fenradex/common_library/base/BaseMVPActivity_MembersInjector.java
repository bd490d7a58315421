/*
 * Dagger members injector for BaseMVPActivity. injectMembers takes one presenter from the provider
 * and writes it straight into the protected mPresenter field, which it can reach because it sits
 * in the same package. Each call asks the provider again, so whether presenters are shared depends
 * on that provider's scope.
 */
package com.fenradex.common_library.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseMVPActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseMVPActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMVPActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMVPActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMVPActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseMVPActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
