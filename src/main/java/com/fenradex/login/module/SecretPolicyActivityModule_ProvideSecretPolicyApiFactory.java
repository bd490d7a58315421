/*
 * Dagger Factory for the privacy-policy HttpApi. Its get reads a Retrofit from its provider,
 * passes it to SecretPolicyActivityModule.provideSecretPolicyApi and rejects a null result.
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
public final class SecretPolicyActivityModule_ProvideSecretPolicyApiFactory implements Factory<HttpApi> {
  private final SecretPolicyActivityModule module;

  // Yields the @BaseURL Retrofit; it is asked on each get, not once in the constructor.
  private final Provider<Retrofit> retrofitProvider;

  public SecretPolicyActivityModule_ProvideSecretPolicyApiFactory(
      SecretPolicyActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // Nothing is cached here, so repeated calls create new HttpApi proxies unless the factory's
    // holder keeps the first one.
    return provideSecretPolicyApi(module, retrofitProvider.get());
  }

  public static SecretPolicyActivityModule_ProvideSecretPolicyApiFactory create(
      SecretPolicyActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new SecretPolicyActivityModule_ProvideSecretPolicyApiFactory(module, retrofitProvider);
  }

  // A null return from the module throws with the quoted message.
  public static HttpApi provideSecretPolicyApi(SecretPolicyActivityModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSecretPolicyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
