/*
 * Models product filtering as a sealed Parcelable hierarchy whose shared rows list holds the
 * selectable rows.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class GetProductFilter(
    val rows: List<SelectableRowUIModel>,
) : Parcelable {
    @Parcelize
    object NoFilter : GetProductFilter(emptyList())

    @Parcelize
    data class ByShelf(
        val rowsUIModel: List<SelectableRowUIModel>,
        val shelfId: Long,
    ) : GetProductFilter(rowsUIModel)
}
