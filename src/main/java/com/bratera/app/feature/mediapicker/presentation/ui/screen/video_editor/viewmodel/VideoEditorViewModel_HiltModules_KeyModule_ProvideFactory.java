/*
 * Supplies the String key for VideoEditorViewModel in Hilt's view model key set, read from
 * VideoEditorViewModel_HiltModules.KeyModule.provide().
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the key module returns null, checkNotNullFromProvides throws NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(VideoEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so every create() returns this single stateless instance,
   * built on first use.
   */
  private static final class InstanceHolder {
    private static final VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
