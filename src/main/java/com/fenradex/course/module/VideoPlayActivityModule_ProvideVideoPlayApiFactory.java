/*
 * Exposes the module's HttpApi provider method as a Dagger Factory. get fetches a Retrofit from
 * the supplied provider and passes it to the module, which creates the API interface from it. The
 * static form lets callers pass a Retrofit directly. A null result from the module is turned into
 * a NullPointerException with a message.
 */
package com.fenradex.course.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoPlayActivityModule_ProvideVideoPlayApiFactory implements Factory<HttpApi> {
  private final VideoPlayActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VideoPlayActivityModule_ProvideVideoPlayApiFactory(VideoPlayActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // Whether the Retrofit is shared depends on the provider passed in; the component above wraps
    // it in DoubleCheck, so it gets one cached instance.
    return provideVideoPlayApi(module, retrofitProvider.get());
  }

  public static VideoPlayActivityModule_ProvideVideoPlayApiFactory create(
      VideoPlayActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new VideoPlayActivityModule_ProvideVideoPlayApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideVideoPlayApi(VideoPlayActivityModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVideoPlayApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
