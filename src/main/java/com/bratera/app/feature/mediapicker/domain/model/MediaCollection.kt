/*
 * Loaded media for one album, plus loading and empty-gallery flags; every field has a default.
 */
package com.bratera.app.feature.mediapicker.domain.model

data class MediaCollection(
    val items: List<Media> = emptyList(),
    val lastMediaDate: Long? = null,
    val albumName: String = "",
    val loading: Boolean = false,
    val galleryIsEmpty: Boolean = false,
)
