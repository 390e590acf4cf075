/*
 * A gallery album with an id, a name and an optional thumbnail tagged as image or video.
 */
package com.bratera.app.feature.mediapicker.domain.model

import android.net.Uri

data class MediaAlbum(
    val id: Int,
    val name: String,
    val type: MediaType?,
) {
    sealed class MediaType {
        data class Video(val thumbnail: Uri) : MediaType()
        data class Image(val thumbnail: Uri) : MediaType()
    }
}
