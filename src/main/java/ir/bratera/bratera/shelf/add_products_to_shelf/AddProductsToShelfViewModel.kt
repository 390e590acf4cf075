/*
 * Turns action states from the use case into the screen's UI state, starting from
 * AddProductsToShelfUIState.idle() and copying the previous state for each new action state. Each
 * action state sets the list status through a LazyLoadListUIState factory and may replace the item
 * list and the selection fields. filterAction gives two transformers over the action flow: one for
 * the Initial action and one for every other action.
 */
package ir.bratera.bratera.shelf.add_products_to_shelf

import ir.bratera.bratera.common.base.notOfType
import ir.bratera.bratera.shelf.base.BaseViewModel
import ir.bratera.bratera.shelf.base.CleanUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class AddProductsToShelfViewModel(
    useCase: CleanUseCase<AddProductsToShelfAction, AddProductsToShelfActionState>
) : BaseViewModel<AddProductsToShelfAction, AddProductsToShelfUIState, AddProductsToShelfActionState>(
    useCase,
    AddProductsToShelfUIState.idle()
) {

    override fun reduce(
        previousUIState: AddProductsToShelfUIState,
        newActionState: AddProductsToShelfActionState
    ): AddProductsToShelfUIState {
        // The when covers every action state with no else branch, so adding a new action state
        // subtype means adding its branch here.
        return when(newActionState) {
            // A fresh list load carries no items, so allItems keeps its previous value while
            // anItemSelected is reset to false.
            AddProductsToShelfActionState.ListLoading -> {
                previousUIState.copy(
                    listFetch = LazyLoadListUIState.mainLoading(),
                    anItemSelected = false
                )
            }
            is AddProductsToShelfActionState.ListError -> {
                // Only the list status changes here; allItems and the selection fields keep their
                // previous values.
                previousUIState.copy(
                    listFetch = LazyLoadListUIState.withError(newActionState.err)
                )
            }
            is AddProductsToShelfActionState.LoadMoreLoading -> {
                previousUIState.copy(
                    listFetch = LazyLoadListUIState.loadMoreLoading(),
                    allItems = newActionState.items,
                    anItemSelected = false
                )
            }
            is AddProductsToShelfActionState.LoadMoreError -> {
                // Unlike LoadMoreLoading, this branch leaves anItemSelected as it was.
                previousUIState.copy(
                    listFetch = LazyLoadListUIState.withLoadMoreError(),
                    allItems = newActionState.items,
                )
            }
            is AddProductsToShelfActionState.ListData -> {
                previousUIState.copy(
                    listFetch = LazyLoadListUIState.confirmed(),
                    allItems = newActionState.items
                )
            }
            is AddProductsToShelfActionState.ItemSelected -> {
                // Selection data comes only from this state; selectedItemsID is not cleared by any
                // other branch.
                previousUIState.copy(
                    listFetch = LazyLoadListUIState.stable(),
                    allItems = newActionState.items,
                    anItemSelected = true,
                    selectedItemsID = newActionState.selectedProductsID
                )
            }
        }
    }

    // Only the first Initial action is let through; all other actions pass unchanged.
    override fun filterAction(): List<(Flow<AddProductsToShelfAction>) -> Flow<AddProductsToShelfAction>> {
        return listOf(
            { actionFlow ->
                flow<AddProductsToShelfAction.Initial> {
                    // take(1) cancels this collection after the first Initial is emitted. Later
                    // Initial actions never reach this transformer's output.
                    actionFlow.collect { action ->
                        if (action is AddProductsToShelfAction.Initial) {
                            emit(action)
                        }
                    }
                }.take(1)
            },
            { actionFlow ->
                actionFlow.notOfType(AddProductsToShelfAction.Initial::class)
            }
        )
    }
}
