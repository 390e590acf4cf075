/*
 * Supplies the String key under which EnterMobileViewModel appears in the view-model key set named
 * by the HiltViewModelMap.KeySet qualifier. get() forwards to the static provide(), which reads
 * the key from EnterMobileViewModel_HiltModules.KeyModule and throws if it is null.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile;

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
public final class EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterMobileViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates the shared instance once, lazily and thread-safely, when create() first loads
  // this holder class.
  private static final class InstanceHolder {
    private static final EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
