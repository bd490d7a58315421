/*
 * Builds MinePreseneter instances for Dagger from a provider of the HTTP API and a provider of the
 * Context.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePreseneter_Factory implements Factory<MinePreseneter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public MinePreseneter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MinePreseneter get() {
    // Queries both providers each time and returns a new presenter on every call.
    return new MinePreseneter(httpApiProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers only; values are drawn from them later, in get.
   */
  public static MinePreseneter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new MinePreseneter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Builds a presenter from values already at hand, without providers.
   */
  public static MinePreseneter newInstance(HttpApi httpApi, Context context) {
    return new MinePreseneter(httpApi, context);
  }
}
