/*
 * Callback contract that delivers a final list of GalleryModel items or reports a dismissal.
 */
package com.bratera.gallery.observer

import com.bratera.gallery.model.GalleryModel

interface OnResultCallback {
    fun onResult(list: ArrayList<GalleryModel>)
    fun onDismiss()
}
