/*
 * Builds GuidePresenter instances for Dagger from a provider of the HTTP API and a provider of the
 * Context.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public GuidePresenter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuidePresenter get() {
    // Draws from both providers on each call and creates a new presenter every time; nothing is
    // reused.
    return new GuidePresenter(httpApiProvider.get(), contextProvider.get());
  }

  /**
   * Keeps the providers unused until get is called.
   */
  public static GuidePresenter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new GuidePresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Creates a presenter straight from given values, without the providers.
   */
  public static GuidePresenter newInstance(HttpApi httpApi, Context context) {
    return new GuidePresenter(httpApi, context);
  }
}
