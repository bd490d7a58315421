/*
 * Declares the dependency graph that fills a course bag fragment, drawing shared objects from the
 * app-wide component plus its own fragment module.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.main.module.CourseBagFragmentModule;
import com.fenradex.main.tab.CourseBagFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = CourseBagFragmentModule.class)
public interface CourseBagComponent {
    void inject(CourseBagFragment courseBagFragment);
}
