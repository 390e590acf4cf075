/*
 * Holds the string resource ID of the text shown for an empty list.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import androidx.annotation.StringRes

data class EmptyListUIModel(@StringRes val descriptionId: Int = 0)
