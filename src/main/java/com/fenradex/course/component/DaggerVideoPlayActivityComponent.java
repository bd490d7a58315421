/*
 * Builds the dependency graph that fills a VideoPlayActivity with its presenter, using Dagger's
 * runtime helpers. The Builder requires a VideoPlayActivityModule and an AppComponent, and the
 * constructor wires providers in a chain: a Retrofit.Builder and an OkHttpClient fetched from
 * AppComponent feed the module's Retrofit factory, and that Retrofit feeds the HttpApi factory.
 * The Retrofit and HttpApi providers are wrapped in DoubleCheck, so one instance of each is
 * created per component and shared by every injection. A fresh VideoPlayPresenter is made on each
 * inject call and stored through BaseMVPActivity_MembersInjector.
 */
package com.fenradex.course.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.course.activity.VideoPlayActivity;
import com.fenradex.course.module.VideoPlayActivityModule;
import com.fenradex.course.module.VideoPlayActivityModule_ProvideVideoPlayApiFactory;
import com.fenradex.course.module.VideoPlayActivityModule_ProvideVideoPlayRetrofitFactory;
import com.fenradex.course.presenter.VideoPlayPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoPlayActivityComponent implements VideoPlayActivityComponent {
  private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> provideVideoPlayRetrofitProvider;

  private Provider<HttpApi> provideVideoPlayApiProvider;

  // Kept after construction because getVideoPlayPresenter reads the context from it on every
  // injection, not just once.
  private final AppComponent appComponent;

  private DaggerVideoPlayActivityComponent(VideoPlayActivityModule videoPlayActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The provider fields stay null until initialize runs, so it must finish before inject can be
    // used.
    initialize(videoPlayActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call makes a new presenter, while the HttpApi comes from a cached provider and is the
  // same object for every presenter from this component. A null context from AppComponent fails
  // here with a NullPointerException that carries the given message.
  private VideoPlayPresenter getVideoPlayPresenter() {
    return new VideoPlayPresenter(provideVideoPlayApiProvider.get(), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(VideoPlayActivityModule videoPlayActivityModuleParam,
      final AppComponent appComponentParam) {

    // These adapters query AppComponent on each get and cache nothing themselves.
    this.getRetrofitBuilderProvider = new RetrofitBuilderProvider(appComponentParam);

    this.getOkHttpClientProvider = new OkHttpClientProvider(appComponentParam);

    // DoubleCheck keeps the first Retrofit built, so the builder and client are only fetched from
    // AppComponent on that first request.
    this.provideVideoPlayRetrofitProvider = DoubleCheck.provider(VideoPlayActivityModule_ProvideVideoPlayRetrofitFactory.create(videoPlayActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));

    // Must be assigned after the Retrofit provider, because its current value is captured here;
    // done in the other order, the factory would receive null.
    this.provideVideoPlayApiProvider = DoubleCheck.provider(VideoPlayActivityModule_ProvideVideoPlayApiFactory.create(videoPlayActivityModuleParam, provideVideoPlayRetrofitProvider));
  }

  @Override
  public void inject(VideoPlayActivity videoPlayActivity) {
    injectVideoPlayActivity(videoPlayActivity);
  }

  private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
    // The presenter is written into the activity's presenter field.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, getVideoPlayPresenter());
    return instance;
  }

  public static final class Builder {
    private VideoPlayActivityModule videoPlayActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder videoPlayActivityModule(VideoPlayActivityModule videoPlayActivityModule) {
      this.videoPlayActivityModule = Preconditions.checkNotNull(videoPlayActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required; setters already reject null through checkNotNull, so a null here
     * means a setter was never called.
     */
    public VideoPlayActivityComponent build() {
      if (videoPlayActivityModule == null) {
        throw new IllegalStateException(VideoPlayActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoPlayActivityComponent(videoPlayActivityModule, appComponent);
    }
  }

  // Adapts AppComponent's OkHttpClient method to a Provider, rejecting a null client on each get.
  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    OkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter for AppComponent's Retrofit.Builder, with the same null check on every get.
  private static class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    RetrofitBuilderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
