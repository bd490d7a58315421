/*
 * Builds the Retrofit by calling PolicyFileFragmentModule.providePolicyFileRetrofit, taking a
 * Retrofit.Builder and an OkHttpClient from two providers. get() reads both providers on every
 * call and caches nothing, so each call repeats the whole construction. The static create and
 * providePolicyFileRetrofit offer the same steps to callers who already hold the parts. A null
 * result from the module is rejected.
 */
package com.fenradex.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PolicyFileFragmentModule_ProvidePolicyFileRetrofitFactory
    implements Factory<Retrofit> {
  private final PolicyFileFragmentModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PolicyFileFragmentModule_ProvidePolicyFileRetrofitFactory(
      PolicyFileFragmentModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the builder is fetched before the client; both
    // reads and the module call are repeated on each invocation.
    return providePolicyFileRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static PolicyFileFragmentModule_ProvidePolicyFileRetrofitFactory create(
      PolicyFileFragmentModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new PolicyFileFragmentModule_ProvidePolicyFileRetrofitFactory(
        module, builderProvider, clientProvider);
  }

  public static Retrofit providePolicyFileRetrofit(
      PolicyFileFragmentModule module, Retrofit.Builder builder, OkHttpClient client) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePolicyFileRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
