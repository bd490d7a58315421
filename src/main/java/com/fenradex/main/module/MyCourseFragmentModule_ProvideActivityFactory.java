/*
 * Exposes the Activity held by a MyCourseFragmentModule to the dependency graph. get() and the
 * static provideActivity both read it from the module and reject null.
 */
package com.fenradex.main.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCourseFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final MyCourseFragmentModule module;

  public MyCourseFragmentModule_ProvideActivityFactory(MyCourseFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static MyCourseFragmentModule_ProvideActivityFactory create(MyCourseFragmentModule module) {
    return new MyCourseFragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(MyCourseFragmentModule module) {
    // A module constructed with a null Activity causes a NullPointerException with this message
    // here, at injection time.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
