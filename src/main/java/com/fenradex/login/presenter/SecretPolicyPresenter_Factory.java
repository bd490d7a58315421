/*
 * Creates SecretPolicyPresenter instances for injection. get() resolves HttpApi and Context from
 * the stored providers on each call and passes them to newInstance, which always constructs a new
 * presenter. create only wraps the two providers in a factory.
 */
package com.fenradex.login.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecretPolicyPresenter_Factory implements Factory<SecretPolicyPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public SecretPolicyPresenter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecretPolicyPresenter get() {
    // Arguments follow the presenter constructor's order: HttpApi first, then Context.
    return newInstance(httpApiProvider.get(), contextProvider.get());
  }

  public static SecretPolicyPresenter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new SecretPolicyPresenter_Factory(httpApiProvider, contextProvider);
  }

  public static SecretPolicyPresenter newInstance(HttpApi httpApi, Context context) {
    return new SecretPolicyPresenter(httpApi, context);
  }
}
