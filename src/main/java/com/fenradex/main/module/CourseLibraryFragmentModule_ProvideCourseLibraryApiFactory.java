/*
 * Exposes CourseLibraryFragmentModule.provideCourseLibraryApi as a provider. get() obtains a
 * Retrofit from the injected provider when called, passes it to the module, and refuses a null
 * result.
 */
package com.fenradex.main.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CourseLibraryFragmentModule_ProvideCourseLibraryApiFactory implements Factory<HttpApi> {
  private final CourseLibraryFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CourseLibraryFragmentModule_ProvideCourseLibraryApiFactory(
      CourseLibraryFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit provider is consulted on each get(); whether the same instance comes back
    // depends on that provider's scope.
    return provideCourseLibraryApi(module, retrofitProvider.get());
  }

  public static CourseLibraryFragmentModule_ProvideCourseLibraryApiFactory create(
      CourseLibraryFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new CourseLibraryFragmentModule_ProvideCourseLibraryApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideCourseLibraryApi(CourseLibraryFragmentModule module,
      Retrofit retrofit) {
    // A null HttpApi from the module turns into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideCourseLibraryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
