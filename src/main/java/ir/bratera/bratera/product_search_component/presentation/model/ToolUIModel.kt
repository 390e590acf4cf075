/*
 * Describes a tool entry by its ListToolType plus string and drawable resource IDs; both IDs
 * default to 0, which Android never assigns to a real resource.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolUIModel(
    val type: ListToolType,
    @StringRes val titleId: Int = 0,
    @DrawableRes val iconId: Int = 0,
)
