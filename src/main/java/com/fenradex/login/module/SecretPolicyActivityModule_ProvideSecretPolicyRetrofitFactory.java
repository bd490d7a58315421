/*
 * Dagger Factory for the privacy-policy Retrofit. Its get asks one provider for a Retrofit.Builder
 * and another for an OkHttpClient, then passes both to
 * SecretPolicyActivityModule.provideSecretPolicyRetrofit to configure and build.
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
public final class SecretPolicyActivityModule_ProvideSecretPolicyRetrofitFactory implements Factory<Retrofit> {
  private final SecretPolicyActivityModule module;

  // Source of the builder; the module sets the base URL, client and factories on whatever instance
  // this returns.
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public SecretPolicyActivityModule_ProvideSecretPolicyRetrofitFactory(
      SecretPolicyActivityModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched first and the client second, both on every call. This class keeps no
    // result, so one Retrofit per activity depends on whoever holds the factory.
    return provideSecretPolicyRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static SecretPolicyActivityModule_ProvideSecretPolicyRetrofitFactory create(
      SecretPolicyActivityModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new SecretPolicyActivityModule_ProvideSecretPolicyRetrofitFactory(module, builderProvider, clientProvider);
  }

  // Preconditions.checkNotNull converts a null Retrofit from the module into a
  // NullPointerException with the quoted message.
  public static Retrofit provideSecretPolicyRetrofit(SecretPolicyActivityModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideSecretPolicyRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
