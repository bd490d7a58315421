/*
 * Contract built by DaggerMyCourseFragmentComponent. It is ActivityScope, uses
 * MyCourseFragmentModule, and depends on an AppComponent.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.main.module.MyCourseFragmentModule;
import com.fenradex.main.tab.MyCourseFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {MyCourseFragmentModule.class}, dependencies = {AppComponent.class})
public interface MyCourseFragmentComponent {

    // Each call gives the fragment a newly built presenter.
    void inject(MyCourseFragment fragment);

}
