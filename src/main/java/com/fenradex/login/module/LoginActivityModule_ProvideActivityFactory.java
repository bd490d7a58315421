/*
 * Dagger Factory that yields the Activity held by a LoginActivityModule. A null value is rejected
 * through Preconditions.checkNotNull.
 */
package com.fenradex.login.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideActivityFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static LoginActivityModule_ProvideActivityFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideActivityFactory(module);
  }

  // This static entry runs the null check without a factory instance. A null activity throws a
  // NullPointerException with the quoted message here, not at the injection site.
  public static Activity provideActivity(LoginActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
