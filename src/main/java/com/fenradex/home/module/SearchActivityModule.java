/*
 * Dagger bindings for an activity-scoped graph. The Activity passed to the constructor comes back
 * as is. A Retrofit is built from an injected Retrofit.Builder and OkHttpClient, and an HttpApi is
 * created from that @BaseURL Retrofit. Consumers therefore get the API interface without seeing
 * Retrofit.
 */
package com.fenradex.home.module;

import android.app.Activity;

import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.qualifier.BaseURL;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.common_library.utils.ConstantUtils;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies the activity passed in, a Retrofit aimed at ConstantUtils.HOST and the HttpApi built on
 * it, each marked ActivityScope.
 */
@Module
public class SearchActivityModule {

    /**
     * Held for the module's lifetime; provideActivity returns this same instance.
     */
    private Activity activity;

    public SearchActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return activity;
    }

    @BaseURL
    @ActivityScope
    @Provides
    Retrofit provideSearchRetrofit(Retrofit.Builder builder,
                                 OkHttpClient httpClient) {
        // ConstantUtils.HOST is read each time this runs, so a host set before the graph first
        // asks for the Retrofit is the one used. Gson decodes bodies, and the RxJava2 adapter lets
        // HttpApi methods return RxJava 2 types.
        return builder
                .baseUrl(ConstantUtils.HOST)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @ActivityScope
    @Provides
    HttpApi provideSearchApi(@BaseURL Retrofit retrofit) {
        return retrofit
                .create(HttpApi.class);
    }
}
