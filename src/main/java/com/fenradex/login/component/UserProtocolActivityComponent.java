/*
 * Activity-scoped Dagger component that pairs UserProtocolActivityModule with the bindings
 * AppComponent exposes.
 */
package com.fenradex.login.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.login.activity.UserProtocolActivity;
import com.fenradex.login.module.UserProtocolActivityModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserProtocolActivityModule.class)
public interface UserProtocolActivityComponent {

    /**
     * Sets UserProtocolActivity's injected fields from this graph; they stay unset until it is
     * called.
     */
    void inject(UserProtocolActivity userProtocolActivity);
}
