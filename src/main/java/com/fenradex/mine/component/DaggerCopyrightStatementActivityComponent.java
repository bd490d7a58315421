package com.fenradex.mine.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.mine.activity.CopyrightStatementActivity;
import com.fenradex.mine.module.CopyrightStatementActivityModule;
import com.fenradex.mine.module.CopyrightStatementActivityModule_ProvideCopyrightStatementApiFactory;
import com.fenradex.mine.module.CopyrightStatementActivityModule_ProvideCopyrightStatementRetrofitFactory;
import com.fenradex.mine.presenter.CopyrightStatementPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked cast")
public final class DaggerCopyrightStatementActivityComponent implements CopyrightStatementActivityComponent {
  /**
   * The four providers are assigned only in initialize, which the constructor calls, so they are
   * set before any inject call.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideCopyrightStatementRetrofitProvider;

  private Provider<HttpApi> provideCopyrightStatementApiProvider;

  /**
   * Kept for the context lookup made each time a presenter is built.
   */
  private final AppComponent appComponent;

  private DaggerCopyrightStatementActivityComponent(
      CopyrightStatementActivityModule copyrightStatementActivityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(copyrightStatementActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new presenter, while the HttpApi it receives is the component's single
   * cached instance; a null context from AppComponent throws NullPointerException with the given
   * message.
   */
  private CopyrightStatementPresenter getCopyrightStatementPresenter() {
    return new CopyrightStatementPresenter(
        provideCopyrightStatementApiProvider.get(),
        Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CopyrightStatementActivityModule copyrightStatementActivityModuleParam,
      final AppComponent appComponentParam) {
    // These adapters fetch from AppComponent on every get, with no caching of their own.
    this.getRetrofitBuilderProvider =
        new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(
            appComponentParam);
    this.getOkHttpClientProvider =
        new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(
            appComponentParam);
    // DoubleCheck builds the Retrofit on the first get and returns that same object afterwards, so
    // the chain below runs once per component.
    this.provideCopyrightStatementRetrofitProvider =
        DoubleCheck.provider(
            CopyrightStatementActivityModule_ProvideCopyrightStatementRetrofitFactory.create(
                copyrightStatementActivityModuleParam,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));
    // This depends on the cached Retrofit provider above, so it must be assigned after it; it is
    // cached the same way.
    this.provideCopyrightStatementApiProvider =
        DoubleCheck.provider(
            CopyrightStatementActivityModule_ProvideCopyrightStatementApiFactory.create(
                copyrightStatementActivityModuleParam, provideCopyrightStatementRetrofitProvider));
  }

  @Override
  public void inject(CopyrightStatementActivity CopyrightStatementActivity) {
    injectCopyrightStatementActivity(CopyrightStatementActivity);
  }

  private CopyrightStatementActivity injectCopyrightStatementActivity(
      CopyrightStatementActivity instance) {
    // Every injection gets a freshly built presenter.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getCopyrightStatementPresenter());
    return instance;
  }

  public static final class Builder {
    private CopyrightStatementActivityModule copyrightStatementActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder copyrightStatementActivityModule(
        CopyrightStatementActivityModule copyrightStatementActivityModule) {
      // Null is rejected at the setter, so a null argument fails here rather than in build.
      this.copyrightStatementActivityModule = Preconditions.checkNotNull(copyrightStatementActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CopyrightStatementActivityComponent build() {
      // Fails if either setter was never called, so the constructor always receives both inputs.
      Preconditions.checkBuilderRequirement(copyrightStatementActivityModule, CopyrightStatementActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCopyrightStatementActivityComponent(copyrightStatementActivityModule, appComponent);
    }
  }

  /**
   * Bridges AppComponent's OkHttpClient accessor to a Provider, calling it anew on every get and
   * rejecting a null result.
   */
  private static class com_fenradex_common_library_di_component_AppComponent_getOkHttpClient
      implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for the Retrofit builder, calling AppComponent each time and rejecting null.
   */
  private static class com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder
      implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNull(
          appComponent.getRetrofitBuilder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
