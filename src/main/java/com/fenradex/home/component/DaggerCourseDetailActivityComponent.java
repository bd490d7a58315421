/*
 * Builds the CourseDetailActivity injection graph from a CourseDetailActivityModule and an
 * AppComponent. initialize links the providers in a chain: AppComponent's Retrofit.Builder and
 * OkHttpClient feed the module's Retrofit factory, whose result feeds the HttpApi factory. inject
 * builds a CourseDetailPreseneter from the HttpApi and the AppComponent context and stores it as
 * the activity's mPresenter.
 */
package com.fenradex.home.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.home.activity.CourseDetailActivity;
import com.fenradex.home.module.CourseDetailActivityModule;
import com.fenradex.home.module.CourseDetailActivityModule_ProvideCourseDetailApiFactory;
import com.fenradex.home.module.CourseDetailActivityModule_ProvideCourseDetailRetrofitFactory;
import com.fenradex.home.presenter.CourseDetailPreseneter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires CourseDetailActivity. Retrofit and HttpApi are built once per component instance, but each inject
 * call gets a new CourseDetailPreseneter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCourseDetailActivityComponent implements CourseDetailActivityComponent {
  // These two providers call straight through to AppComponent on every get and keep nothing
  // themselves.
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideCourseDetailRetrofitProvider;

  private Provider<HttpApi> provideCourseDetailApiProvider;

  // Kept after construction because each new presenter asks it for the context.
  private final AppComponent appComponent;

  private DaggerCourseDetailActivityComponent(CourseDetailActivityModule courseDetailActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The provider fields are null until initialize runs, so it must finish here before any inject
    // call.
    initialize(courseDetailActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CourseDetailPreseneter getCourseDetailPreseneter() {
    // A null context from AppComponent throws a NullPointerException with the given message
    // instead of reaching the presenter.
    return new CourseDetailPreseneter(
        provideCourseDetailApiProvider.get(),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CourseDetailActivityModule courseDetailActivityModuleParam, final AppComponent appComponentParam) {
    this.getRetrofitBuilderProvider = new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider = new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // DoubleCheck keeps the first Retrofit made, so the builder and client are fetched from
    // AppComponent only on that first get.
    this.provideCourseDetailRetrofitProvider =
        DoubleCheck.provider(
            CourseDetailActivityModule_ProvideCourseDetailRetrofitFactory.create(
                courseDetailActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
    // The API provider builds on the cached Retrofit provider and is cached the same way, so every
    // presenter from this component shares one HttpApi.
    this.provideCourseDetailApiProvider =
        DoubleCheck.provider(
            CourseDetailActivityModule_ProvideCourseDetailApiFactory.create(
                courseDetailActivityModuleParam, provideCourseDetailRetrofitProvider));
  }

  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    injectCourseDetailActivity(courseDetailActivity);
  }

  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    // The presenter is set through the base class's members injector, which fills the mPresenter
    // field declared in BaseMVPActivity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getCourseDetailPreseneter());
    return instance;
  }

  public static final class Builder {
    private CourseDetailActivityModule courseDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder courseDetailActivityModule(CourseDetailActivityModule courseDetailActivityModule) {
      // A null module is refused at once, not later in build.
      this.courseDetailActivityModule = Preconditions.checkNotNull(courseDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CourseDetailActivityComponent build() {
      // build fails when either setter was never called, because the graph needs both inputs.
      Preconditions.checkBuilderRequirement(courseDetailActivityModule, CourseDetailActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseDetailActivityComponent(courseDetailActivityModule, appComponent);
    }
  }

  // Exposes AppComponent's getRetrofitBuilder as a Provider so the module factory can take it as
  // an input.
  private static class com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // AppComponent must not return null here; a null fails with a NullPointerException carrying
      // this message.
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
