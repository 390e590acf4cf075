package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Requests a crop after a delay once the frame revision has advanced past the recorded one.
 */
internal suspend fun cropAfterRevisionDelay(
    state: BSCropperState,
    delayMillis: Long,
    previousRevision: MutableState<Int>
) {
    // A recorded revision of 0 never triggers a crop. Later, a crop runs only when the revision
    // has advanced.
    if (previousRevision.value > 0 && state.frameChangeRevision > previousRevision.value) {
        delay(delayMillis)
        state.crop()
    }
    // The current revision is recorded even when no crop ran.
    previousRevision.value = state.frameChangeRevision
}
