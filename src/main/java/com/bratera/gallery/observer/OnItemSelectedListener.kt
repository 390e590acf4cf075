/*
 * Callback contract reporting a selected position, a reached image or video limit with its
 * maximum, and requests for full-size display.
 */
package com.bratera.gallery.observer

import android.widget.ImageView
import com.bratera.gallery.model.GalleryModel

interface OnItemSelectedListener {
    fun onItemSelectedListener(position: Int)
    fun maxImageSelectionReached(max: Int)
    fun maxVideoSelectionReached(max: Int)
    fun onShowFullImage(
        position: Int,
        imageView: ImageView,
        galleryModels: ArrayList<GalleryModel>
    )
}
