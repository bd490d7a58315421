/*
 * Activity-scoped Dagger component that combines PersonInfoActivityModule with the bindings
 * AppComponent exposes to satisfy PersonInfoActivity.
 */
package com.fenradex.login.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.login.activity.PersonInfoActivity;
import com.fenradex.login.module.PersonInfoActivityModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonInfoActivityModule.class)
public interface PersonInfoActivityComponent {

    /**
     * Populates the activity's injected fields; they remain unset until this is called.
     */
    void inject(PersonInfoActivity personInfoActivity);
}
