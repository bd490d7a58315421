/*
 * Supplies HttpApi by pulling a Retrofit from its provider and passing it to the module's
 * provideCopyrightStatementApi. Nothing is cached here; in
 * DaggerCopyrightStatementActivityComponent the factory is wrapped in DoubleCheck, so there get
 * runs at most once per component.
 */
package com.fenradex.mine.module;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CopyrightStatementActivityModule_ProvideCopyrightStatementApiFactory implements Factory<HttpApi> {
  private final CopyrightStatementActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CopyrightStatementActivityModule_ProvideCopyrightStatementApiFactory(
      CopyrightStatementActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // The Retrofit is resolved before the module is called, so a failure to build it surfaces
    // here.
    return provideCopyrightStatementApi(module, retrofitProvider.get());
  }

  public static CopyrightStatementActivityModule_ProvideCopyrightStatementApiFactory create(
      CopyrightStatementActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new CopyrightStatementActivityModule_ProvideCopyrightStatementApiFactory(
        module, retrofitProvider);
  }

  /**
   * Also callable without a factory instance; a null API from the module throws
   * NullPointerException.
   */
  public static HttpApi provideCopyrightStatementApi(
      CopyrightStatementActivityModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideCopyrightStatementApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
