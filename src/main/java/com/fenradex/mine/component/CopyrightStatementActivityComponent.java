package com.fenradex.mine.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.mine.activity.CopyrightStatementActivity;
import com.fenradex.mine.module.CopyrightStatementActivityModule;

import dagger.Component;

/**
 * Activity-scoped graph that takes the context, OkHttpClient and Retrofit.Builder from
 * AppComponent.
 */
@ActivityScope
@Component(modules = CopyrightStatementActivityModule.class, dependencies = AppComponent.class)
public interface CopyrightStatementActivityComponent {

    /**
     * Sets the presenter on the given activity.
     */
    void inject(CopyrightStatementActivity CopyrightStatementActivity);

}
