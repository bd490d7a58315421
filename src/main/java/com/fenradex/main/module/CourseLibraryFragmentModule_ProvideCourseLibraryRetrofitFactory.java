/*
 * Exposes CourseLibraryFragmentModule.provideCourseLibraryRetrofit as a Retrofit provider. Each
 * get() obtains a builder and an OkHttpClient from their providers and passes both to the module.
 * When the module returns null, a NullPointerException is thrown instead of handing null to the
 * caller.
 */
package com.fenradex.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CourseLibraryFragmentModule_ProvideCourseLibraryRetrofitFactory implements Factory<Retrofit> {
  private final CourseLibraryFragmentModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CourseLibraryFragmentModule_ProvideCourseLibraryRetrofitFactory(
      CourseLibraryFragmentModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The dependencies are looked up lazily at call time, so constructing this factory does not
    // require a builder or client to exist yet.
    return provideCourseLibraryRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static CourseLibraryFragmentModule_ProvideCourseLibraryRetrofitFactory create(
      CourseLibraryFragmentModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new CourseLibraryFragmentModule_ProvideCourseLibraryRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Reached from get() and from callers that already hold both dependencies; either way the result
   * passes the same null check.
   */
  public static Retrofit provideCourseLibraryRetrofit(CourseLibraryFragmentModule module,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideCourseLibraryRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
