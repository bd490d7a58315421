/*
 * Dagger factory for the module's Activity binding. get() goes through the static provideActivity,
 * which calls the module and checks the result with Preconditions.checkNotNull. A module built
 * with a null activity fails there with that message, not later at use.
 */
package com.fenradex.home.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the activity held by the module.
 */
public final class SearchActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideActivityFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static SearchActivityModule_ProvideActivityFactory create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Static so a component can call the provision directly without creating this factory.
   */
  public static Activity provideActivity(SearchActivityModule module) {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
