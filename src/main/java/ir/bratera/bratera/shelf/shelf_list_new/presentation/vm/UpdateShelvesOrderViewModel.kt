/*
 * Loads the current user's shelves and sends a reordered shelf list back to the repository.
 * handleIntent sends each intent to one of two paths, and each path collects a repository flow in
 * viewModelScope. The fetch path writes fetchState and shelves into the shared state, and the
 * update path writes only updateState. On both paths, a thrown exception or a DomainData.Failure
 * becomes an error state.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm

import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.shelf.base.BaseUIState
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel
import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.UpdateShelvesOrderIntent
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.UpdateShelvesOrderState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateShelvesOrderViewModel(
    private val repo : ShelfRepositoryImpl,
    private val userSessionSharedPrefs: UserSessionSharedPrefs
) : BaseViewModel<UpdateShelvesOrderIntent, UpdateShelvesOrderState>() {

    private fun fetchShelf(){
        // The catch covers exceptions from the repository flow but shows a generic
        // DomainErrorHolder.ShowMessage message instead of the exception's own text.
        repo.getShelfList(getVendorID()).catch {
            setState { uiState.value.copy(fetchState = BaseUIState.showError(DomainErrorHolder.ShowMessage().message.orEmpty())) }
        }.onEach {
            when(it){
                is DomainData.Failure->{
                    setState { uiState.value.copy(fetchState = BaseUIState.showError(it.error.message.orEmpty())) }
                }
                is DomainData.Success->{
                    // An empty list sets emptyResult and leaves shelves as it was in the previous
                    // state.
                    if (it.data.isEmpty()){
                        setState { uiState.value.copy(fetchState = BaseUIState.emptyResult()) }
                    }else{
                        setState { uiState.value.copy(fetchState = BaseUIState.confirmed(), shelves = it.data) }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds an id-to-position map: ids 7, 3 and 9 give {7=0, 3=1, 9=2}. If an id repeats, toMap
     * keeps its later index.
     */
    private fun updateShelvesOrder(shelves : List<ShelfListModel>){
        // Each shelf id is mapped to its new position in the list
        val order = shelves.mapIndexed { index, shelfListModel -> shelfListModel.id to index }.toMap()
        // Loading is set before the flow starts, so the state shows the pending update until a
        // result or error replaces it.
        setState { uiState.value.copy(updateState = BaseUIState.loading()) }
        repo.updateShelvesOrder(order).catch {
            setState { uiState.value.copy(updateState = BaseUIState.showError(DomainErrorHolder.ShowMessage().message.orEmpty())) }
        }.onEach {
            when(it){
                is DomainData.Failure -> {
                    setState { uiState.value.copy(updateState = BaseUIState.showError(it.error.message.orEmpty())) }
                }
                is DomainData.Success -> {
                    // Success does not touch shelves, which keep the list from the last fetch.
                    setState { uiState.value.copy(updateState = BaseUIState.confirmed()) }
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun createInitialState(): UpdateShelvesOrderState = UpdateShelvesOrderState.idle()

    override fun handleIntent(intent: UpdateShelvesOrderIntent) {
        when(intent){
            UpdateShelvesOrderIntent.FetchShelves ->{
                fetchShelf()
            }
            is UpdateShelvesOrderIntent.UpdateShelvesOrder ->{
                updateShelvesOrder(intent.data)
            }
        }
    }

    private fun getVendorID():String{
        val userSession : UserSession? = userSessionSharedPrefs.getUserSession()
        // With no stored session or no vendorId, an empty string is passed to getShelfList.
        return (userSession?.vendorId?:"")
    }

}
