/*
 * Pairs title and description string resource IDs for an empty search result.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import androidx.annotation.StringRes

data class EmptySearchResultUIModel(
    @StringRes val titleId: Int = 0,
    @StringRes val descriptionId: Int = 0,
)
