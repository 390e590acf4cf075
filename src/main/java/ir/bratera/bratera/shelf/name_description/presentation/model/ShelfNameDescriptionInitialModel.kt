/*
 * Shelf id, name and description as a Parcelable, so they can be passed through an Android Bundle;
 * defaults are 0 and empty.
 */
package ir.bratera.bratera.shelf.name_description.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShelfNameDescriptionInitialModel(
    val shelfID: Long = 0,
    val name: String = "",
    val description: String = ""
) : Parcelable
