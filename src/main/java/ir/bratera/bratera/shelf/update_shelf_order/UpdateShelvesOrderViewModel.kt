/*
 * A Hilt view model loads a vendor's shelves and sends their new order back through the shelf
 * repository, reporting progress in one UpdateShelvesOrderState. Intents reach handleIntent, which
 * either resets the fetch and update statuses, starts fetchShelf, or starts updateShelvesOrder
 * with the list in its on-screen order. Each repository flow is collected in viewModelScope. Every
 * result is written by copying the current state, so fields a step does not name keep their
 * values. The vendor id is read from the stored user session on every fetch.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class UpdateShelvesOrderViewModel @Inject constructor(
    private val repo:ShelfRepositoryImpl,
    private val userSessionSharedPrefs: UserSessionSharedPrefs,
):BaseViewModel<UpdateShelvesOrderIntent,UpdateShelvesOrderState>() {

    private fun fetchShelf(){
        // Each call starts a new collection in viewModelScope, so repeated FetchShelves intents
        // each run their own flow and write to the same state.
        repo.getShelfList(getVendorID())
            .catch {
                // The exception itself is ignored: the text comes from a new
                // DomainErrorHolder.ShowMessage, and a null message becomes an empty string.
                setState { uiState.value.copy(fetchShelvesState = BaseUIState.showError(DomainErrorHolder.ShowMessage().message?:""), shouldShowCancelAlert = false) }
            }
            .onEach { domainData ->
                when(domainData){
                    is DomainData.Failure -> setState {
                        uiState.value.copy(fetchShelvesState = BaseUIState.showError(domainData.error.message?:""), shouldShowCancelAlert = false)
                    }
                    is DomainData.Success -> {
                        // An empty result leaves any previously loaded shelves in state and only
                        // changes fetchShelvesState.
                        if (domainData.data.isEmpty()){
                            setState {
                                uiState.value.copy(
                                    fetchShelvesState = BaseUIState.emptyResult(),
                                    shouldShowCancelAlert = false
                                )
                            }
                        }else{
                            setState {
                                uiState.value.copy(
                                    shelves = domainData.data,
                                    fetchShelvesState = BaseUIState.stable(),
                                    shouldShowCancelAlert = false,
                                )
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateShelvesOrder(shelves: List<ShelfListModel>){
        // A shelf's priority is its position in the list. For shelves with ids A, B, C in that
        // order the map is A→0, B→1, C→2. If an id repeats, toMap keeps the later index.
        val shelfIdToPriorityMap = shelves.mapIndexed { index, item -> item.id to index }.toMap()
        // Loading is shown before the request starts. The shouldShowCancelAlert flag is cleared so an earlier
        // cancel does not carry over.
        setState { uiState.value.copy(updateOrdersState = BaseUIState.loading(), shouldShowCancelAlert = false) }
        // catch only sees exceptions from the repository flow above it. An exception thrown inside
        // onEach below it is not handled here.
        repo.updateShelvesOrder(shelfIdToPriorityMap)
            .catch {
                // The update outcomes never touch shouldShowCancelAlert, so it stays false from the loading
                // step.
                setState { uiState.value.copy(updateOrdersState = BaseUIState.showError(DomainErrorHolder.ShowMessage().message?:"")) }
            }
            .onEach { domainData ->
                when(domainData){
                    is DomainData.Failure -> { setState {
                        uiState.value.copy(updateOrdersState = BaseUIState.showError(domainData.error.message?:"")) }
                    }
                    is DomainData.Success -> { setState {
                        // Success only marks the update as confirmed. The shelves field is not
                        // replaced with the list that was sent.
                        uiState.value.copy(updateOrdersState = BaseUIState.confirmed())
                    }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    override fun createInitialState(): UpdateShelvesOrderState {
        return UpdateShelvesOrderState.idle()
    }

    override fun handleIntent(intent: UpdateShelvesOrderIntent) {
        when(intent){
           // Both statuses return to stable, and any loaded shelves stay in state.
           UpdateShelvesOrderIntent.Idle -> {
               setState { currentState.copy(
                   fetchShelvesState = BaseUIState.stable(),
                   updateOrdersState = BaseUIState.stable(),
                   shouldShowCancelAlert = false
               ) }
           }
            UpdateShelvesOrderIntent.FetchShelves -> fetchShelf()
            // This resets the same fields as Idle; the two differ only in setting shouldShowCancelAlert to
            // true.
            UpdateShelvesOrderIntent.CancelButtonClicked -> {
                setState { currentState.copy(
                    fetchShelvesState = BaseUIState.stable(),
                    updateOrdersState = BaseUIState.stable(),
                    shouldShowCancelAlert = true
                )
                }
            }
            is UpdateShelvesOrderIntent.UpdateShelvesOrder -> updateShelvesOrder(intent.data)
        }
    }

    private fun getVendorID(): String{
        // With no session or a null vendorId, the fallback string is still passed to getShelfList.
        return userSessionSharedPrefs.getUserSession()?.vendorId ?: ""
    }

}
