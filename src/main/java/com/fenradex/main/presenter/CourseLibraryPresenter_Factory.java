/*
 * Builds CourseLibraryPresenter instances for Dagger, drawing the HTTP API and the Context from
 * their providers.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseLibraryPresenter_Factory implements Factory<CourseLibraryPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public CourseLibraryPresenter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseLibraryPresenter get() {
    // Every call requests fresh values from both providers and returns a new presenter; this
    // factory holds no instance itself.
    return new CourseLibraryPresenter(httpApiProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the providers without calling them; values are requested only in get.
   */
  public static CourseLibraryPresenter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new CourseLibraryPresenter_Factory(httpApiProvider, contextProvider);
  }

  /**
   * Constructs a presenter from values already in hand, bypassing the providers.
   */
  public static CourseLibraryPresenter newInstance(HttpApi httpApi, Context context) {
    return new CourseLibraryPresenter(httpApi, context);
  }
}
