/*
 * Dagger factory for the @BaseURL Retrofit binding. get() draws one Retrofit.Builder and one
 * OkHttpClient from its providers. It hands them to the static provideSearchRetrofit, which calls
 * the module's method and rejects a null result via Preconditions.checkNotNull.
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
public final class SearchActivityModule_ProvideSearchRetrofitFactory implements Factory<Retrofit> {
  private final SearchActivityModule module;

  /**
   * Source of the builder that the module configures and builds. What it hands out depends on that
   * provider's binding.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Source of the client set on the Retrofit. Asked on each get(), after the builder.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public SearchActivityModule_ProvideSearchRetrofitFactory(SearchActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched before the client, because Java evaluates arguments left to right.
    return provideSearchRetrofit(module, builderProvider.get(), httpClientProvider.get());
  }

  public static SearchActivityModule_ProvideSearchRetrofitFactory create(SearchActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> httpClientProvider) {
    return new SearchActivityModule_ProvideSearchRetrofitFactory(module, builderProvider, httpClientProvider);
  }

  /**
   * Static entry point for a component that resolves the builder and client itself.
   */
  public static Retrofit provideSearchRetrofit(SearchActivityModule module, Retrofit.Builder builder,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNull(module.provideSearchRetrofit(builder, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
