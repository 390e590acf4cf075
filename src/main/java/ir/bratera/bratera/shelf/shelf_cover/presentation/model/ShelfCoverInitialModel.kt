/*
 * Parcelable launch input naming the shelf and its previous cover, each defaulting to id 0.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ShelfCoverInitialModel(
    val shelfID: Long = 0,
    val previousCoverPhoto: ShelfCoverUIModel = ShelfCoverUIModel(0L)
) : Parcelable
