/*
 * Declares an ActivityScope component that combines GuideActivityModule with the methods
 * AppComponent exposes, so an AppComponent must be supplied when it is built.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.main.activity.GuideActivity;
import com.fenradex.main.module.GuideActivityModule;

import dagger.Component;

@ActivityScope
@Component(modules = {GuideActivityModule.class}, dependencies = {AppComponent.class})
public interface GuideActivityComponent {

    // Fills the given activity's injectable members from those bindings.
    void inject(GuideActivity guideActivity);

}
