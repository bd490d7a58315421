/*
 * Exposes the module's Retrofit provider method as a Dagger Factory. get pulls a Retrofit.Builder
 * and an OkHttpClient from their providers and passes both to the module, which builds the
 * Retrofit. The static create and provideVideoPlayRetrofit methods let a component build the
 * factory, or call the module directly with values it already holds. A null Retrofit from the
 * module is rejected with a NullPointerException carrying a message.
 */
package com.fenradex.course.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class VideoPlayActivityModule_ProvideVideoPlayRetrofitFactory implements Factory<Retrofit> {
  private final VideoPlayActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public VideoPlayActivityModule_ProvideVideoPlayRetrofitFactory(VideoPlayActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches a builder and a client and builds a new Retrofit; any reuse comes only
    // from a caching wrapper placed around this factory.
    return provideVideoPlayRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static VideoPlayActivityModule_ProvideVideoPlayRetrofitFactory create(
      VideoPlayActivityModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new VideoPlayActivityModule_ProvideVideoPlayRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideVideoPlayRetrofit(VideoPlayActivityModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideVideoPlayRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
