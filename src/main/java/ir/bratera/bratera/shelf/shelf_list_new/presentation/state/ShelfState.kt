/*
 * Screen states for the shelf list, built like ShelfProductsState: loading, shown shelves, empty
 * and deleted, plus separate error states for loading and for deleting, each carrying a
 * DomainErrorHolder.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

sealed class ShelfState:UiState {
    object Loading: ShelfState()
    data class ShowShelf(val shelfList: List<ShelfListModel>): ShelfState()
    object ShelfDeleted: ShelfState()
    object Empty: ShelfState()
    data class Error(val error: DomainErrorHolder): ShelfState()
    data class DeleteError(val error: DomainErrorHolder): ShelfState()
}
