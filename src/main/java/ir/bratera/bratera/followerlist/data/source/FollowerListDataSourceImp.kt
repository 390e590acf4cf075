/*
 * Wraps two remote calls, adding a follow and fetching a page of a user's followers, as cold flows
 * that each emit one response. Each response is mapped to ApiResponse.Success with its body, or to
 * ApiResponse.Failure built by analyzeError from BaseDataSource. Exceptions from the flow pass
 * through handleExceptions before that mapping.
 */
package ir.bratera.bratera.followerlist.data.source

import ir.bratera.bratera.common.base.mvi.BaseDataSource
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.followerlist.data.remote.FollowerListApiService
import ir.bratera.bratera.followerlist.model.AddFollow
import ir.bratera.bratera.followerlist.model.AddFollowBody
import ir.bratera.bratera.followerlist.model.Persons
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FollowerListDataSourceImp @Inject constructor(
    private val apiService: FollowerListApiService
) : BaseDataSource(), FollowerListDataSource {

    override fun follow(
        userId: Int,
        addFollowBody: AddFollowBody
    ): Flow<ApiResponse<AddFollow>> {
        // The request runs only when the flow is collected, and again for each new collector.
        return flow {
            emit(apiService.addFollow(userId, addFollowBody))
        }
            .handleExceptions()
            .map { response ->
                if (response.isSuccessful && response.body() != null)
                    // The body was checked non-null just above, so a successful response with an
                    // empty body becomes Failure rather than throwing here.
                    ApiResponse.Success(response.body()!!)
                else
                    ApiResponse.Failure(analyzeError(response))
            }
    }

    override fun getUserFollower(
        userId: Int,
        limit: Int,
        offset: Int,
        followerIds: List<Long>
    ): Flow<ApiResponse<Persons>> {
        return flow {
            // All four arguments are forwarded unchanged to the service.
            emit(apiService.getUserFollower(userId, limit, offset, followerIds))
        }
            .handleExceptions()
            .map { response ->
                if (response.isSuccessful && response.body() != null)
                    ApiResponse.Success(response.body()!!)
                else
                    ApiResponse.Failure(analyzeError(response))
            }
    }
}
