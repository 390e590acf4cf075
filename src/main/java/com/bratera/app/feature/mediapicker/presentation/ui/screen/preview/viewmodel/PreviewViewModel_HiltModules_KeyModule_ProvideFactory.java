/*
 * Supplies the String key for PreviewViewModel in Hilt's view model key set, read from
 * PreviewViewModel_HiltModules.KeyModule.provide().
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key makes checkNotNullFromProvides throw NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(PreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so every create() call returns this one stateless instance.
   */
  private static final class InstanceHolder {
    private static final PreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
