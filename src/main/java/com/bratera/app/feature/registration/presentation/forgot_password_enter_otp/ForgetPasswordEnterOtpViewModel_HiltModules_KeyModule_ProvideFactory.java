/*
 * Provides, as a Dagger Factory of String, the key for ForgetPasswordEnterOtpViewModel in Hilt's
 * view model key set, reading it from KeyModule.provide() and refusing null.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out a single shared instance, which is created when InstanceHolder is first initialized
   * on the first call.
   */
  public static ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Queries KeyModule.provide() afresh each time; checkNotNullFromProvides throws a
   * NullPointerException if the result is null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgetPasswordEnterOtpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetPasswordEnterOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
