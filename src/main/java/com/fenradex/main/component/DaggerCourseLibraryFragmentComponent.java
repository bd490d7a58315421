/*
 * Assembles the dependencies of the course library fragment. The builder takes the fragment module
 * and the app component. initialize links providers so that the app's Retrofit builder and OkHttp
 * client produce a single Retrofit and a single API object for this component. Each inject builds
 * a fresh presenter around that API and the app context and stores it in the fragment.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.base.BaseMVPFragment_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.main.module.CourseLibraryFragmentModule;
import com.fenradex.main.module.CourseLibraryFragmentModule_ProvideCourseLibraryApiFactory;
import com.fenradex.main.module.CourseLibraryFragmentModule_ProvideCourseLibraryRetrofitFactory;
import com.fenradex.main.presenter.CourseLibraryPresenter;
import com.fenradex.main.tab.CourseLibraryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerCourseLibraryFragmentComponent implements CourseLibraryFragmentComponent {
  /**
   * Not cached: each get calls back into the app component, though the memoized Retrofit provider
   * asks only once.
   */
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideCourseLibraryRetrofitProvider;

  /**
   * Memoized as well, so for example injecting two fragments with one component yields two
   * presenters that share this one API object.
   */
  private Provider<HttpApi> provideCourseLibraryApiProvider;

  /**
   * Held only for the context lookup made each time a presenter is created.
   */
  private final AppComponent appComponent;

  private DaggerCourseLibraryFragmentComponent(
      CourseLibraryFragmentModule courseLibraryFragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(courseLibraryFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context is checked on every call; if the app component returns null, NullPointerException
   * is thrown before the presenter exists.
   */
  private CourseLibraryPresenter getCourseLibraryPresenter() {
    return new CourseLibraryPresenter(
        provideCourseLibraryApiProvider.get(),
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CourseLibraryFragmentModule courseLibraryFragmentModuleParam,
      final AppComponent appComponentParam) {
    // The app-level providers are created first because the Retrofit factory below captures them,
    // and the API factory in turn captures the Retrofit provider.
    this.getRetrofitBuilderProvider =
        new com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(appComponentParam);
    this.getOkHttpClientProvider =
        new com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(appComponentParam);
    // DoubleCheck defers the module call until the first get and then returns the stored result on
    // every later call.
    this.provideCourseLibraryRetrofitProvider =
        DoubleCheck.provider(
            CourseLibraryFragmentModule_ProvideCourseLibraryRetrofitFactory.create(
                courseLibraryFragmentModuleParam,
                getRetrofitBuilderProvider,
                getOkHttpClientProvider));
    this.provideCourseLibraryApiProvider =
        DoubleCheck.provider(
            CourseLibraryFragmentModule_ProvideCourseLibraryApiFactory.create(
                courseLibraryFragmentModuleParam, provideCourseLibraryRetrofitProvider));
  }

  @Override
  public void inject(CourseLibraryFragment courseLibraryFragment) {
    injectCourseLibraryFragment(courseLibraryFragment);
  }

  /**
   * Writes the presenter into the field inherited from the shared base fragment, using that base
   * class's injector.
   */
  private CourseLibraryFragment injectCourseLibraryFragment(CourseLibraryFragment instance) {
    BaseMVPFragment_MembersInjector.injectMPresenter(instance, getCourseLibraryPresenter());
    return instance;
  }

  public static final class Builder {
    private CourseLibraryFragmentModule courseLibraryFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder courseLibraryFragmentModule(CourseLibraryFragmentModule courseLibraryFragmentModule) {
      this.courseLibraryFragmentModule = Preconditions.checkNotNull(courseLibraryFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; otherwise IllegalStateException names the missing type.
     */
    public CourseLibraryFragmentComponent build() {
      Preconditions.checkBuilderRequirement(courseLibraryFragmentModule, CourseLibraryFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseLibraryFragmentComponent(courseLibraryFragmentModule, appComponent);
    }
  }

  private static class com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder
      implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getRetrofitBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // A null builder from the app component becomes a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
          appComponent.getRetrofitBuilder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_fenradex_common_library_di_component_AppComponent_getOkHttpClient
      implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    com_fenradex_common_library_di_component_AppComponent_getOkHttpClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      // A null client from the app component becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
