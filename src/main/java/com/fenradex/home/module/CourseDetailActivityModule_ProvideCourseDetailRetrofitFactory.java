/*
 * Builds a Retrofit through the module's provideCourseDetailRetrofit, using one builder and one
 * client from the two providers. The static create and provideCourseDetailRetrofit methods give
 * callers the same steps with or without an instance, and the null check is the same in both.
 */
package com.fenradex.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every get() takes a builder and a client from the providers and builds a new Retrofit. Nothing
 * is cached here.
 */
public final class CourseDetailActivityModule_ProvideCourseDetailRetrofitFactory implements Factory<Retrofit> {
  private final CourseDetailActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public CourseDetailActivityModule_ProvideCourseDetailRetrofitFactory(CourseDetailActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on each get, so every call also asks them again for a builder and
    // a client.
    return provideCourseDetailRetrofit(module, builderProvider.get(), httpClientProvider.get());
  }

  public static CourseDetailActivityModule_ProvideCourseDetailRetrofitFactory create(CourseDetailActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> httpClientProvider) {
    return new CourseDetailActivityModule_ProvideCourseDetailRetrofitFactory(module, builderProvider, httpClientProvider);
  }

  public static Retrofit provideCourseDetailRetrofit(CourseDetailActivityModule module, Retrofit.Builder builder,
      OkHttpClient httpClient) {
    // The module must not return null; a null throws a NullPointerException with this message, so
    // no null Retrofit reaches the HttpApi factory.
    return Preconditions.checkNotNull(module.provideCourseDetailRetrofit(builder, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
