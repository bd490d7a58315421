/*
 * Produces the Retrofit via MyCourseFragmentModule.provideMyCourseRetrofit, pulling a
 * Retrofit.Builder and an OkHttpClient from two providers. get() reads both providers on each call
 * and keeps no instance. The static create and provideMyCourseRetrofit allow the same construction
 * without going through get(). The module's result is null-checked before it is returned.
 */
package com.fenradex.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MyCourseFragmentModule_ProvideMyCourseRetrofitFactory
    implements Factory<Retrofit> {
  private final MyCourseFragmentModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MyCourseFragmentModule_ProvideMyCourseRetrofitFactory(
      MyCourseFragmentModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the builder is fetched before the client. Neither
    // is cached by this class, so repeated calls repeat both fetches and the module call.
    return provideMyCourseRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static MyCourseFragmentModule_ProvideMyCourseRetrofitFactory create(
      MyCourseFragmentModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new MyCourseFragmentModule_ProvideMyCourseRetrofitFactory(
        module, builderProvider, clientProvider);
  }

  public static Retrofit provideMyCourseRetrofit(
      MyCourseFragmentModule module, Retrofit.Builder builder, OkHttpClient client) {
    // A null Retrofit from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMyCourseRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
