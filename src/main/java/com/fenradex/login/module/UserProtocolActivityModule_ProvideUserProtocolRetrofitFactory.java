/*
 * Builds the Retrofit for the user protocol screen by passing a Retrofit.Builder and an
 * OkHttpClient to UserProtocolActivityModule.provideUserProtocolRetrofit. The factory holds only
 * the module and the two providers. get() resolves both dependencies when it is called rather than
 * when the factory is constructed.
 */
package com.fenradex.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserProtocolActivityModule_ProvideUserProtocolRetrofitFactory implements Factory<Retrofit> {
  private final UserProtocolActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public UserProtocolActivityModule_ProvideUserProtocolRetrofitFactory(
      UserProtocolActivityModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideUserProtocolRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static UserProtocolActivityModule_ProvideUserProtocolRetrofitFactory create(
      UserProtocolActivityModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new UserProtocolActivityModule_ProvideUserProtocolRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideUserProtocolRetrofit(UserProtocolActivityModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive a null Retrofit.
    return Preconditions.checkNotNull(instance.provideUserProtocolRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
