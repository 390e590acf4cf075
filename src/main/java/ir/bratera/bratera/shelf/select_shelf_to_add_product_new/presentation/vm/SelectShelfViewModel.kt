/*
 * Drives the shelf-picker screen. handleIntent sends each intent to a private loader. Each loader
 * first sets a loading state, then collects a repository flow in viewModelScope and maps Failure
 * to an error state and Success to a result state. Exceptions thrown by the flow become an error
 * holding DomainErrorHolder.ShowMessage(). The shelf list is requested with the vendor ID from the
 * stored user session, and updateState lets the screen set a state directly.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.domain.repository.SelectShelfRepository
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.intent.SelectShelfIntent
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.state.SelectShelfState
import ir.bratera.bratera.shelf.shelf_list_new.domain.repository.ShelfRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SelectShelfViewModel @Inject constructor(
    private val shelfRepository: ShelfRepository,
    private val selectShelfRepository: SelectShelfRepository,
    private val userSessionSharedPrefs: UserSessionSharedPrefs,
) :
    BaseViewModel<SelectShelfIntent, SelectShelfState>() {

    /**
     * Emits AddLoading, then AddError or AddDone for each result the repository flow emits.
     */
    private fun addProductToShelves(productId: Long, shelfIds: List<Long>) {
        setState { SelectShelfState.AddLoading }
        selectShelfRepository.addProductToShelves(productId, shelfIds)
            .catch {
                setState { SelectShelfState.AddError(DomainErrorHolder.ShowMessage()) }
            }
            .onEach {
                when (it) {
                    is DomainData.Failure -> setState { SelectShelfState.AddError(it.error) }
                    is DomainData.Success -> setState { SelectShelfState.AddDone }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getShelves() {
        setState { SelectShelfState.Loading }
        shelfRepository.getShelfList(getVendorID())
            .catch {
                setState { SelectShelfState.Error(DomainErrorHolder.ShowMessage()) }
            }
            .onEach {
                when (it) {
                    is DomainData.Failure -> setState { SelectShelfState.Error(it.error) }
                    is DomainData.Success -> setState {
                        // A successful but empty list is reported as Empty instead of Shelves. For
                        // example, zero shelves gives Empty, and three shelves give Shelves with
                        // those three.
                        if (it.data.isNotEmpty()) SelectShelfState.Shelves(it.data)
                        else SelectShelfState.Empty
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    override fun createInitialState(): SelectShelfState = SelectShelfState.Initial

    override fun handleIntent(intent: SelectShelfIntent) {
        when (intent) {
            SelectShelfIntent.GetShelves -> getShelves()
            is SelectShelfIntent.AddProductToShelves ->
                addProductToShelves(intent.productId, intent.shelfIds)
        }
    }

    /**
     * Falls back to an empty string when there is no stored session or its vendorId is null.
     */
    private fun getVendorID(): String {
        val userSession =
            userSessionSharedPrefs.getUserSession()

        return userSession?.vendorId ?: ""
    }

    /**
     * Passes the given state straight to setState without going through handleIntent.
     */
    fun updateState(state: SelectShelfState) {
        setState { state }
    }

}
