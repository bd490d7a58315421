/*
 * Declares an activity-scoped Dagger component that draws shared bindings from AppComponent and
 * adds those of VideoPlayActivityModule, with a single method that injects a VideoPlayActivity.
 */
package com.fenradex.course.component;

import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.scope.ActivityScope;
import com.fenradex.course.activity.VideoPlayActivity;
import com.fenradex.course.module.VideoPlayActivityModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = VideoPlayActivityModule.class)
public interface VideoPlayActivityComponent {

    void inject(VideoPlayActivity mVideoPlayActivity);
}
