/*
 * Builds PolicyFilePresenter instances for Dagger from a provider of the HTTP API and a provider
 * of the Context.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyFilePresenter_Factory implements Factory<PolicyFilePresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public PolicyFilePresenter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolicyFilePresenter get() {
    // Asks both providers for values on each call and returns a new presenter each time; nothing
    // is cached.
    return new PolicyFilePresenter(httpApiProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers; no value is requested until get is called.
   */
  public static PolicyFilePresenter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new PolicyFilePresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Constructs a presenter from values passed in directly, with no providers involved.
   */
  public static PolicyFilePresenter newInstance(HttpApi httpApi, Context context) {
    return new PolicyFilePresenter(httpApi, context);
  }
}
