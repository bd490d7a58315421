/*
 * Exposes GuideActivityModule.provideGuideRetrofit as a Retrofit provider. Each get() obtains a
 * builder and an OkHttpClient from their providers and gives both to the module. A null result
 * from the module produces a NullPointerException rather than a null return.
 */
package com.fenradex.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GuideActivityModule_ProvideGuideRetrofitFactory implements Factory<Retrofit> {
  private final GuideActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public GuideActivityModule_ProvideGuideRetrofitFactory(GuideActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are resolved only when get() runs, so the factory can exist before either
    // is ready.
    return provideGuideRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static GuideActivityModule_ProvideGuideRetrofitFactory create(GuideActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new GuideActivityModule_ProvideGuideRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Used by get() and by callers that already have a builder and client; the same null check
   * guards both paths.
   */
  public static Retrofit provideGuideRetrofit(GuideActivityModule module, Retrofit.Builder builder,
      OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideGuideRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
