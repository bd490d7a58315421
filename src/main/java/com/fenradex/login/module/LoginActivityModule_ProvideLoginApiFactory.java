/*
 * Dagger Factory for the login HttpApi. On each get it pulls a Retrofit from its provider, hands
 * it to LoginActivityModule.provideLoginApi and rejects a null result.
 */
package com.fenradex.login.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivityModule_ProvideLoginApiFactory implements Factory<HttpApi> {
  private final LoginActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginActivityModule_ProvideLoginApiFactory(LoginActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit is fetched when get is called, not at construction, so the Retrofit's lifetime
    // is decided by the provider passed in.
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static LoginActivityModule_ProvideLoginApiFactory create(LoginActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginActivityModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  // A null return from the module throws with the quoted message.
  public static HttpApi provideLoginApi(LoginActivityModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
