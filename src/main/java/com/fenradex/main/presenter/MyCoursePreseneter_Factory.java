/*
 * Builds MyCoursePreseneter instances for Dagger from a provider of the HTTP API and a provider of
 * the Context.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCoursePreseneter_Factory implements Factory<MyCoursePreseneter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public MyCoursePreseneter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCoursePreseneter get() {
    // Every call draws from both providers and constructs a new presenter; none is kept.
    return new MyCoursePreseneter(httpApiProvider.get(), contextProvider.get());
  }

  /**
   * Holds on to the providers without calling them until get runs.
   */
  public static MyCoursePreseneter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new MyCoursePreseneter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Creates a presenter from directly supplied values, skipping the providers.
   */
  public static MyCoursePreseneter newInstance(HttpApi httpApi, Context context) {
    return new MyCoursePreseneter(httpApi, context);
  }
}
