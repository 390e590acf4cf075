/*
 * Result type for image checks: a cached file URI on success, a throwable on failure, or a size or
 * resolution limit error.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.image

import android.net.Uri

sealed class ImageResult {
    data class Success(val fileUri: Uri) : ImageResult()
    data class Failure(val throwable: Throwable) : ImageResult()
    data object SizeError : ImageResult()
    data object MaxResolutionError : ImageResult()
}
