/*
 * Makes the Activity held by a PolicyFileFragmentModule available to the graph. The instance get()
 * and the static provideActivity both obtain it from the module and refuse a null value.
 */
package com.fenradex.main.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyFileFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final PolicyFileFragmentModule module;

  public PolicyFileFragmentModule_ProvideActivityFactory(PolicyFileFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static PolicyFileFragmentModule_ProvideActivityFactory create(
      PolicyFileFragmentModule module) {
    return new PolicyFileFragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(PolicyFileFragmentModule module) {
    // A PolicyFileFragmentModule built with a null Activity causes a NullPointerException with
    // this message when the Activity is injected.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
