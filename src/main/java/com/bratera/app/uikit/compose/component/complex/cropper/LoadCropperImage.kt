/*
 * Decodes the image at uri into sampledImageBitmap, using the box's maximum constraints as the
 * target size. On success it records the URI and sample size on the state; any other failure
 * clears the bitmap and is reported through onFailedToLoadImage.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads a URI-backed image using the currently measured layout constraints.
 */
internal suspend fun loadCropperImage(
    context: Context,
    uri: Uri,
    boxScope: BoxWithConstraintsScope,
    state: BSCropperState,
    onFailedToLoadImage: (Throwable) -> Unit,
    sampledImageBitmap: MutableState<SampledImageBitmap?>
) {
    try {
        val imageViewportSize = IntSize(
            width = boxScope.constraints.maxWidth,
            height = boxScope.constraints.maxHeight,
        )
        sampledImageBitmap.value = loadSampledImageBitmap(
            context = context,
            uri = uri,
            targetSize = imageViewportSize,
        )
        // cropAndReport uses loadedUri and inSampleSize to pick the sampled crop path, so both are
        // set only after a successful decode.
        state.loadedUri = uri
        state.inSampleSize = requireNotNull(sampledImageBitmap.value).inSampleSize
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so the coroutine stops and is not reported as a load failure.
        throw cancellation
    } catch (throwable: Throwable) {
        sampledImageBitmap.value = null
        onFailedToLoadImage(throwable)
    }
}
