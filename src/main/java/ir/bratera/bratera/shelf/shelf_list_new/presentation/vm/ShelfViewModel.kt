/*
 * Turns shelf intents into repository flows and maps their results onto a single ShelfState,
 * starting from Loading. Fetching passes the vendor id from the stored user session to the
 * repository and splits a successful result into Empty or ShowShelf. Deleting reports ShelfDeleted
 * on success. In both cases a Failure result becomes Error carrying its own error, and a thrown
 * exception becomes Error with a generic ShowMessage. Each intent starts a new flow collection in
 * viewModelScope, so collection stops when the view model is cleared.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl
import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfIntent
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.ShelfState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ShelfViewModel @Inject constructor(
    private val repo: ShelfRepositoryImpl,
    private val userSessionSharedPrefs: UserSessionSharedPrefs
) : BaseViewModel<ShelfIntent, ShelfState>() {
    override fun createInitialState(): ShelfState {
        return ShelfState.Loading
    }

    override fun handleIntent(intent: ShelfIntent) {
        when (intent) {
            ShelfIntent.FetchShelves -> {
                fetchShelf()
            }

            is ShelfIntent.DeleteShelf -> {
                deleteShelf(intent.shelfId)
            }
        }
    }

    private fun deleteShelf(shelfId: String) {
        // The catch operator sits before onEach, so it only handles exceptions from the repository
        // flow, not ones thrown inside the onEach block.
        repo.deleteShelf(shelfId).catch {
            this@ShelfViewModel.setState {
                ShelfState.Error(
                    DomainErrorHolder.ShowMessage()
                )
            }
        }.onEach { result ->
            when(result){
                is DomainData.Failure -> {
                    this@ShelfViewModel.setState {
                        ShelfState.Error(result.error)
                    }
                }
                is DomainData.Success -> {
                    this@ShelfViewModel.setState {
                     ShelfState.ShelfDeleted
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun fetchShelf() {
        repo.getShelfList(vendorID = getVendorID()).catch {
            this@ShelfViewModel.setState {
                ShelfState.Error(
                    DomainErrorHolder.ShowMessage()
                )
            }
        }.onEach { result ->
            when (result) {
                is DomainData.Failure -> {
                    this@ShelfViewModel.setState {
                        ShelfState.Error(result.error)
                    }
                }

                is DomainData.Success -> {
                    // A successful but empty list is shown as Empty rather than as ShowShelf with
                    // no items.
                    if (result.data.isEmpty()){
                        this@ShelfViewModel.setState {
                            ShelfState.Empty
                        }
                    }else{
                        this@ShelfViewModel.setState {
                            ShelfState.ShowShelf(result.data)
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)

    }

    private fun getVendorID(): String {
        val session = userSessionSharedPrefs.getUserSession()
        // If there is no stored session, or its vendorId is null, an empty string is returned and
        // still sent to the repository.
        return session?.vendorId ?: ""
    }

}
