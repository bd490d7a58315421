package com.fenradex.mine.activity;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.mine.presenter.CopyrightStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyrightStatementActivity_MembersInjector implements MembersInjector<CopyrightStatementActivity> {
  private final Provider<CopyrightStatementPresenter> mPresenterProvider;

  public CopyrightStatementActivity_MembersInjector(
      Provider<CopyrightStatementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CopyrightStatementActivity> create(
      Provider<CopyrightStatementPresenter> mPresenterProvider) {
    return new CopyrightStatementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CopyrightStatementActivity instance) {
    // Asks the provider on every call, so whether repeated injections share a presenter depends on
    // that provider.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
