package com.fenradex.home.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.home.activity.CourseDetailActivity;
import com.fenradex.home.module.CourseDetailActivityModule;

import dagger.Component;

/**
 * Gets bindings from CourseDetailActivityModule and the methods AppComponent exposes. ActivityScope
 * bindings live as long as the built component.
 */
@ActivityScope
@Component(modules = {CourseDetailActivityModule.class}, dependencies = {AppComponent.class})
public interface CourseDetailActivityComponent {

    void inject(CourseDetailActivity courseDetailActivity);

}
