/*
 * Supplies UserProtocolActivity with a UserProtocolPreseneter and is what that activity's
 * initInject builds. AppComponent provides the Retrofit builder and OkHttpClient,
 * UserProtocolActivityModule turns them into a Retrofit and then an HttpApi, and the presenter is
 * built from that HttpApi and the app context. The Builder must receive both the module and the
 * AppComponent, and the constructor wires every provider before any inject. Because the activity
 * builds a new component on each initInject, the cached Retrofit and HttpApi last only as long as
 * that one component.
 */
package com.fenradex.login.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.login.activity.UserProtocolActivity;
import com.fenradex.login.module.UserProtocolActivityModule;
import com.fenradex.login.module.UserProtocolActivityModule_ProvideUserProtocolApiFactory;
import com.fenradex.login.module.UserProtocolActivityModule_ProvideUserProtocolRetrofitFactory;
import com.fenradex.login.presenter.UserProtocolPreseneter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerUserProtocolActivityComponent implements UserProtocolActivityComponent {
    /**
     * Single HttpApi per component instance through DoubleCheck, handed to each presenter created
     * here.
     */
    private Provider<HttpApi> provideUserProtocolApiProvider;
    /**
     * Kept only for the context lookup in getUserProtocolPreseneter; the adapters hold their own
     * reference.
     */
    private final AppComponent appComponent;
    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;
    private Provider<OkHttpClient> getOkHttpClientProvider;
    private Provider<Retrofit> provideUserProtocolRetrofitProvider;

    private DaggerUserProtocolActivityComponent(UserProtocolActivityModule userProtocolActivityModuleParam,
                                              AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(userProtocolActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter on each call. A null context from AppComponent stops here with
     * NullPointerException.
     */
    private UserProtocolPreseneter getUserProtocolPreseneter() {
        return new UserProtocolPreseneter(provideUserProtocolApiProvider.get(),
                Preconditions.checkNotNull(appComponent.getContext(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Dependency order decides the steps: adapters first, then the Retrofit provider that reads
     * them, then the HttpApi provider built on the Retrofit. DoubleCheck runs each wrapped factory
     * once on its first get() and returns the stored value afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserProtocolActivityModule userProtocolActivityModuleParam,
                            final AppComponent appComponentParam) {
        this.getRetrofitBuilderProvider = new GetRetrofitBuilderProvider(appComponentParam);
        this.getOkHttpClientProvider = new GetOkHttpClientProvider(appComponentParam);
        this.provideUserProtocolRetrofitProvider = DoubleCheck.provider(UserProtocolActivityModule_ProvideUserProtocolRetrofitFactory.create(
                userProtocolActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
        this.provideUserProtocolApiProvider = DoubleCheck.provider(UserProtocolActivityModule_ProvideUserProtocolApiFactory.create(
                userProtocolActivityModuleParam, provideUserProtocolRetrofitProvider));
    }

    @Override
    public void inject(UserProtocolActivity userProtocolActivity) {
        injectUserProtocolActivity(userProtocolActivity);
    }

    /**
     * Passes a new presenter to the base-class injector. The returned instance is not used by
     * inject.
     */
    private UserProtocolActivity injectUserProtocolActivity(UserProtocolActivity instance) {
        BaseMVPActivity_MembersInjector.injectMPresenter(instance, getUserProtocolPreseneter());
        return instance;
    }

    /**
     * Collects the module and the AppComponent. Each setter rejects null straight away.
     */
    public static final class Builder {
        private UserProtocolActivityModule userProtocolActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder userProtocolActivityModule(UserProtocolActivityModule userProtocolActivityModule) {
            this.userProtocolActivityModule = Preconditions.checkNotNull(userProtocolActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either input was never set, so a missing setter call
         * shows up here and not at injection time.
         */
        public UserProtocolActivityComponent build() {
            Preconditions.checkBuilderRequirement(userProtocolActivityModule, UserProtocolActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserProtocolActivityComponent(userProtocolActivityModule, appComponent);
        }
    }

    /**
     * Wraps AppComponent's Retrofit builder as a Provider. It asks again on each get(), rejects
     * null, and is reached only when the memoized Retrofit is first created.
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
     * Wraps AppComponent's OkHttpClient the same way, with a NullPointerException on a null
     * client.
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
