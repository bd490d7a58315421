/*
 * Wires a MineFragment's presenter. A Builder collects a MineFragmentModule and an AppComponent,
 * and the constructor turns them into a chain of providers. The OkHttpClient and Retrofit.Builder
 * come from AppComponent, the module builds a Retrofit from them, and then an HttpApi from that
 * Retrofit. Each inject call pairs that HttpApi with the app Context in a new MinePreseneter and
 * sets it on the fragment. Nothing is fetched from AppComponent until the first inject.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.module.MineFragmentModule;
import com.fenradex.main.module.MineFragmentModule_ProvideMineApiFactory;
import com.fenradex.main.module.MineFragmentModule_ProvideMineRetrofitFactory;
import com.fenradex.main.presenter.MinePreseneter;
import com.fenradex.main.tab.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  // Kept after initialize because every presenter reads the Context from AppComponent again at
  // creation time.
  private final AppComponent appComponent;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideMineRetrofitProvider;

  private Provider<HttpApi> provideMineApiProvider;

  private DaggerMineFragmentComponent(MineFragmentModule mineFragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mineFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a new presenter on each call, so injecting two fragments gives two presenters that
  // share the one cached HttpApi. Throws NullPointerException if AppComponent returns a null
  // Context.
  private MinePreseneter getMinePreseneter() {
    return new MinePreseneter(provideMineApiProvider.get(),
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MineFragmentModule mineFragmentModuleParam,
      final AppComponent appComponentParam) {
    // Both adapter providers must be assigned before the factories below, since create captures
    // these fields as they are at that moment; moving these lines later would pass it null.
    this.getRetrofitBuilderProvider = new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // DoubleCheck keeps the first result, so the Retrofit, and the HttpApi built from it, are each
    // created at most once per component instance, no matter how many inject calls follow.
    this.provideMineRetrofitProvider = DoubleCheck.provider(MineFragmentModule_ProvideMineRetrofitFactory.create(mineFragmentModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.provideMineApiProvider = DoubleCheck.provider(MineFragmentModule_ProvideMineApiFactory.create(mineFragmentModuleParam, provideMineRetrofitProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // Sets the fragment's presenter through the base fragment's member injector; this is the only
    // field this component fills.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getMinePreseneter());
    return instance;
  }

  public static final class Builder {
    private MineFragmentModule mineFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineFragmentModule(MineFragmentModule mineFragmentModule) {
      // A null module is rejected here at once with a NullPointerException instead of surfacing
      // later in build.
      this.mineFragmentModule = Preconditions.checkNotNull(mineFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called;
      // both inputs are required.
      Preconditions.checkBuilderRequirement(mineFragmentModule, MineFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineFragmentComponent(mineFragmentModule, appComponent);
    }
  }

  // Adapts AppComponent.getOkHttpClient to a Provider, asking AppComponent anew on each get and
  // turning a null result into a NullPointerException.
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

  // Same adapter for getRetrofitBuilder; a null builder fails with a NullPointerException on get.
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
