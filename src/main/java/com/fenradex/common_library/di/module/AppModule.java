package com.fenradex.common_library.di.module;

import android.content.Context;

import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.utils.ConstantUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class AppModule {

    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Context provideContext() {
        // Returns the application object, not an activity, so holding it in singletons does not
        // tie them to any screen's lifetime.
        return application;
    }

    /**
     * Not a singleton: every page module adds its converter and call adapter factories to the
     * builder it gets, so each one needs a fresh builder.
     */
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * 超时设置和缓存目录（ConstantUtils.PATH_CACHE，50M）
     */
    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        // The cache size works out to 1024 * 1024 * 50 = 52,428,800 bytes. Because the client is
        // @Singleton, one Cache owns this directory per component.
        Cache cache = new Cache(new File(ConstantUtils.PATH_CACHE), 1024 * 1024 * 50);
        // Connections time out after 10 s, and reads and writes after 20 s each. Failed
        // connections are retried.
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }
}
