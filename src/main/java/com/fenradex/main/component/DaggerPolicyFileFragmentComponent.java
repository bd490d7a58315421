/*
 * Wires a PolicyFileFragment's presenter. A Builder requires a PolicyFileFragmentModule and an
 * AppComponent. The constructor links providers so that AppComponent supplies the OkHttpClient and
 * Retrofit.Builder, the module turns those into a Retrofit, and then into an HttpApi. On inject, a
 * PolicyFilePresenter is made from that HttpApi plus the app Context and set on the fragment. The
 * network objects are created lazily, on the first inject.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.module.PolicyFileFragmentModule;
import com.fenradex.main.module.PolicyFileFragmentModule_ProvidePolicyFileApiFactory;
import com.fenradex.main.module.PolicyFileFragmentModule_ProvidePolicyFileRetrofitFactory;
import com.fenradex.main.presenter.PolicyFilePresenter;
import com.fenradex.main.tab.PolicyFileFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPolicyFileFragmentComponent implements PolicyFileFragmentComponent {
  // Retained because the Context is read from AppComponent each time a presenter is constructed,
  // not once during setup.
  private final AppComponent appComponent;

  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> providePolicyFileRetrofitProvider;

  private Provider<HttpApi> providePolicyFileApiProvider;

  private DaggerPolicyFileFragmentComponent(
      PolicyFileFragmentModule policyFileFragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(policyFileFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Makes a fresh presenter per call, while the HttpApi it receives is the same instance for the
  // component's whole life. A null Context from AppComponent fails with NullPointerException.
  private PolicyFilePresenter getPolicyFilePresenter() {
    return new PolicyFilePresenter(providePolicyFileApiProvider.get(),
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PolicyFileFragmentModule policyFileFragmentModuleParam,
      final AppComponent appComponentParam) {
    // These adapters have to be in place before the factories are created, because create stores
    // whatever provider references it is given at that moment.
    this.getRetrofitBuilderProvider = new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // DoubleCheck caches the first value, so repeated injections reuse one Retrofit and one
    // HttpApi rather than rebuilding the client stack each time.
    this.providePolicyFileRetrofitProvider = DoubleCheck.provider(PolicyFileFragmentModule_ProvidePolicyFileRetrofitFactory.create(policyFileFragmentModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    this.providePolicyFileApiProvider = DoubleCheck.provider(PolicyFileFragmentModule_ProvidePolicyFileApiFactory.create(policyFileFragmentModuleParam, providePolicyFileRetrofitProvider));
  }

  @Override
  public void inject(PolicyFileFragment fragment) {
    injectPolicyFileFragment(fragment);
  }

  private PolicyFileFragment injectPolicyFileFragment(PolicyFileFragment instance) {
    // The presenter is set on the fragment through the base-fragment member injector; no other
    // member of the fragment is touched.
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getPolicyFilePresenter());
    return instance;
  }

  public static final class Builder {
    private PolicyFileFragmentModule policyFileFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder policyFileFragmentModule(PolicyFileFragmentModule policyFileFragmentModule) {
      // Null is refused immediately with a NullPointerException, rather than being stored and
      // caught later in build.
      this.policyFileFragmentModule = Preconditions.checkNotNull(policyFileFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PolicyFileFragmentComponent build() {
      // If either required input was never set, build stops with IllegalStateException naming the
      // missing type, and no component is created.
      Preconditions.checkBuilderRequirement(policyFileFragmentModule, PolicyFileFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPolicyFileFragmentComponent(policyFileFragmentModule, appComponent);
    }
  }

  // Provider view of AppComponent.getOkHttpClient; each get asks AppComponent again and converts a
  // null result into a NullPointerException.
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

  // Provider view of getRetrofitBuilder, with the same per-call lookup and null check.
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
