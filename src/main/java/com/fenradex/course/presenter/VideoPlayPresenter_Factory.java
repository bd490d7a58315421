/*
 * Creates VideoPlayPresenter instances for Dagger from an HttpApi provider and a Context provider.
 * get reads both providers on each call and builds a new presenter, so every call returns a
 * separate object. The static newInstance does the same with values the caller already holds, and
 * create only stores the two providers.
 */
package com.fenradex.course.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public VideoPlayPresenter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    return newInstance(httpApiProvider.get(), contextProvider.get());
  }

  public static VideoPlayPresenter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new VideoPlayPresenter_Factory(httpApiProvider, contextProvider);
  }

  public static VideoPlayPresenter newInstance(HttpApi httpApi, Context context) {
    return new VideoPlayPresenter(httpApi, context);
  }
}
