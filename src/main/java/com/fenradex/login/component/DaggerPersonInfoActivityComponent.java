/*
 * Wires PersonInfoActivity to a PersonInfoPresenter. The OkHttpClient and Retrofit builder are
 * taken from the shared AppComponent, and PersonInfoActivityModule builds a Retrofit from them and
 * then an HttpApi. The presenter gets that HttpApi along with the application context.
 * Construction happens through Builder, which insists on both the module and the AppComponent. One
 * Retrofit and one HttpApi live per component instance, while each inject call creates a fresh
 * presenter.
 */
package com.fenradex.login.component;

import com.fenradex.common_library.base.BaseMVPActivity_MembersInjector;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.login.activity.PersonInfoActivity;
import com.fenradex.login.module.PersonInfoActivityModule;
import com.fenradex.login.module.PersonInfoActivityModule_ProvidePersonInfoApiFactory;
import com.fenradex.login.module.PersonInfoActivityModule_ProvidePersonInfoRetrofitFactory;
import com.fenradex.login.presenter.PersonInfoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerPersonInfoActivityComponent implements PersonInfoActivityComponent {
    /**
     * Memoized HttpApi, shared by every presenter this component instance makes.
     */
    private Provider<HttpApi> providePersonInfoApiProvider;

    private final AppComponent appComponent;

    private Provider<Retrofit.Builder> getRetrofitBuilderProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<Retrofit> providePersonInfoRetrofitProvider;

    private DaggerPersonInfoActivityComponent(PersonInfoActivityModule personInfoActivityModuleParam,
                                              AppComponent appComponentParam) {
        // The component is kept as a field only for the context lookup when a presenter is built.
        // The adapter providers capture their own reference in initialize.
        this.appComponent = appComponentParam;
        initialize(personInfoActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter on each call. A null context from AppComponent throws NullPointerException
     * here instead of reaching the presenter.
     */
    private PersonInfoPresenter getPersonInfoPresenter() {
        return new PersonInfoPresenter(providePersonInfoApiProvider.get(),
                Preconditions.checkNotNull(appComponent.getContext(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The adapters are created first because the Retrofit factory reads them, and the Retrofit
     * provider comes before the HttpApi provider that depends on it. DoubleCheck makes each
     * wrapped factory run once, on its first get(), after which the same object is returned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PersonInfoActivityModule personInfoActivityModuleParam,
                            final AppComponent appComponentParam) {
        this.getRetrofitBuilderProvider =
                new GetRetrofitBuilderProvider(appComponentParam);
        this.getOkHttpClientProvider =
                new GetOkHttpClientProvider(appComponentParam);
        this.providePersonInfoRetrofitProvider = DoubleCheck.provider(PersonInfoActivityModule_ProvidePersonInfoRetrofitFactory.create(
                personInfoActivityModuleParam, getRetrofitBuilderProvider, getOkHttpClientProvider));
        this.providePersonInfoApiProvider = DoubleCheck.provider(PersonInfoActivityModule_ProvidePersonInfoApiFactory.create(
                personInfoActivityModuleParam, providePersonInfoRetrofitProvider));
    }

    @Override
    public void inject(PersonInfoActivity personInfoActivity) {
        injectPersonInfoActivity(personInfoActivity);
    }

    /**
     * Hands the new presenter to the base-class injector, then returns the instance, which inject
     * discards.
     */
    private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
        BaseMVPActivity_MembersInjector.injectMPresenter(instance, getPersonInfoPresenter());
        return instance;
    }

    /**
     * Each setter throws NullPointerException on null input, and build() throws
     * IllegalStateException for any setter that was skipped.
     */
    public static final class Builder {
        private PersonInfoActivityModule personInfoActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder personInfoActivityModule(PersonInfoActivityModule personInfoActivityModule) {
            this.personInfoActivityModule = Preconditions.checkNotNull(personInfoActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PersonInfoActivityComponent build() {
            Preconditions.checkBuilderRequirement(personInfoActivityModule, PersonInfoActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPersonInfoActivityComponent(personInfoActivityModule, appComponent);
        }
    }

    /**
     * Bridges AppComponent's Retrofit builder into a Provider. It fetches on each get() without
     * caching and fails on null; in practice it is called once, when the memoized Retrofit is
     * first built.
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
     * The matching bridge for the OkHttpClient, with the same null check and the same lack of
     * caching.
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
