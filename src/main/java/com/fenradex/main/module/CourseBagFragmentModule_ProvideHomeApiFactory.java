/*
 * Exposes CourseBagFragmentModule.provideHomeApi as a provider. get() pulls a Retrofit from the
 * injected provider at call time, passes it to the module, and rejects a null result.
 */
package com.fenradex.main.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CourseBagFragmentModule_ProvideHomeApiFactory implements Factory<HttpApi> {
  private final CourseBagFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CourseBagFragmentModule_ProvideHomeApiFactory(
      CourseBagFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit provider is asked on every get(); whether that yields a shared instance depends
    // on how that provider is scoped.
    return provideHomeApi(module, retrofitProvider.get());
  }

  public static CourseBagFragmentModule_ProvideHomeApiFactory create(
      CourseBagFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new CourseBagFragmentModule_ProvideHomeApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideHomeApi(CourseBagFragmentModule module, Retrofit retrofit) {
    // A null HttpApi from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideHomeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
