/*
 * Turns a Retrofit from the given provider into an HttpApi through the module's
 * provideCourseDetailApi. The static method lets callers use the same null check without a factory
 * instance.
 */
package com.fenradex.home.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Nothing is cached here: every get() asks the provider for a Retrofit and creates a new HttpApi
 * from it.
 */
public final class CourseDetailActivityModule_ProvideCourseDetailApiFactory implements Factory<HttpApi> {
  private final CourseDetailActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CourseDetailActivityModule_ProvideCourseDetailApiFactory(CourseDetailActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // Whether the Retrofit is new or shared depends on the provider passed in; the component
    // passes a DoubleCheck-cached one.
    return provideCourseDetailApi(module, retrofitProvider.get());
  }

  public static CourseDetailActivityModule_ProvideCourseDetailApiFactory create(CourseDetailActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CourseDetailActivityModule_ProvideCourseDetailApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideCourseDetailApi(CourseDetailActivityModule module, Retrofit retrofit) {
    // A null HttpApi from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCourseDetailApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
