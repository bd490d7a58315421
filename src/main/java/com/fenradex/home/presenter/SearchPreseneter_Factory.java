/*
 * Dagger factory for SearchPreseneter. It keeps providers for HttpApi and Context and calls both
 * of them on every get.
 */
package com.fenradex.home.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPreseneter_Factory implements Factory<SearchPreseneter> {
    private final Provider<HttpApi> httpApiProvider;

    private final Provider<Context> contextProvider;

    public SearchPreseneter_Factory(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SearchPreseneter get() {
        // Each call asks both providers again, so any sharing of dependencies depends on how those
        // providers are bound.
        return new SearchPreseneter(httpApiProvider.get(), contextProvider.get());
    }

    public static SearchPreseneter_Factory create(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new SearchPreseneter_Factory(httpApiProvider, contextProvider);
    }

    /** Proxies {@link SearchPreseneter#SearchPreseneter(HttpApi,Context)}. */
    public static SearchPreseneter newInstance(HttpApi httpApi, Context context) {
        // Takes plain values for callers that already hold the dependencies.
        return new SearchPreseneter(httpApi, context);
    }
}
