/*
 * Turns a Retrofit from the supplied provider into an HttpApi by calling
 * MineFragmentModule.provideMineApi. The class keeps no result of its own, so every get() fetches
 * a Retrofit and calls the module again. The static methods do the same steps without an instance.
 */
package com.fenradex.main.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MineFragmentModule_ProvideMineApiFactory implements Factory<HttpApi> {
  private final MineFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MineFragmentModule_ProvideMineApiFactory(
      MineFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit is fetched here rather than in the constructor, so creating this factory does
    // not build the client.
    return provideMineApi(module, retrofitProvider.get());
  }

  public static MineFragmentModule_ProvideMineApiFactory create(
      MineFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new MineFragmentModule_ProvideMineApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideMineApi(MineFragmentModule module, Retrofit retrofit) {
    // A null HttpApi from the module is turned into a NullPointerException at injection time.
    return Preconditions.checkNotNull(
        module.provideMineApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
