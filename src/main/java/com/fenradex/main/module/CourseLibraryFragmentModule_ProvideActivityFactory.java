/*
 * Wraps CourseLibraryFragmentModule.provideActivity as a provider whose get() returns the module's
 * activity and throws rather than returning null.
 */
package com.fenradex.main.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseLibraryFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final CourseLibraryFragmentModule module;

  public CourseLibraryFragmentModule_ProvideActivityFactory(CourseLibraryFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static CourseLibraryFragmentModule_ProvideActivityFactory create(CourseLibraryFragmentModule module) {
    return new CourseLibraryFragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(CourseLibraryFragmentModule module) {
    // A null activity from the module makes checkNotNull throw a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
