/*
 * Turns the module's provideActivity into a Dagger Factory. get and the static provideActivity
 * both return the module's stored activity and fail on null.
 */
package com.fenradex.mine.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CopyrightStatementActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final CopyrightStatementActivityModule module;

  public CopyrightStatementActivityModule_ProvideActivityFactory(
      CopyrightStatementActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static CopyrightStatementActivityModule_ProvideActivityFactory create(
      CopyrightStatementActivityModule module) {
    return new CopyrightStatementActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(CopyrightStatementActivityModule module) {
    // If the module was built with a null activity, this throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
