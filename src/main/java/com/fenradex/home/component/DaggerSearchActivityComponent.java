/*
 * Builds the SearchActivity injection graph from a SearchActivityModule and an AppComponent.
 * initialize links the providers from AppComponent's Retrofit.Builder and OkHttpClient, through
 * the module's cached Retrofit, to a cached HttpApi. Each inject builds a SearchPreseneter from
 * that HttpApi and the AppComponent context and hands it to the activity. SearchActivity builds a
 * new component each time it injects.
 */
package com.fenradex.home.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.home.activity.SearchActivity;
import com.fenradex.home.module.SearchActivityModule;
import com.fenradex.home.module.SearchActivityModule_ProvideSearchApiFactory;
import com.fenradex.home.module.SearchActivityModule_ProvideSearchRetrofitFactory;
import com.fenradex.home.presenter.SearchPreseneter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires SearchActivity. Retrofit and HttpApi are built once per component instance, but each inject
 * call gets a new SearchPreseneter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  // These two wrap AppComponent methods and call them on every get, with no caching at this level.
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideSearchRetrofitProvider;

  private Provider<HttpApi> provideSearchApiProvider;

  // Kept so that each SearchPreseneter can receive the context from AppComponent.
  private final AppComponent appComponent;

  private DaggerSearchActivityComponent(SearchActivityModule searchActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Until initialize runs, the provider fields are still null.
    initialize(searchActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchPreseneter getSearchPreseneter() {
    // A null context from AppComponent makes checkNotNull throw before the presenter is built.
    return new SearchPreseneter(
        provideSearchApiProvider.get(),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchActivityModule searchActivityModuleParam, final AppComponent appComponentParam) {
    this.getRetrofitBuilderProvider = new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // DoubleCheck stores the first Retrofit, so AppComponent is asked for a builder and a client
    // only once per component.
    this.provideSearchRetrofitProvider =
        DoubleCheck.provider(
            SearchActivityModule_ProvideSearchRetrofitFactory.create(
                searchActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    // Layered on the cached Retrofit and cached itself, so repeated injects with this component
    // reuse one HttpApi.
    this.provideSearchApiProvider =
        DoubleCheck.provider(
            SearchActivityModule_ProvideSearchApiFactory.create(
                searchActivityModuleParam, provideSearchRetrofitProvider));
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // mPresenter is declared in BaseMVPActivity, so it is set through that class's members
    // injector.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSearchPreseneter());
    return instance;
  }

  public static final class Builder {
    private SearchActivityModule searchActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchActivityModule(SearchActivityModule searchActivityModule) {
      // A null module throws right here.
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchActivityComponent build() {
      // build throws if the module or the AppComponent was never set.
      Preconditions.checkBuilderRequirement(searchActivityModule, SearchActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchActivityComponent(searchActivityModule, appComponent);
    }
  }

  // Adapts AppComponent's getRetrofitBuilder to the Provider type the Retrofit factory needs.
  private static class com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // A null from AppComponent fails with this message instead of being passed on.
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
