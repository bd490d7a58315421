/*
 * Exposes CourseBagFragmentModule.provideHomeRetrofit as a Retrofit provider. Each get() fetches a
 * builder and an OkHttpClient from their providers and hands both to the module. A null result
 * from the module raises a NullPointerException instead of being returned.
 */
package com.fenradex.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CourseBagFragmentModule_ProvideHomeRetrofitFactory implements Factory<Retrofit> {
  private final CourseBagFragmentModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CourseBagFragmentModule_ProvideHomeRetrofitFactory(
      CourseBagFragmentModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are resolved at call time, not at construction, so the factory can be
    // built before they are available.
    return provideHomeRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static CourseBagFragmentModule_ProvideHomeRetrofitFactory create(
      CourseBagFragmentModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new CourseBagFragmentModule_ProvideHomeRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Shared by get() and by any caller that already holds a builder and client; the same null check
   * applies to both paths.
   */
  public static Retrofit provideHomeRetrofit(CourseBagFragmentModule module,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideHomeRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
