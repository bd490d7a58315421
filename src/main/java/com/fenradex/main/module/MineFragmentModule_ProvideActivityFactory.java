/*
 * Lets the dependency graph get the Activity held by a MineFragmentModule. Both get() and the
 * static provideActivity ask the module and reject a null result.
 */
package com.fenradex.main.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final MineFragmentModule module;

  public MineFragmentModule_ProvideActivityFactory(MineFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static MineFragmentModule_ProvideActivityFactory create(MineFragmentModule module) {
    return new MineFragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(MineFragmentModule module) {
    // If the module was built with a null Activity, this throws a NullPointerException with the
    // given message when the Activity is injected.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
