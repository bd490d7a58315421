/*
 * Supplies the HttpApi for the user protocol screen. get() takes a Retrofit from its provider and
 * passes it to UserProtocolActivityModule.provideUserProtocolApi, and a null result is rejected.
 * The static create and provideUserProtocolApi methods let callers build the factory, or run the
 * provision directly, without going through get().
 */
package com.fenradex.login.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserProtocolActivityModule_ProvideUserProtocolApiFactory implements Factory<HttpApi> {
  private final UserProtocolActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserProtocolActivityModule_ProvideUserProtocolApiFactory(
      UserProtocolActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // A Retrofit is requested from the provider on each call, so whether one instance is shared
    // depends on how that provider is scoped.
    return provideUserProtocolApi(module, retrofitProvider.get());
  }

  public static UserProtocolActivityModule_ProvideUserProtocolApiFactory create(
      UserProtocolActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new UserProtocolActivityModule_ProvideUserProtocolApiFactory(module, retrofitProvider);
  }

  public static HttpApi provideUserProtocolApi(UserProtocolActivityModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserProtocolApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
