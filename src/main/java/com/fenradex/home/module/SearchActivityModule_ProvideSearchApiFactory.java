/*
 * Dagger factory for the HttpApi binding. get() first pulls a Retrofit from retrofitProvider, then
 * passes it to the static provideSearchApi. That method calls the module and rejects a null result
 * through Preconditions.checkNotNull.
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
public final class SearchActivityModule_ProvideSearchApiFactory implements Factory<HttpApi> {
  private final SearchActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchActivityModule_ProvideSearchApiFactory(SearchActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit is resolved before the module runs, so a failure building it surfaces here.
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static SearchActivityModule_ProvideSearchApiFactory create(SearchActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchActivityModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  /**
   * Lets a component that already holds a Retrofit provide the API without a factory instance.
   */
  public static HttpApi provideSearchApi(SearchActivityModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
