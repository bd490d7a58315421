/*
 * Wires SecretPolicyActivity to a SecretPolicyPresenter. Network pieces flow in one direction:
 * AppComponent supplies a Retrofit builder and an OkHttpClient, SecretPolicyActivityModule
 * combines them into a Retrofit and then an HttpApi, and the presenter receives that HttpApi plus
 * the app context. The Builder must be given both the module and the AppComponent before build(),
 * and all providers are fixed in the constructor. Per component instance there is one Retrofit and
 * one HttpApi, but each inject builds a new presenter.
 */
package com.fenradex.login.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.login.activity.SecretPolicyActivity;
import com.fenradex.login.module.SecretPolicyActivityModule;
import com.fenradex.login.module.SecretPolicyActivityModule_ProvideSecretPolicyApiFactory;
import com.fenradex.login.module.SecretPolicyActivityModule_ProvideSecretPolicyRetrofitFactory;
import com.fenradex.login.presenter.SecretPolicyPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSecretPolicyActivityComponent implements SecretPolicyActivityComponent {
    /**
     * HttpApi provider wrapped in DoubleCheck, so all presenters from this instance receive the
     * same object.
     */
    private Provider<HttpApi> provideSecretPolicyApiProvider;

    /**
     * Held only so that a presenter can read the context; the providers get the same component
     * passed into initialize.
     */
    private final AppComponent appComponent;

    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Retrofit> provideSecretPolicyRetrofitProvider;

    private DaggerSecretPolicyActivityComponent(SecretPolicyActivityModule secretPolicyActivityModuleParam,
                                              AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(secretPolicyActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a presenter each time it is called. A null context throws NullPointerException with
     * the non-nullable message instead of being passed on.
     */
    private SecretPolicyPresenter getSecretPolicyPresenter() {
        return new SecretPolicyPresenter(provideSecretPolicyApiProvider.get(),
                Preconditions.checkNotNull(appComponent.getContext(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The sequence follows the dependencies: the adapters are created first, then the Retrofit
     * provider that uses them, then the HttpApi provider that uses the Retrofit. Both module
     * factories are memoized by DoubleCheck, so the first get() computes the value and later calls
     * return it unchanged.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SecretPolicyActivityModule secretPolicyActivityModuleParam,
                            final AppComponent appComponentParam) {
        this.getRetrofitBuilderProvider =
                new GetRetrofitBuilderProvider(appComponentParam);
        this.getOkHttpClientProvider =
                new GetOkHttpClientProvider(appComponentParam);
        this.provideSecretPolicyRetrofitProvider = DoubleCheck.provider(SecretPolicyActivityModule_ProvideSecretPolicyRetrofitFactory.create(
                secretPolicyActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
        this.provideSecretPolicyApiProvider = DoubleCheck.provider(SecretPolicyActivityModule_ProvideSecretPolicyApiFactory.create(
                secretPolicyActivityModuleParam, provideSecretPolicyRetrofitProvider));
    }

    @Override
    public void inject(SecretPolicyActivity secretPolicyActivity) {
        injectSecretPolicyActivity(secretPolicyActivity);
    }

    /**
     * Injects a newly built presenter through the base-class injector. The returned instance is
     * unused by inject.
     */
    private SecretPolicyActivity injectSecretPolicyActivity(SecretPolicyActivity instance) {
        BaseMVPActivity_MembersInjector.injectMPresenter(instance, getSecretPolicyPresenter());
        return instance;
    }

    /**
     * Holds the two inputs until build(). Passing null to a setter fails right away with
     * NullPointerException; leaving one unset fails in build() with IllegalStateException.
     */
    public static final class Builder {
        private SecretPolicyActivityModule secretPolicyActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder secretPolicyActivityModule(SecretPolicyActivityModule secretPolicyActivityModule) {
            this.secretPolicyActivityModule = Preconditions.checkNotNull(secretPolicyActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SecretPolicyActivityComponent build() {
            Preconditions.checkBuilderRequirement(secretPolicyActivityModule, SecretPolicyActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSecretPolicyActivityComponent(secretPolicyActivityModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent's Retrofit builder to a Provider. There is no caching here and null is
     * rejected, and it is first used when the memoized Retrofit is created.
     */
    private static class GetRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
        private final AppComponent appComponent;

        GetRetrofitBuilderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit.Builder get() {
            return Preconditions.checkNotNull(appComponent.getRetrofitBuilder(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent's OkHttpClient the same way: a fresh call on each get() and a
     * NullPointerException on null.
     */
    private static class GetOkHttpClientProvider implements Provider<OkHttpClient> {
        private final AppComponent appComponent;

        GetOkHttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(appComponent.getOkHttpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
