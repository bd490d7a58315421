/*
 * Supplies the Retrofit for this screen by taking a Retrofit builder and an OkHttpClient from two
 * providers and passing both to the module's provideCopyrightStatementRetrofit. Each get resolves
 * both providers again and builds a new Retrofit. In the component, the providers call
 * AppComponent, and a DoubleCheck wrapper limits this to one build.
 */
package com.fenradex.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CopyrightStatementActivityModule_ProvideCopyrightStatementRetrofitFactory implements Factory<Retrofit> {
  private final CopyrightStatementActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CopyrightStatementActivityModule_ProvideCopyrightStatementRetrofitFactory(
      CopyrightStatementActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched before the client, and both are fetched on every call, so any caching
    // has to come from the providers or an outer wrapper.
    return provideCopyrightStatementRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static CopyrightStatementActivityModule_ProvideCopyrightStatementRetrofitFactory create(
      CopyrightStatementActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new CopyrightStatementActivityModule_ProvideCopyrightStatementRetrofitFactory(
        module, builderProvider, clientProvider);
  }

  /**
   * Static form used by get; it can also be called directly with ready-made arguments.
   */
  public static Retrofit provideCopyrightStatementRetrofit(
      CopyrightStatementActivityModule module,
      Retrofit.Builder builder,
      OkHttpClient client) {
    // A null Retrofit from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideCopyrightStatementRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
