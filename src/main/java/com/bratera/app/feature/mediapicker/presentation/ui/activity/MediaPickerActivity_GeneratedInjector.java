/*
 * Declares the entry point installed in Hilt's activity component. Hilt_MediaPickerActivity casts
 * its component to this type and calls injectMediaPickerActivity to fill the activity's injected
 * members.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injector for com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity
@OriginatingElement(
    topLevelClass = MediaPickerActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MediaPickerActivity_GeneratedInjector {
  void injectMediaPickerActivity(MediaPickerActivity mediaPickerActivity);
}
