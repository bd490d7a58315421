/*
 * Supplies one activity scope with three objects: the host Activity, a Retrofit client pointed at
 * ConstantUtils.HOST, and an HttpApi built from that client. The Retrofit binding carries the
 * @BaseURL qualifier, and provideMineApi asks for that same qualifier, so the API always comes
 * from this configured client. Other unqualified Retrofit bindings are not used, and the client is
 * built before the API.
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
public class MineFragmentModule {

    /**
     * Set once by the constructor and returned unchanged by provideActivity, so a null passed in
     * here only fails later, when the Activity is requested.
     */
    private Activity activity;

    public MineFragmentModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return this.activity;
    }

    @BaseURL
    @ActivityScope
    @Provides
    Retrofit provideMineRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Gson turns request and response bodies into objects, and the RxJava2 adapter lets
        // HttpApi methods return RxJava 2 types.
        return builder
                .baseUrl(ConstantUtils.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @ActivityScope
    @Provides
    HttpApi provideMineApi(@BaseURL Retrofit retrofit) {
        return retrofit.create(HttpApi.class);
    }

}
