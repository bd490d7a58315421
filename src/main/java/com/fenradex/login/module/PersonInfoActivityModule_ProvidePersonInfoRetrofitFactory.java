/*
 * Dagger Factory for the personal-info Retrofit. Its get pulls a Retrofit.Builder and an
 * OkHttpClient from its providers and hands both to
 * PersonInfoActivityModule.providePersonInfoRetrofit, which configures and builds the Retrofit.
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
public final class PersonInfoActivityModule_ProvidePersonInfoRetrofitFactory implements Factory<Retrofit> {
  private final PersonInfoActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PersonInfoActivityModule_ProvidePersonInfoRetrofitFactory(
      PersonInfoActivityModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder provider is called before the client provider, and both are called on every get.
    // Holding one Retrofit per activity is up to whoever owns this factory.
    return providePersonInfoRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static PersonInfoActivityModule_ProvidePersonInfoRetrofitFactory create(
      PersonInfoActivityModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new PersonInfoActivityModule_ProvidePersonInfoRetrofitFactory(module, builderProvider, clientProvider);
  }

  // A null return from the module raises a NullPointerException that carries the quoted message.
  public static Retrofit providePersonInfoRetrofit(PersonInfoActivityModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.providePersonInfoRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
