/*
 * Exposes MainActivityModule.provideMainApi as a provider. get() pulls a Retrofit from the
 * injected provider at call time, passes it to the module, and rejects null.
 */
package com.fenradex.main.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainActivityModule_ProvideMainApiFactory implements Factory<HttpApi> {
  private final MainActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainActivityModule_ProvideMainApiFactory(MainActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit provider is queried on each call; whether instances are shared depends on that
    // provider's scope.
    return provideMainApi(module, retrofitProvider.get());
  }

  public static MainActivityModule_ProvideMainApiFactory create(MainActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MainActivityModule_ProvideMainApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideMainApi(MainActivityModule module, Retrofit retrofit) {
    // A null HttpApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.provideMainApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
