/*
 * Pairs a list of add/edit steps with initial shelf values in one Parcelable; every field has a
 * default.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShelfAddEditParentInitialModel(
    val addEditSteps: List<ShelfAddEditStep> = emptyList(),
    val shelf: ShelfAddEditParentShelfInitialModel = ShelfAddEditParentShelfInitialModel()
) : Parcelable
