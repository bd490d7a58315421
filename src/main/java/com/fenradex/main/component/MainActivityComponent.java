/*
 * Declares an ActivityScope component that combines MainActivityModule with AppComponent's exposed
 * methods, and requires an AppComponent when it is built.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.main.activity.MainActivity;
import com.fenradex.main.module.MainActivityModule;

import dagger.Component;

@ActivityScope
@Component(modules = {MainActivityModule.class}, dependencies = {AppComponent.class})
public interface MainActivityComponent {

    // Fills the activity's injectable members from those bindings.
    void inject(MainActivity mainActivity);

}
