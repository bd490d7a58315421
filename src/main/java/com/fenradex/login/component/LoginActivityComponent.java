/*
 * Activity-scoped Dagger component that joins LoginActivityModule with the bindings AppComponent
 * exposes.
 */
package com.fenradex.login.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.login.activity.LoginActivity;
import com.fenradex.login.module.LoginActivityModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginActivityModule.class)
public interface LoginActivityComponent {

    /**
     * Fills LoginActivity's injected fields from this graph; they stay unset until this runs.
     */
    void inject(LoginActivity loginActivity);
}
