/*
 * Fetches trend posts for the current session's user and exposes the outcome as a Flow of
 * ResponseState. getData starts the WebApi callback request and returns right away with a Flow
 * built from a LiveData. The callback fills that LiveData later with Success holding the mapped
 * model, or with Failure.
 */
package ir.bratera.bratera.dashboard.components.trendposts.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import ir.bratera.bratera.dashboard.components.trendposts.data.entity.TrendPostResponseModel
import ir.bratera.bratera.dashboard.components.trendposts.data.mapper.TrendPostsMapper
import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostsModel
import ir.bratera.bratera.dashboard.components.trendposts.domain.repository.TrendPostsRepository
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.usersession.UserSessionRepository

import kotlinx.coroutines.flow.Flow

class TrendPostsRepositoryImpl constructor(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository,
    private val mapper: TrendPostsMapper,
) : TrendPostsRepository {
    override suspend fun getData(size: Int): Flow<ResponseState<TrendPostsModel>> {
        val data = MutableLiveData<ResponseState<TrendPostsModel>>()

        // Without a session, no request is sent and Failure is posted at once.
        sessionRepository.session?.run {
            webApi.getTrendPosts(userId, size) {
                if (it.hasException()) {
                    data.postValue(ResponseState.Failure())
                } else {
                    val response: TrendPostResponseModel? = it.data
                    // A response with no exception but null data also counts as Failure.
                    if (response == null) data.postValue(ResponseState.Failure()) else {
                        data.postValue(
                            ResponseState.Success(
                                mapper.map(response)
                            ))
                    }
                }
            }
        } ?: data.postValue(ResponseState.Failure())

        // postValue lets the callback set the value from any thread, and the returned Flow emits
        // it once it is delivered.
        return data.asFlow()
    }

    override fun getVendorId(): String? = sessionRepository.vendorId
}
