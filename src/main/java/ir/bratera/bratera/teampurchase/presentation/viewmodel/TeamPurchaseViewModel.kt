/*
 * Wraps repository flows for team purchase explore data and for product listing, editing, deleting
 * and setting, and re-emits their states to the UI. Each public method returns a cold flow that
 * first emits Loading, then collects the matching repository flow and maps its Success, Error and
 * Loading states, dropping any other state. The explore flow parses content before passing it on,
 * and the product flow turns empty results into Empty. The product flow reads and updates the
 * shared offset, so collections made one after another fetch pages one after another.
 */
package ir.bratera.bratera.teampurchase.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import ir.bratera.bratera.teampurchase.domain.entity.explore.TeamPurchaseExploreModel
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductBody
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductResponse
import ir.bratera.bratera.teampurchase.domain.entity.product.TeamPurchaseProducts
import ir.bratera.bratera.teampurchase.domain.repository.TeamPurchaseRepository
import ir.bratera.bratera.teampurchase.domain.utils.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TeamPurchaseViewModel(
    private val repository: TeamPurchaseRepository,
    application: Application
) : AndroidViewModel(application) {
    // Paging offset for product loading; advanced by each page size and reset when a page is empty
    var offset: Int = 0

    fun loadTeamPurchaseData(): Flow<DataState<TeamPurchaseExploreModel>> = flow {
        // Emitted before the repository is called so the UI shows progress at once; a Loading from
        // the repository is passed on as a second one.
        emit(DataState.Loading)

        repository.getTPExploreData().collect { state ->
            when (state) {
                is DataState.Success -> {
                    val stateData = state.data
                    // A null or empty item list yields Empty, and parseContent is then not called.
                    if (!stateData.items.isNullOrEmpty()) {
                        // stateData is the same object as state.data, so the emitted value carries
                        // the parsed content.
                        stateData.parseContent()
                        emit(DataState.Success(state.data))
                    } else
                        emit(DataState.Empty)
                }

                is DataState.Error -> emit(DataState.Error(state.exception))
                DataState.Loading -> emit(DataState.Loading)
                else -> {}
            }
        }
    }

    fun loadTeamPurchaseProductsData(search: String, isGroupBuy: Boolean): Flow<DataState<TeamPurchaseProducts>> =
        flow {
            emit(DataState.Loading)

            // Because the flow is cold, offset is read when collection starts, not when this
            // method is called.
            repository.getTPProductData(search, isGroupBuy, SIZE, offset)
                .collect { state ->
                    when (state) {
                        is DataState.Success -> {

                            val stateData = state.data.groupBuyProducts

                            // Emptiness is judged by groupBuyProducts, while the offset advance
                            // below uses the response's size.
                            if (stateData.isNullOrEmpty()) {
                                emit(DataState.Empty)
                                // The reset runs after Empty is emitted. For example, after two
                                // pages of 10 the offset is 20; an empty third page sets it back
                                // to 0, so the next load starts from the beginning.
                                offset = 0
                            } else {
                                emit(DataState.Success(state.data))
                                // Advances by the size the response reports, not by SIZE; offset
                                // 10 with a size of 10 becomes 20.
                                offset += state.data.size!!
                            }
                        }

                        is DataState.Error -> emit(DataState.Error(state.exception))
                        DataState.Loading -> emit(DataState.Loading)
                        else -> {}
                    }
                }
        }

    /**
     * Passes the repository's states through unchanged after a leading Loading;
     * deleteTeamPurchaseProduct and setTeamPurchaseProduct follow the same pattern.
     */
    fun editTeamPurchaseProduct(productID: Int, productBody: ProductBody): Flow<DataState<ProductResponse>> =
        flow {
            emit(DataState.Loading)

            repository
                .editTeamPurchaseProduct(productID, productBody)
                .collect { state ->
                    when (state) {
                        is DataState.Success -> emit(DataState.Success(state.data))
                        is DataState.Error -> emit(DataState.Error(state.exception))
                        is DataState.Loading -> emit(DataState.Loading)
                        else -> {}
                    }
                }
        }

    fun deleteTeamPurchaseProduct(productID: Int): Flow<DataState<ProductResponse>> =
        flow {
            emit(DataState.Loading)

            repository
                .deleteTeamPurchaseProduct(productID)
                .collect { state ->
                    when (state) {
                        is DataState.Success -> emit(DataState.Success(state.data))
                        is DataState.Error -> emit(DataState.Error(state.exception))
                        is DataState.Loading -> emit(DataState.Loading)
                        else -> {}
                    }
                }
        }

    fun setTeamPurchaseProduct(productID: Int, productBody: ProductBody): Flow<DataState<ProductResponse>> =
        flow {
            emit(DataState.Loading)

            repository
                .setTeamPurchaseProduct(productID, productBody)
                .collect { state ->
                    when (state) {
                        is DataState.Success -> emit(DataState.Success(state.data))
                        is DataState.Error -> emit(DataState.Error(state.exception))
                        is DataState.Loading -> emit(DataState.Loading)
                        else -> {}
                    }
                }
        }

    companion object {
        /**
         * Page size sent with offset on every product request.
         */
        private const val SIZE = 10
    }
}
