/*
 * Dagger members injector for BaseMVPFragment. injectMembers takes one presenter from the provider
 * and assigns it directly to the protected mPresenter field, which it can reach from the same
 * package. The provider is asked again on every call, so whether fragments share a presenter
 * depends on that provider's scope.
 */
package com.fenradex.common_library.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseMVPFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseMVPFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMVPFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMVPFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMVPFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseMVPFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
