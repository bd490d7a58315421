/*
 * Exposes the module's stored Activity as a Dagger Factory. Both get and the static
 * provideActivity call the module, and both fail with a NullPointerException carrying a message if
 * the module was built with a null activity.
 */
package com.fenradex.course.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final VideoPlayActivityModule module;

  public VideoPlayActivityModule_ProvideActivityFactory(VideoPlayActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Nothing is cached here; each call goes back to the module.
    return provideActivity(module);
  }

  public static VideoPlayActivityModule_ProvideActivityFactory create(
      VideoPlayActivityModule module) {
    return new VideoPlayActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(VideoPlayActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
