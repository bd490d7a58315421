/*
 * Supplies the main activity's presenter. The builder collects the main module and the app
 * component. initialize builds a chain of providers from the app's Retrofit builder and HTTP
 * client to a single memoized Retrofit and a single memoized API. inject creates a new presenter
 * from that API and the app context and sets it on the activity.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.activity.MainActivity;
import com.fenradex.main.module.MainActivityModule;
import com.fenradex.main.module.MainActivityModule_ProvideMainApiFactory;
import com.fenradex.main.module.MainActivityModule_ProvideMainRetrofitFactory;
import com.fenradex.main.presenter.MainPreseneter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Calls the app component on each get; only the Retrofit provider below uses it.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Memoized: built on the first get, then the same instance is returned for this component's
   * lifetime.
   */
  private Provider<Retrofit> provideMainRetrofitProvider;

  private Provider<HttpApi> provideMainApiProvider;

  /**
   * Held for the context lookup made each time a presenter is built.
   */
  private final AppComponent appComponent;

  private DaggerMainActivityComponent(MainActivityModule mainActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mainActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made per call around the shared API. A null context throws
   * NullPointerException.
   */
  private MainPreseneter getMainPreseneter() {
    return new MainPreseneter(
        provideMainApiProvider.get(),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainActivityModule mainActivityModuleParam, final AppComponent appComponentParam) {
    // These must be created before the Retrofit factory that captures them, and that factory's
    // provider before the API factory.
    this.getRetrofitBuilderProvider = new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // No work yet; the module method runs at the first get, so a build failure first surfaces
    // during inject.
    this.provideMainRetrofitProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideMainRetrofitFactory.create(
                mainActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideMainApiProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideMainApiFactory.create(
                mainActivityModuleParam, provideMainRetrofitProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Sets the presenter field inherited from the shared base activity through its injector.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getMainPreseneter());
    return instance;
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was not called.
     */
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainActivityComponent(mainActivityModule, appComponent);
    }
  }

  private static class com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // A null result from the app component becomes a NullPointerException with this message.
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
