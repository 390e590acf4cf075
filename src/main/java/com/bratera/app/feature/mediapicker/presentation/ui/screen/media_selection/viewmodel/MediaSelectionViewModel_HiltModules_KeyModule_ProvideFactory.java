/*
 * Supplies the String key that registers MediaSelectionViewModel in Hilt's view model key set,
 * taken from MediaSelectionViewModel_HiltModules.KeyModule.provide().
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the key module returns null, so a
    // null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(MediaSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class initialization runs once, so create() always returns the same stateless instance,
   * built on first use.
   */
  private static final class InstanceHolder {
    private static final MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
