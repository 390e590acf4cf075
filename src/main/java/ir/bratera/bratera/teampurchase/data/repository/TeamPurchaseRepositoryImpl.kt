/*
 * Turns the callback-based WebApi team-purchase calls into Flows of DataState. Each method makes a
 * new MutableLiveData, posts Loading, starts the WebApi call with a callback, and returns the
 * LiveData as a Flow. The callback posts Success when the response has no exception and non-null
 * data, and Error in every other case. The two read methods first read the session and post Error
 * without any request when it is null.
 */
package ir.bratera.bratera.teampurchase.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.teampurchase.domain.entity.explore.TeamPurchaseExploreModel
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductBody
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductResponse
import ir.bratera.bratera.teampurchase.domain.entity.product.TeamPurchaseProducts
import ir.bratera.bratera.teampurchase.domain.repository.TeamPurchaseRepository
import ir.bratera.bratera.teampurchase.domain.utils.DataState
import ir.bratera.bratera.usersession.UserSessionRepository

import kotlinx.coroutines.flow.Flow

class TeamPurchaseRepositoryImpl(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository
) : TeamPurchaseRepository {
    /**
     * Deletes the product with the given id; the Flow reports Loading, then Success with the
     * returned ProductResponse or a bare Error.
     */
    override suspend fun deleteTeamPurchaseProduct(productID: Int): Flow<DataState<ProductResponse>> {
        // Each call gets its own LiveData, so results of concurrent requests stay apart because
        // every callback posts only to its own instance.
        val result: MutableLiveData<DataState<ProductResponse>> = MutableLiveData()
        // postValue hands the value to the main thread; if a later post lands before that runs,
        // observers see only the later value, so Loading can be skipped.
        result.postValue(DataState.Loading)
        webApi.deleteTeamPurchaseProduct(productID, block = { response ->
            when (response.hasException()) {
                false -> {
                    when {
                        response.data != null -> {
                            result.postValue(DataState.Success(data = response.data))
                        }
                        else -> {
                            result.postValue(DataState.Error(exception = ""))
                        }
                    }
                }
                else -> {
                    result.postValue(DataState.Error(exception = ""))
                }
            }
        })
        // asFlow first emits the LiveData's latest value and then its updates, so a collector that
        // starts after the callback still gets the final state; the Flow never completes by
        // itself.
        return result.asFlow()
    }

    /**
     * Sends the edited body for productID, with the same result mapping as the delete call.
     */
    override suspend fun editTeamPurchaseProduct(
        productID: Int,
        productBody: ProductBody
    ): Flow<DataState<ProductResponse>> {
        val result: MutableLiveData<DataState<ProductResponse>> = MutableLiveData()
        result.postValue(DataState.Loading)
        webApi.editTeamPurchaseProduct(productID, productBody, block = { response ->
            when (response.hasException()) {
                false -> {
                    when {
                        response.data != null -> {
                            result.postValue(DataState.Success(data = response.data))
                        }
                        else -> {
                            result.postValue(DataState.Error(exception = ""))
                        }
                    }
                }
                else -> {
                    result.postValue(DataState.Error(exception = ""))
                }
            }
        })
        return result.asFlow()
    }

    override suspend fun getTPExploreData(): Flow<DataState<TeamPurchaseExploreModel>> {
        val result: MutableLiveData<DataState<TeamPurchaseExploreModel>> = MutableLiveData()
        result.postValue(DataState.Loading)
        // With no session, Error replaces Loading and no request is sent.
        val userSession = sessionRepository.session
        if (userSession == null) {
            result.postValue(DataState.Error(exception = ""))
        } else {
            val userID = userSession.userId
            // userId is passed on unchanged here, unlike the product query, which converts it.
            webApi.getTeamPurchaseData(userID, block = { response ->
                when (response.hasException()) {
                    false -> {
                        when {
                            response.data != null -> {
                                result.postValue(DataState.Success(data = response.data))
                            }
                            else -> {
                                result.postValue(DataState.Error(exception = ""))
                            }
                        }
                    }
                    else -> {
                        result.postValue(DataState.Error(exception = ""))
                    }
                }
            })
        }
        return result.asFlow()
    }

    /**
     * size and offset go straight to WebApi together with the search text and group-buy flag.
     */
    override suspend fun getTPProductData(
        search: String,
        isGroupBuy: Boolean,
        size: Int,
        offset: Int
    ): Flow<DataState<TeamPurchaseProducts>> {
        val result: MutableLiveData<DataState<TeamPurchaseProducts>> = MutableLiveData()
        result.postValue(DataState.Loading)
        val userSession = sessionRepository.session
        if (userSession == null) {
            result.postValue(DataState.Error(exception = ""))
        } else {
            val userId = userSession.userId
            // A null userId is sent as 0, while a userId of 42 is sent as 42 after toInt.
            webApi.getTeamPurchaseProductData(search, isGroupBuy, userId?.toInt() ?: 0, size, offset, block = { response ->
                when (response.hasException()) {
                    false -> {
                        when {
                            response.data != null -> {
                                result.postValue(DataState.Success(data = response.data))
                            }
                            else -> {
                                result.postValue(DataState.Error(exception = ""))
                            }
                        }
                    }
                    else -> {
                        result.postValue(DataState.Error(exception = ""))
                    }
                }
            })
        }
        return result.asFlow()
    }

    /**
     * Matches the edit call except that it goes through setTeamPurchaseProduct.
     */
    override suspend fun setTeamPurchaseProduct(
        productID: Int,
        productBody: ProductBody
    ): Flow<DataState<ProductResponse>> {
        val result: MutableLiveData<DataState<ProductResponse>> = MutableLiveData()
        result.postValue(DataState.Loading)
        webApi.setTeamPurchaseProduct(productID, productBody, block = { response ->
            when (response.hasException()) {
                false -> {
                    when {
                        response.data != null -> {
                            result.postValue(DataState.Success(data = response.data))
                        }
                        else -> {
                            result.postValue(DataState.Error(exception = ""))
                        }
                    }
                }
                else -> {
                    result.postValue(DataState.Error(exception = ""))
                }
            }
        })
        return result.asFlow()
    }
}
