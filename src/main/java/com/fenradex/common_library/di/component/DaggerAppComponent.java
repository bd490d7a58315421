/*
 * Implements AppComponent on top of AppModule's factories. The Context and OkHttpClient providers
 * are wrapped in DoubleCheck, so the first get calls the module and every later get returns that
 * same object for this component. getRetrofitBuilder calls the module on every request, so it
 * returns a new builder each time. A component can be created only through builder(), which
 * requires an AppModule.
 */
package com.fenradex.common_library.di.component;

import android.content.Context;

import com.fenradex.common_library.di.module.AppModule;
import com.fenradex.common_library.di.module.AppModule_ProvideContextFactory;
import com.fenradex.common_library.di.module.AppModule_ProvideOkHttpClientFactory;
import com.fenradex.common_library.di.module.AppModule_ProvideRetrofitBuilderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    // The providers are set up in the constructor, before any getter can be called.
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // @Singleton bindings are memoized once per component; the builder binding is unscoped.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // DoubleCheck defers the factory, so the client and its disk cache are built on the first
    // getOkHttpClient call, not here.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Retrofit.Builder getRetrofitBuilder() {
    // No provider field is kept for this binding, so each call returns a freshly created builder.
    return AppModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(appModule);
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws a NullPointerException at once.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // build fails if appModule(...) was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
