/*
 * Compression outcomes: the output uri on success, one object for each rejected limit, or a
 * Failure that carries the cause.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.video

import android.net.Uri

sealed class VideoResult {

    data class Success(val fileUri: Uri) : VideoResult()
    
    data object MaxDurationMillisError : VideoResult()
    
    data object MinDurationMillisError : VideoResult()
    
    data object SizeError : VideoResult()

    data class Failure(val throwable: Throwable) : VideoResult()
}
