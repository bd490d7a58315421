/*
 * Builds the Retrofit through MineFragmentModule.provideMineRetrofit, taking a Retrofit.Builder
 * and an OkHttpClient from their providers. The instance method get() reads both providers on
 * every call and stores nothing. The static create and provideMineRetrofit offer the same path for
 * callers that already hold the parts. A null result from the module is rejected with a
 * NullPointerException.
 */
package com.fenradex.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MineFragmentModule_ProvideMineRetrofitFactory implements Factory<Retrofit> {
  private final MineFragmentModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MineFragmentModule_ProvideMineRetrofitFactory(
      MineFragmentModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the builder is requested before the client; both
    // are fresh reads because this class caches no Retrofit.
    return provideMineRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static MineFragmentModule_ProvideMineRetrofitFactory create(
      MineFragmentModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new MineFragmentModule_ProvideMineRetrofitFactory(
        module, builderProvider, clientProvider);
  }

  public static Retrofit provideMineRetrofit(
      MineFragmentModule module, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideMineRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
