/*
 * Pairs the selectable row shown for a sort with its GetProductSortType, held in queryString, and
 * is Parcelable.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductSort(val row: SelectableRowUIModel, val queryString: GetProductSortType) :
    Parcelable
