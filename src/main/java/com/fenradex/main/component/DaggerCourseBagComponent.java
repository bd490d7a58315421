/*
 * Builds the object graph for the course bag fragment. A builder collects the fragment module and
 * the app component. The constructor wires providers that turn the app's Retrofit builder and HTTP
 * client into one Retrofit and one API object. inject then hands the fragment a new presenter made
 * from that API and the app context.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.module.CourseBagFragmentModule;
import com.fenradex.main.module.CourseBagFragmentModule_ProvideHomeApiFactory;
import com.fenradex.main.module.CourseBagFragmentModule_ProvideHomeRetrofitFactory;
import com.fenradex.main.presenter.CourseBagPreseneter;
import com.fenradex.main.tab.CourseBagFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerCourseBagComponent implements CourseBagComponent {
  /**
   * Asks the app component again on each get; within this class only the Retrofit provider calls
   * it.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Memoized, so the first get builds the Retrofit and every later get on this component returns
   * that same instance.
   */
  private Provider<Retrofit> provideHomeRetrofitProvider;

  private Provider<HttpApi> provideHomeApiProvider;

  private final AppComponent appComponent;

  private DaggerCourseBagComponent(CourseBagFragmentModule courseBagFragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(courseBagFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on every call, but the API inside it is the one cached for this
   * component. A null context from the app component throws NullPointerException here.
   */
  private CourseBagPreseneter getCourseBagPreseneter() {
    return new CourseBagPreseneter(
        provideHomeApiProvider.get(),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CourseBagFragmentModule courseBagFragmentModuleParam, final AppComponent appComponentParam) {
    // Order matters here: the two app-level providers must exist before the Retrofit provider that
    // takes them, and that provider must exist before the API provider.
    this.getRetrofitBuilderProvider = new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // Nothing is built yet; the module method runs on the first get, so a failure while building
    // Retrofit first shows up during the first inject.
    this.provideHomeRetrofitProvider =
        DoubleCheck.provider(
            CourseBagFragmentModule_ProvideHomeRetrofitFactory.create(
                courseBagFragmentModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideHomeApiProvider =
        DoubleCheck.provider(
            CourseBagFragmentModule_ProvideHomeApiFactory.create(
                courseBagFragmentModuleParam, provideHomeRetrofitProvider));
  }

  @Override
  public void inject(CourseBagFragment courseBagFragment) {
    injectCourseBagFragment(courseBagFragment);
  }

  /**
   * Sets the presenter field declared on the shared base fragment through that base class's
   * injector.
   */
  private CourseBagFragment injectCourseBagFragment(CourseBagFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getCourseBagPreseneter());
    return instance;
  }

  public static final class Builder {
    private CourseBagFragmentModule courseBagFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once rather than at build time.
     */
    public Builder courseBagFragmentModule(CourseBagFragmentModule courseBagFragmentModule) {
      this.courseBagFragmentModule = Preconditions.checkNotNull(courseBagFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     */
    public CourseBagComponent build() {
      Preconditions.checkBuilderRequirement(courseBagFragmentModule, CourseBagFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseBagComponent(courseBagFragmentModule, appComponent);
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
