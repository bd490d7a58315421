/*
 * Contract built by DaggerPolicyFileFragmentComponent. It is ActivityScope, uses
 * PolicyFileFragmentModule, and depends on an AppComponent.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.main.module.PolicyFileFragmentModule;
import com.fenradex.main.tab.PolicyFileFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {PolicyFileFragmentModule.class}, dependencies = {AppComponent.class})
public interface PolicyFileFragmentComponent {

    // Each call gives the fragment a new presenter sharing one HttpApi.
    void inject(PolicyFileFragment fragment);

}
