/*
 * Supplies the String key under which EnterOtpViewModel appears in the HiltViewModelMap.KeySet
 * set. get() and provide() both return EnterOtpViewModel_HiltModules.KeyModule.provide(), and a
 * null key throws. create() hands out one shared instance.
 */
package com.bratera.app.feature.registration.presentation.enter_otp;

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
public final class EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterOtpViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is built once, lazily and thread-safely, when the JVM first initializes this
  // holder class from create().
  private static final class InstanceHolder {
    private static final EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
