/*
 * Dagger factory for CourseDetailPreseneter that holds providers for its two dependencies instead
 * of the values themselves. Each call to get asks both providers again, so whether instances share
 * an HttpApi or Context depends on how those providers are bound.
 */
package com.fenradex.home.presenter;

import android.content.Context;

import com.fenradex.common_library.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailPreseneter_Factory implements Factory<CourseDetailPreseneter> {
    private final Provider<HttpApi> httpApiProvider;

    private final Provider<Context> contextProvider;

    public CourseDetailPreseneter_Factory(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CourseDetailPreseneter get() {
        return new CourseDetailPreseneter(httpApiProvider.get(), contextProvider.get());
    }

    /**
     * Wraps the given providers without calling them; nothing is resolved until get runs.
     */
    public static CourseDetailPreseneter_Factory create(
            Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new CourseDetailPreseneter_Factory(httpApiProvider, contextProvider);
    }

    /**
     * Proxies {@link CourseDetailPreseneter#CourseDetailPreseneter(HttpApi,Context)}.
     */
    public static CourseDetailPreseneter newInstance(HttpApi httpApi, Context context) {
        // Builds a presenter directly from values the caller already holds, skipping the
        // providers.
        return new CourseDetailPreseneter(httpApi, context);
    }
}
