/*
 * Supplies the String key that MediaEditorViewModel_HiltModules.KeyModule provides. The key is
 * qualified for Hilt's ViewModel key set and served through one shared factory instance. provide
 * throws at once if the module returns null, so null never enters the set.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This instance is created lazily on the first create call and is reused afterwards.
     */
    private static final MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
