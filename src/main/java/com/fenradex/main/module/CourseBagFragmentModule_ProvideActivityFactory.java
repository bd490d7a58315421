/*
 * Wraps CourseBagFragmentModule.provideActivity as a provider whose get() returns the module's
 * activity and throws instead of handing out null.
 */
package com.fenradex.main.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseBagFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final CourseBagFragmentModule module;

  public CourseBagFragmentModule_ProvideActivityFactory(CourseBagFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static CourseBagFragmentModule_ProvideActivityFactory create(CourseBagFragmentModule module) {
    return new CourseBagFragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(CourseBagFragmentModule module) {
    // If the module holds a null activity, checkNotNull throws a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
