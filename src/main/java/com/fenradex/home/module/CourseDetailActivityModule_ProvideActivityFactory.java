/*
 * Returns the activity the module was constructed with, checked for null, either from get or
 * through the static provideActivity.
 */
package com.fenradex.home.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the activity held by the module.
 */
public final class CourseDetailActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final CourseDetailActivityModule module;

  public CourseDetailActivityModule_ProvideActivityFactory(CourseDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static CourseDetailActivityModule_ProvideActivityFactory create(CourseDetailActivityModule module) {
    return new CourseDetailActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(CourseDetailActivityModule module) {
    // A module built with a null activity fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
