/*
 * Carries the starting content of a product search bottom sheet; every field defaults to empty.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.model

import android.os.Parcelable
import ir.bratera.bratera.product_search_component.presentation.model.ButtonUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComponentProductSearchBottomSheetInitialModel(
    val title: String = "",
    val topic: String = "",
    val description: String = "",
    val rows: List<SelectableRowUIModel> = emptyList(),
    val buttons: List<ButtonUIModel> = emptyList(),
) : Parcelable
