/*
 * Declares the graph that supplies a course library fragment, taking shared network objects from
 * the app-wide component and the rest from its own module.
 */
package com.fenradex.main.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.main.module.CourseLibraryFragmentModule;
import com.fenradex.main.tab.CourseLibraryFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = CourseLibraryFragmentModule.class)
public interface CourseLibraryFragmentComponent {
    void inject(CourseLibraryFragment CourseLibraryFragment);
}
