/*
 * Creates PersonInfoPresenter instances for injection. get() resolves HttpApi and Context from the
 * stored providers when it is called and passes them to newInstance, which always constructs a new
 * presenter. create only wraps the two providers in a factory.
 */
package com.fenradex.login.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonInfoPresenter_Factory implements Factory<PersonInfoPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public PersonInfoPresenter_Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonInfoPresenter get() {
    // Arguments follow the presenter constructor's order: HttpApi first, then Context.
    return newInstance(httpApiProvider.get(), contextProvider.get());
  }

  public static PersonInfoPresenter_Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new PersonInfoPresenter_Factory(httpApiProvider, contextProvider);
  }

  public static PersonInfoPresenter newInstance(HttpApi httpApi, Context context) {
    return new PersonInfoPresenter(httpApi, context);
  }
}
