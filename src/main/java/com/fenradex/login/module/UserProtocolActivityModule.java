/*
 * Dagger module for the user-agreement screen. It supplies the screen's Activity, a Retrofit aimed
 * at ConstantUtils.HOST with Gson conversion and RxJava2 call adapting, and an HttpApi created
 * from that Retrofit, each kept once per activity-scoped component.
 */
package com.fenradex.login.module;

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
 * UserProtocolActivity连接
 */
@Module
public class UserProtocolActivityModule {

    private Activity activity;

    /**
     * The activity given here is what provideActivity returns.
     */
    public UserProtocolActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return activity;
    }

    @ActivityScope
    @BaseURL
    @Provides
    Retrofit provideUserProtocolRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return builder
                .baseUrl(ConstantUtils.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @ActivityScope
    @Provides
    HttpApi provideUserProtocolApi(@BaseURL Retrofit retrofit){
        return retrofit.create(HttpApi.class);
    }
}
