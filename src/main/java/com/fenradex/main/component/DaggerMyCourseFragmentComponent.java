/*
 * Wires a MyCourseFragment's presenter. The Builder takes a MyCourseFragmentModule and an
 * AppComponent. The constructor chains providers so that AppComponent's OkHttpClient and
 * Retrofit.Builder feed a module-built Retrofit, which in turn feeds a module-built HttpApi.
 * inject creates a MyCoursePreseneter from that HttpApi and the app Context and stores it on the
 * fragment. AppComponent is first queried only when inject runs.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.module.MyCourseFragmentModule;
import com.fenradex.main.module.MyCourseFragmentModule_ProvideMyCourseApiFactory;
import com.fenradex.main.module.MyCourseFragmentModule_ProvideMyCourseRetrofitFactory;
import com.fenradex.main.presenter.MyCoursePreseneter;
import com.fenradex.main.tab.MyCourseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyCourseFragmentComponent implements MyCourseFragmentComponent {
  // Held so that each new presenter can pull the Context from AppComponent at the moment it is
  // built.
  private final AppComponent appComponent;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideMyCourseRetrofitProvider;

  private Provider<HttpApi> provideMyCourseApiProvider;

  private DaggerMyCourseFragmentComponent(MyCourseFragmentModule myCourseFragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(myCourseFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per inject, so every fragment gets its own presenter; for example, three inject
  // calls make three presenters but only one HttpApi. A null Context from AppComponent raises
  // NullPointerException.
  private MyCoursePreseneter getMyCoursePreseneter() {
    return new MyCoursePreseneter(provideMyCourseApiProvider.get(),
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyCourseFragmentModule myCourseFragmentModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: the factory create calls read these fields immediately, so the adapters must
    // exist first, and the Retrofit provider must exist before the API provider.
    this.getRetrofitBuilderProvider = new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // Wrapping in DoubleCheck makes the Retrofit and the HttpApi single instances for this
    // component, built on first request and reused afterwards.
    this.provideMyCourseRetrofitProvider = DoubleCheck.provider(MyCourseFragmentModule_ProvideMyCourseRetrofitFactory.create(myCourseFragmentModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideMyCourseApiProvider = DoubleCheck.provider(MyCourseFragmentModule_ProvideMyCourseApiFactory.create(myCourseFragmentModuleParam, provideMyCourseRetrofitProvider));
  }

  @Override
  public void inject(MyCourseFragment fragment) {
    injectMyCourseFragment(fragment);
  }

  private MyCourseFragment injectMyCourseFragment(MyCourseFragment instance) {
    // Hands the presenter to the fragment through the shared base-fragment injector, which sets
    // its presenter field.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getMyCoursePreseneter());
    return instance;
  }

  public static final class Builder {
    private MyCourseFragmentModule myCourseFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCourseFragmentModule(MyCourseFragmentModule myCourseFragmentModule) {
      // Rejects null immediately with a NullPointerException, so build never sees an explicitly
      // passed null.
      this.myCourseFragmentModule = Preconditions.checkNotNull(myCourseFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyCourseFragmentComponent build() {
      // Fails with IllegalStateException naming the type if the module or AppComponent was never
      // supplied.
      Preconditions.checkBuilderRequirement(myCourseFragmentModule, MyCourseFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCourseFragmentComponent(myCourseFragmentModule, appComponent);
    }
  }

  // Adapts AppComponent.getOkHttpClient to a Provider; it calls AppComponent on every get and
  // throws NullPointerException if the client is null.
  private static class com_fenradex_common_library_di_component_AppComponent_getOkHttpClient implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts getRetrofitBuilder in the same way, with the same null check on each get.
  private static class com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
