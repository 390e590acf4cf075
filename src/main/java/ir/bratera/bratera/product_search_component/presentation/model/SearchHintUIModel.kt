/*
 * Holds the string resource ID of a search hint description.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import androidx.annotation.StringRes

data class SearchHintUIModel(@StringRes val descriptionId: Int = 0)
