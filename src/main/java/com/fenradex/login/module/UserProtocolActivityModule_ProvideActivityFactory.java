/*
 * Dagger Factory that returns the Activity stored in a UserProtocolActivityModule; each get
 * delegates to the static provideActivity.
 */
package com.fenradex.login.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProtocolActivityModule_ProvideActivityFactory implements Factory<Activity> {
  // The module whose activity each get returns.
  private final UserProtocolActivityModule module;

  public UserProtocolActivityModule_ProvideActivityFactory(UserProtocolActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static UserProtocolActivityModule_ProvideActivityFactory create(
      UserProtocolActivityModule module) {
    return new UserProtocolActivityModule_ProvideActivityFactory(module);
  }

  // Can be called without an instance; a null activity from the module becomes a
  // NullPointerException that carries the quoted message.
  public static Activity provideActivity(UserProtocolActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
