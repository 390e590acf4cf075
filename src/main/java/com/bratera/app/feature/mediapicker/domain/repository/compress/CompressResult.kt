package com.bratera.app.feature.mediapicker.domain.repository.compress

import android.net.Uri

/**
 * Sealed class representing possible outcomes of compression.
 */
sealed class CompressResult {
    /** Error in the compression options, with a message. */
    data class OptionError(val errorMessage: String) : CompressResult()

    /** Compression succeeded; provides compressed file Uri. */
    data class Success(val fileUri: Uri) : CompressResult()

    /** Compression failed with error. */
    data class Failure(val throwable: Throwable) : CompressResult()
}
