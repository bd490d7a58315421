package com.fenradex.mine.module;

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
public class CopyrightStatementActivityModule {
    private Activity activity;

    public CopyrightStatementActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return this.activity;
    }

    @ActivityScope
    @BaseURL
    @Provides
    Retrofit provideCopyrightStatementRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        // Configures the builder it was given with the host, the client and both factories, then
        // builds the Retrofit.
        return builder.baseUrl(ConstantUtils.HOST)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @ActivityScope
    @Provides
    HttpApi provideCopyrightStatementApi(@BaseURL Retrofit retrofit) {
        // Retrofit creates a proxy implementing the endpoints declared on HttpApi.
        return retrofit.create(HttpApi.class);
    }
}
