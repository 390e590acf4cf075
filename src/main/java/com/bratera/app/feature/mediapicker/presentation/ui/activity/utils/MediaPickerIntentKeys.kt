/*
 * Shared constant keys for the media picker's bundle, option and result; each value equals its own
 * name.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity.utils

object MediaPickerIntentKeys {
    const val MEDIA_PICKER_BUNDLE = "MEDIA_PICKER_BUNDLE"
    const val MEDIA_PICKER_OPTION = "MEDIA_PICKER_OPTION"
    const val MEDIA_PICKER_RESULT = "MEDIA_PICKER_RESULT"
}
