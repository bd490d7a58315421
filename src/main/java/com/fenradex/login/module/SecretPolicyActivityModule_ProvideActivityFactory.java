/*
 * Dagger Factory that returns the Activity kept by a SecretPolicyActivityModule; each get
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
public final class SecretPolicyActivityModule_ProvideActivityFactory implements Factory<Activity> {
  // The module whose stored activity every get returns.
  private final SecretPolicyActivityModule module;

  public SecretPolicyActivityModule_ProvideActivityFactory(SecretPolicyActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static SecretPolicyActivityModule_ProvideActivityFactory create(
      SecretPolicyActivityModule module) {
    return new SecretPolicyActivityModule_ProvideActivityFactory(module);
  }

  // Can be called without a factory instance. Preconditions.checkNotNull throws a
  // NullPointerException with the quoted message when the module's activity is null.
  public static Activity provideActivity(SecretPolicyActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
