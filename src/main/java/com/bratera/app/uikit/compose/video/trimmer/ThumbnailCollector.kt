/*
 * Converts each delivered Bitmap to an ImageBitmap and appends it to a snapshot list. Compose
 * readers of that list see the thumbnails in arrival order.
 */
package com.bratera.app.uikit.compose.video.trimmer

import android.graphics.Bitmap
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

private class ThumbnailCollector(
    private val thumbnails: SnapshotStateList<ImageBitmap>
) : (Bitmap) -> Unit {
    override fun invoke(thumbnail: Bitmap) {
        thumbnails.add(thumbnail.asImageBitmap())
    }
}
