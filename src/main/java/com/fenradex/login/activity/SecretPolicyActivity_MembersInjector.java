package com.fenradex.login.activity;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.login.presenter.SecretPolicyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field declared in BaseMVPActivity to a presenter taken from the Provider.
 * Every injectMembers call asks the Provider again, so whether instances share a presenter depends
 * on the Provider's scope.
 */
public final class SecretPolicyActivity_MembersInjector
    implements MembersInjector<SecretPolicyActivity> {
  private final Provider<SecretPolicyPresenter> mPresenterProvider;

  public SecretPolicyActivity_MembersInjector(
      Provider<SecretPolicyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecretPolicyActivity> create(
      Provider<SecretPolicyPresenter> mPresenterProvider) {
    return new SecretPolicyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecretPolicyActivity instance) {
    // Goes through the base class injector because mPresenter belongs to BaseMVPActivity, not to
    // SecretPolicyActivity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
