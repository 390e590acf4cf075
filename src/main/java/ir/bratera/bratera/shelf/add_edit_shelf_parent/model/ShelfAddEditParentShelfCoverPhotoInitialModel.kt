/*
 * Parcelable pair of a cover photo's id and URL, each with a default.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShelfAddEditParentShelfCoverPhotoInitialModel(
    val photoId: Long = 0,
    val url: String = ""
) : Parcelable
