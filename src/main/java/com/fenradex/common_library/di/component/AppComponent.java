/*
 * Singleton-scoped Dagger component built from AppModule. Its three provision methods hand out the
 * Context, a Retrofit.Builder and the shared OkHttpClient.
 */
package com.fenradex.common_library.di.component;

import android.content.Context;

import com.fenradex.common_library.di.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 全局组件：页面组件通过 dependencies 取得 Context、Retrofit.Builder 和 OkHttpClient
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    Context getContext();

    Retrofit.Builder getRetrofitBuilder();

    OkHttpClient getOkHttpClient();
}
