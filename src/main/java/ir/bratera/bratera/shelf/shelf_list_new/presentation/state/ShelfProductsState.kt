/*
 * Screen states for one shelf's products: loading, a loaded list, an empty result, a finished
 * delete, and two error cases. Error and DeleteError each hold a DomainErrorHolder, which keeps
 * load failures apart from delete failures.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfProduct

sealed class ShelfProductsState : UiState {
    object Loading : ShelfProductsState()
    data class Loaded(val products: List<ShelfProduct>) : ShelfProductsState()
    object ProductDeleted : ShelfProductsState()
    object Empty : ShelfProductsState()
    data class Error(val error: DomainErrorHolder) : ShelfProductsState()
    data class DeleteError(val error: DomainErrorHolder) : ShelfProductsState()
}
