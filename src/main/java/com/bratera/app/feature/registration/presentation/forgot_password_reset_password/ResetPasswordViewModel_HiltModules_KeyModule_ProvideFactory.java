/*
 * Provides, as a Dagger Factory of String, the key for ResetPasswordViewModel in Hilt's view model
 * key set, obtained from KeyModule.provide() and checked against null.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_reset_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns a single shared instance, which is built lazily when InstanceHolder is first
   * initialized.
   */
  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide() on every invocation; a null result makes checkNotNullFromProvides
   * throw a NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
