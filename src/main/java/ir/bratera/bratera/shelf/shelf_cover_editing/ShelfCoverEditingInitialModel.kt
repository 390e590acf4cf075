/*
 * Parcelable fragment argument carrying the Uri of the picture to edit.
 */
package ir.bratera.bratera.shelf.shelf_cover_editing

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShelfCoverEditingInitialModel(
    val fileUri: Uri = Uri.EMPTY
) : Parcelable
