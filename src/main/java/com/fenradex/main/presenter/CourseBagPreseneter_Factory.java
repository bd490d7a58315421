/*
 * Builds CourseBagPreseneter instances for Dagger from a provider of the HTTP API and a provider
 * of the Context.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseBagPreseneter_Factory implements Factory<CourseBagPreseneter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public CourseBagPreseneter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseBagPreseneter get() {
    // Each call asks both providers again and constructs a new presenter; nothing is cached here.
    return new CourseBagPreseneter(httpApiProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the two providers; no value is drawn from them until get is called.
   */
  public static CourseBagPreseneter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new CourseBagPreseneter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Builds a presenter directly from ready values, with no providers involved.
   */
  public static CourseBagPreseneter newInstance(HttpApi httpApi, Context context) {
    return new CourseBagPreseneter(httpApi, context);
  }
}
