/*
 * Supplies the String key for EnterPasswordViewModel in the HiltViewModelMap.KeySet set. The key
 * comes from EnterPasswordViewModel_HiltModules.KeyModule.provide() and is checked for null, so a
 * missing key throws at once. create() returns one instance shared by all callers.
 */
package com.bratera.app.feature.registration.presentation.enter_password;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterPasswordViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder class, so the JVM builds that instance once, lazily and thread-safely, on the
  // first create() call.
  private static final class InstanceHolder {
    private static final EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
