/*
 * Parcelable initial shelf values (id, name, description and a nested cover photo), each defaulted
 * so the model builds with no arguments.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShelfAddEditParentShelfInitialModel(
    val id: Long = 0,
    val name: String = "",
    val description: String = "",
    val coverPhoto: ShelfAddEditParentShelfCoverPhotoInitialModel = ShelfAddEditParentShelfCoverPhotoInitialModel()
) : Parcelable
