/*
 * Supplies the String key that registers SignUPViewModel in Hilt's view-model key set. Both get()
 * and provide() return KeyModule.provide(), and Preconditions rejects a null result. create()
 * always returns one shared instance.
 */
package com.bratera.app.feature.registration.presentation.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUPViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on the first create() call, so the shared instance is
  // built lazily.
  private static final class InstanceHolder {
    private static final SignUPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
