package com.bratera.gallery.model

/**
 * A gallery folder: its display name, the url of its cover (newest item) and how many items it holds.
 */
class AlbumModel(
    val name: String,
    var mainImage: String = "",
    var imagesCount: Int = 0
)
