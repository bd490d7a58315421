/*
 * Dagger Factory that returns the Activity stored in a PersonInfoActivityModule; each get
 * delegates to the static provideActivity below.
 */
package com.fenradex.login.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonInfoActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final PersonInfoActivityModule module;

  public PersonInfoActivityModule_ProvideActivityFactory(PersonInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static PersonInfoActivityModule_ProvideActivityFactory create(PersonInfoActivityModule module) {
    return new PersonInfoActivityModule_ProvideActivityFactory(module);
  }

  // Preconditions.checkNotNull turns a null activity into a NullPointerException with the quoted
  // message, so a module built with null fails on first use.
  public static Activity provideActivity(PersonInfoActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
