/*
 * Wires LoginActivity to a LoginPresenter. The Retrofit builder and OkHttpClient come from the
 * application-wide AppComponent, LoginActivityModule turns them into a Retrofit and then an
 * HttpApi, and the presenter gets that HttpApi plus the app context. The providers are set up once
 * in the constructor, so build() needs both a module and an AppComponent before inject can be
 * called. The Retrofit and HttpApi are cached for the life of this component instance, while
 * inject makes a new presenter each time.
 */
package com.fenradex.login.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.login.activity.LoginActivity;
import com.fenradex.login.module.LoginActivityModule;
import com.fenradex.login.module.LoginActivityModule_ProvideLoginApiFactory;
import com.fenradex.login.module.LoginActivityModule_ProvideLoginRetrofitFactory;
import com.fenradex.login.presenter.LoginPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
    /**
     * Cached HttpApi, so every presenter from this component instance shares one API object.
     */
    private Provider<HttpApi> provideLoginApiProvider;

    private final AppComponent appComponent;

    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Retrofit> provideLoginRetrofitProvider;

    private DaggerLoginActivityComponent(LoginActivityModule loginActivityModuleParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(loginActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new presenter on each call. If getContext() returns null, this fails with a
     * NullPointerException before the presenter is built.
     */
    private LoginPresenter getLoginPresenter() {
        return new LoginPresenter(provideLoginApiProvider.get(),
                Preconditions.checkNotNull(appComponent.getContext(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Order matters: the two AppComponent adapters must exist before the Retrofit provider that
     * reads them, and that provider must exist before the HttpApi provider built on it. Wrapping
     * them in DoubleCheck.provider means each factory runs at most once, on the first get(), and
     * later calls reuse the result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivityModule loginActivityModuleParam,
            final AppComponent appComponentParam) {
        this.getRetrofitBuilderProvider =
                new GetRetrofitBuilderProvider(appComponentParam);
        this.getOkHttpClientProvider =
                new GetOkHttpClientProvider(appComponentParam);
        this.provideLoginRetrofitProvider = DoubleCheck.provider(LoginActivityModule_ProvideLoginRetrofitFactory.create(
                loginActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
        this.provideLoginApiProvider = DoubleCheck.provider(LoginActivityModule_ProvideLoginApiFactory.create(
                loginActivityModuleParam, provideLoginRetrofitProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    /**
     * The instance is returned only for chaining; inject ignores it.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseMVPActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        return instance;
    }

    /**
     * Both setters reject null at once, and build() throws IllegalStateException if either setter
     * was never called.
     */
    public static final class Builder {
        private LoginActivityModule loginActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
            this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginActivityComponent build() {
            Preconditions.checkBuilderRequirement(loginActivityModule, LoginActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginActivityComponent(loginActivityModule, appComponent);
        }
    }

    /**
     * Reads the Retrofit builder from AppComponent on each get() and rejects null. It is not
     * cached itself; it is consulted only when the cached Retrofit is first created.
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
     * The same adapter for the OkHttpClient: it reads from AppComponent on each get() and throws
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
