/*
 * Turns shelf intents into repository flow calls and publishes each outcome as a screen state,
 * starting from Loading. Fetch results become Error, Empty or Loaded, and delete results become
 * DeleteError or ProductDeleted. Each intent launches its own collection in viewModelScope, which
 * ends when the view model is cleared. Exceptions from a repository flow are replaced by a generic
 * ShowMessage error state.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl
import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfProductsIntent
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.ShelfProductsState

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ShelfProductsViewModel @Inject constructor(
    private val repo: ShelfRepositoryImpl
) : BaseViewModel<ShelfProductsIntent, ShelfProductsState>() {

    override fun createInitialState(): ShelfProductsState = ShelfProductsState.Loading

    /**
     * The delete path needs an Int shelf id, so it is converted here, while the fetch path passes
     * its shelfId unchanged.
     */
    override fun handleIntent(intent: ShelfProductsIntent) {
        when (intent) {
            is ShelfProductsIntent.FetchProducts -> fetchProducts(intent.shelfId)
            is ShelfProductsIntent.DeleteProduct -> deleteProductFromShelf(
                intent.shelfId.toInt(),
                intent.productId
            )
        }
    }

    private fun deleteProductFromShelf(
        shelfId: Int,
        productId: Int
    ) {
        // Because catch sits before onEach, it handles only exceptions from the repository flow,
        // not ones thrown inside onEach.
        repo.deleteProductFromShelf(shelfId, productId)
            .catch { setState { ShelfProductsState.DeleteError(DomainErrorHolder.ShowMessage()) } }
            .onEach {
                when (it) {
                    is DomainData.Failure -> {
                        setState { ShelfProductsState.DeleteError(it.error) }
                    }

                    is DomainData.Success -> {
                        setState { ShelfProductsState.ProductDeleted }
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun fetchProducts(shelfId: String) {
        // Nothing cancels an earlier fetch, so repeated FetchProducts intents collect concurrently
        // and whichever emits last sets the state.
        repo.getShelfProducts(shelfId)
            .catch { setState { ShelfProductsState.Error(DomainErrorHolder.ShowMessage()) } }
            .onEach {
                when (it) {
                    is DomainData.Failure -> {
                        setState { ShelfProductsState.Error(it.error) }
                    }

                    is DomainData.Success -> {
                        // A successful result with zero products becomes Empty rather than Loaded
                        // with an empty list.
                        if (it.data.isEmpty())
                            setState { ShelfProductsState.Empty }
                        else
                            setState { ShelfProductsState.Loaded(it.data) }
                    }
                }
            }.launchIn(viewModelScope)
    }
}
