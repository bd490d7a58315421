/*
 * Wraps GuideActivityModule.provideActivity as a provider whose get() returns the module's
 * activity, throwing instead of returning null.
 */
package com.fenradex.main.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final GuideActivityModule module;

  public GuideActivityModule_ProvideActivityFactory(GuideActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static GuideActivityModule_ProvideActivityFactory create(GuideActivityModule module) {
    return new GuideActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(GuideActivityModule module) {
    // checkNotNull throws a NullPointerException with the quoted message if the module yields a
    // null activity.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
