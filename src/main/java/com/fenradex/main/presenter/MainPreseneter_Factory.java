/*
 * Builds MainPreseneter instances for Dagger from a provider of the HTTP API and a provider of the
 * Context.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPreseneter_Factory implements Factory<MainPreseneter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public MainPreseneter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainPreseneter get() {
    // Both providers are queried on every call, and a new presenter is constructed each time.
    return new MainPreseneter(httpApiProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them here.
   */
  public static MainPreseneter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new MainPreseneter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Constructs a presenter from values supplied directly, skipping the providers.
   */
  public static MainPreseneter newInstance(HttpApi httpApi, Context context) {
    return new MainPreseneter(httpApi, context);
  }
}
