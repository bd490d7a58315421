/*
 * Produces an HttpApi through PolicyFileFragmentModule.providePolicyFileApi, using a Retrofit
 * taken from retrofitProvider. The class stores no result, so every get() asks the provider for a
 * Retrofit and calls the module afresh. The static create and providePolicyFileApi give the same
 * path without relying on an instance's fields.
 */
package com.fenradex.main.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PolicyFileFragmentModule_ProvidePolicyFileApiFactory
    implements Factory<HttpApi> {
  private final PolicyFileFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PolicyFileFragmentModule_ProvidePolicyFileApiFactory(
      PolicyFileFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit is requested only when get() runs, not at construction, so making the factory
    // does not build the client.
    return providePolicyFileApi(module, retrofitProvider.get());
  }

  public static PolicyFileFragmentModule_ProvidePolicyFileApiFactory create(
      PolicyFileFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new PolicyFileFragmentModule_ProvidePolicyFileApiFactory(module, retrofitProvider);
  }

  public static HttpApi providePolicyFileApi(PolicyFileFragmentModule module, Retrofit retrofit) {
    // A null HttpApi returned by the module is rejected with a NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        module.providePolicyFileApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
