/*
 * Dagger Factory for the personal-info HttpApi. Its get takes a Retrofit from its provider, passes
 * it to PersonInfoActivityModule.providePersonInfoApi and refuses a null result.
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
public final class PersonInfoActivityModule_ProvidePersonInfoApiFactory implements Factory<HttpApi> {
  private final PersonInfoActivityModule module;

  // Supplies the @BaseURL Retrofit; it is read on every get, never at construction.
  private final Provider<Retrofit> retrofitProvider;

  public PersonInfoActivityModule_ProvidePersonInfoApiFactory(PersonInfoActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // Nothing is cached here, so each call makes a new HttpApi through retrofit.create unless the
    // holder of this factory keeps the first one.
    return providePersonInfoApi(module, retrofitProvider.get());
  }

  public static PersonInfoActivityModule_ProvidePersonInfoApiFactory create(
      PersonInfoActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new PersonInfoActivityModule_ProvidePersonInfoApiFactory(module, retrofitProvider);
  }

  public static HttpApi providePersonInfoApi(PersonInfoActivityModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePersonInfoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
