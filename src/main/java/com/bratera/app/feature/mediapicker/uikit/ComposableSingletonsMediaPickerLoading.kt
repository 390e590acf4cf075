/*
 * Holds one composable lambda that shows MediaPickerLoadingDialog at a fixed onProgress of 34.3f
 * with an empty cancel handler.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.runtime.Composable

object ComposableSingletonsMediaPickerLoading {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
            MediaPickerLoadingDialog(
                onCanceled = {},
                onProgress = 34.3f,
            )
        }
}
