/*
 * Exposes GuideActivityModule.provideGuideApi as a provider. get() fetches a Retrofit from the
 * injected provider at call time, hands it to the module, and rejects a null result.
 */
package com.fenradex.main.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GuideActivityModule_ProvideGuideApiFactory implements Factory<HttpApi> {
  private final GuideActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GuideActivityModule_ProvideGuideApiFactory(GuideActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit provider is asked on each call; instance sharing depends on how that provider
    // is scoped.
    return provideGuideApi(module, retrofitProvider.get());
  }

  public static GuideActivityModule_ProvideGuideApiFactory create(GuideActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GuideActivityModule_ProvideGuideApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideGuideApi(GuideActivityModule module, Retrofit retrofit) {
    // A null HttpApi from the module raises a NullPointerException here instead of propagating.
    return Preconditions.checkNotNull(module.provideGuideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
