/*
 * Activity-scoped Dagger component that pairs SecretPolicyActivityModule with the bindings
 * AppComponent exposes.
 */
package com.fenradex.login.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.login.activity.SecretPolicyActivity;
import com.fenradex.login.module.SecretPolicyActivityModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SecretPolicyActivityModule.class)
public interface SecretPolicyActivityComponent {

    /**
     * Sets SecretPolicyActivity's injected fields from this graph; they stay unset until it is
     * called.
     */
    void inject(SecretPolicyActivity secretPolicyActivity);
}
