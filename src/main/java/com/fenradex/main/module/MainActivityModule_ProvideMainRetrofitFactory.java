/*
 * Exposes MainActivityModule.provideMainRetrofit as a Retrofit provider. Each get() fetches a
 * builder and an OkHttpClient from their providers and passes both to the module. A null result
 * from the module triggers a NullPointerException rather than being returned.
 */
package com.fenradex.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MainActivityModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final MainActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MainActivityModule_ProvideMainRetrofitFactory(MainActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are fetched only when get() runs, so building this factory needs no builder or
    // client yet.
    return provideMainRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static MainActivityModule_ProvideMainRetrofitFactory create(MainActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new MainActivityModule_ProvideMainRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Shared by get() and by callers that already hold both dependencies; the null check applies
   * either way.
   */
  public static Retrofit provideMainRetrofit(MainActivityModule module, Retrofit.Builder builder,
      OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideMainRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
