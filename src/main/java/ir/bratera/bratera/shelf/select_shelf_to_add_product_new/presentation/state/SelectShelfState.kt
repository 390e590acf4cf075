/*
 * States the select-shelf screen moves through: one group for fetching the shelf list, a separate
 * Add-prefixed group for the add-product request, plus Initial and Idle.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

sealed class SelectShelfState : UiState {
    object Initial : SelectShelfState()
    object Idle : SelectShelfState()

    object Loading : SelectShelfState()
    data class Shelves(
        val shelfList: List<ShelfListModel>
    ) : SelectShelfState()

    object Empty : SelectShelfState()
    data class Error(val error: DomainErrorHolder) : SelectShelfState()

    object AddLoading : SelectShelfState()
    /**
     * Holds the failure of the add request, kept apart from Error, which covers fetching the list.
     */
    data class AddError(val error: DomainErrorHolder) : SelectShelfState()
    object AddDone : SelectShelfState()
}
