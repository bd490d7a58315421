/*
 * Dagger Factory for the login Retrofit. Each get asks one provider for a Retrofit.Builder and
 * another for an OkHttpClient, then passes both to LoginActivityModule.provideLoginRetrofit, whose
 * result must not be null.
 */
package com.fenradex.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivityModule_ProvideLoginRetrofitFactory implements Factory<Retrofit> {
  private final LoginActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public LoginActivityModule_ProvideLoginRetrofitFactory(LoginActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is obtained before the client. This class caches nothing, so every get calls
    // both providers and builds again; keeping one Retrofit per activity is left to whoever holds
    // this factory.
    return provideLoginRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static LoginActivityModule_ProvideLoginRetrofitFactory create(LoginActivityModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new LoginActivityModule_ProvideLoginRetrofitFactory(module, builderProvider, clientProvider);
  }

  // Throws a NullPointerException with the quoted message if the module returns null.
  public static Retrofit provideLoginRetrofit(LoginActivityModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideLoginRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
