/*
 * Supplies the String key that Hilt's view-model key set uses for MediaPickerViewModel, taken from
 * KeyModule.provide and rejected if null. Every create call returns the same single factory
 * instance.
 */
package com.bratera.app.feature.mediapicker.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on first access, so INSTANCE is built lazily and only
    // once, with thread safety coming from JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
