/*
 * Supplies the activity-scoped network objects for the video-play screen. It turns the parent's
 * Retrofit.Builder and OkHttpClient into a Retrofit pointing at ConstantUtils.HOST, with Gson
 * conversion and RxJava2 call adapters, and then creates the HttpApi from it. Because both are
 * @ActivityScope, each component keeps one Retrofit and one HttpApi. The @BaseURL qualifier links
 * the two provider methods.
 */
package com.fenradex.course.module;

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
public class VideoPlayActivityModule {

    private Activity activity;

    public VideoPlayActivityModule(Activity activity) {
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
    Retrofit provideVideoPlayRetrofit(Retrofit.Builder builder, OkHttpClient client){
        // Configures the builder it receives, then builds; the base URL, client, converter and
        // call adapter come only from here.
        return builder
                .baseUrl(ConstantUtils.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @ActivityScope
    @Provides
    HttpApi provideVideoPlayApi(@BaseURL Retrofit retrofit){
        return retrofit.create(HttpApi.class);
    }
}
