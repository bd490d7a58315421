/*
 * Wires the guide activity's dependencies. A builder gathers the guide module and the app
 * component. initialize chains providers from the app's Retrofit builder and HTTP client to one
 * memoized Retrofit and one memoized API object. inject gives the activity a new presenter built
 * from that API and the app context.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.activity.GuideActivity;
import com.fenradex.main.module.GuideActivityModule;
import com.fenradex.main.module.GuideActivityModule_ProvideGuideApiFactory;
import com.fenradex.main.module.GuideActivityModule_ProvideGuideRetrofitFactory;
import com.fenradex.main.presenter.GuidePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerGuideActivityComponent implements GuideActivityComponent {
  /**
   * Delegates to the app component on every get; only the Retrofit provider uses it.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Memoized, so the Retrofit is built on the first get and that same instance is returned
   * afterwards.
   */
  private Provider<Retrofit> provideGuideRetrofitProvider;

  private Provider<HttpApi> provideGuideApiProvider;

  /**
   * Kept for the context lookup made each time a presenter is built.
   */
  private final AppComponent appComponent;

  private DaggerGuideActivityComponent(GuideActivityModule guideActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(guideActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built per call, sharing the cached API. A null context throws
   * NullPointerException.
   */
  private GuidePresenter getGuidePresenter() {
    return new GuidePresenter(
        provideGuideApiProvider.get(),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GuideActivityModule guideActivityModuleParam, final AppComponent appComponentParam) {
    // Order matters: these two must exist before the Retrofit factory captures them, and that
    // factory's provider must exist before the API factory.
    this.getRetrofitBuilderProvider = new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // Lazy: the module method first runs at the first get, which happens inside the first inject.
    this.provideGuideRetrofitProvider =
        DoubleCheck.provider(
            GuideActivityModule_ProvideGuideRetrofitFactory.create(
                guideActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideGuideApiProvider =
        DoubleCheck.provider(
            GuideActivityModule_ProvideGuideApiFactory.create(
                guideActivityModuleParam, provideGuideRetrofitProvider));
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    injectGuideActivity(guideActivity);
  }

  /**
   * Sets the presenter field declared on the shared base activity through that base class's
   * injector.
   */
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getGuidePresenter());
    return instance;
  }

  public static final class Builder {
    private GuideActivityModule guideActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once.
     */
    public Builder guideActivityModule(GuideActivityModule guideActivityModule) {
      this.guideActivityModule = Preconditions.checkNotNull(guideActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if a setter was skipped.
     */
    public GuideActivityComponent build() {
      Preconditions.checkBuilderRequirement(guideActivityModule, GuideActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideActivityComponent(guideActivityModule, appComponent);
    }
  }

  private static class com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // Fails with NullPointerException carrying this message if the app component returns null.
      return Preconditions.checkNotNull(
          appComponent.getRetrofitBuilder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_fenradex_common_library_di_component_AppComponent_getOkHttpClient implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
