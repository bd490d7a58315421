/*
 * Creates an HttpApi through MyCourseFragmentModule.provideMyCourseApi from a Retrofit obtained
 * via retrofitProvider. Because the class holds no result, each get() call fetches a Retrofit and
 * calls the module again. The static methods repeat this path for callers holding the parts
 * directly.
 */
package com.fenradex.main.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyCourseFragmentModule_ProvideMyCourseApiFactory implements Factory<HttpApi> {
  private final MyCourseFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyCourseFragmentModule_ProvideMyCourseApiFactory(
      MyCourseFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // Asking the provider inside get() instead of the constructor means the Retrofit is not built
    // until an HttpApi is actually needed.
    return provideMyCourseApi(module, retrofitProvider.get());
  }

  public static MyCourseFragmentModule_ProvideMyCourseApiFactory create(
      MyCourseFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new MyCourseFragmentModule_ProvideMyCourseApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideMyCourseApi(MyCourseFragmentModule module, Retrofit retrofit) {
    // Rejects a null HttpApi from the module with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyCourseApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
