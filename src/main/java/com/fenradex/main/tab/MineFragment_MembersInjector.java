/*
 * Injects MineFragment's presenter. injectMembers takes a value from mPresenterProvider and hands
 * it to BaseMVPFragment's injector, which sets the fragment's mPresenter.
 */
package com.fenradex.main.tab;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.main.presenter.MinePreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePreseneter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePreseneter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePreseneter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The provider is asked on every injection, so a second call may set a different presenter.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
