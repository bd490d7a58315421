/*
 * Supplies three objects within the activity scope: the host activity, a Retrofit bound to the
 * shared host with Gson conversion and RxJava2 call adaptation, and an HttpApi created from that
 * Retrofit. provideGuideApi requests the Retrofit through the BaseURL qualifier, so it receives
 * the instance built here.
 */
package com.fenradex.main.module;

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

@Module
public class GuideActivityModule {

    /**
     * Assigned once in the constructor and returned as is by provideActivity; no null check
     * happens in the module.
     */
    private Activity activity;

    public GuideActivityModule(Activity activity) {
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
    Retrofit provideGuideRetrofit(Retrofit.Builder builder,
                              OkHttpClient httpClient) {
        // The builder and client arrive from the graph. Gson parses response bodies into beans,
        // and the RxJava2 adapter lets HttpApi methods return Rx types.
        return builder
                .baseUrl(ConstantUtils.HOST)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @ActivityScope
    @Provides
    HttpApi provideGuideApi(@BaseURL Retrofit retrofit) {
        return retrofit
                .create(HttpApi.class);
    }
}
