/*
 * Supplies, as a Dagger Factory of String, the key for ForgetPasswordEnterMobileViewModel in
 * Hilt's view model key set, taking the value from KeyModule.provide() and refusing null.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance; the holder class is initialized, and the instance built, on the
   * first call.
   */
  public static ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide() on every invocation without caching; checkNotNullFromProvides throws
   * a NullPointerException if that call returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgetPasswordEnterMobileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetPasswordEnterMobileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
