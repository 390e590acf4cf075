/*
 * One selectable row: an id, a title and whether it is selected.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableRowUIModel(
    val id: String = "",
    val title: String = "",
    val isSelected: Boolean = false,
) : Parcelable
