/*
 * Exposes follow and paged follower-list requests as flows of Resource states, wrapping the
 * repository's ApiResponse flows. Each flow emits loading first, then success, empty or a generic
 * error. The follower paging cursor lives in this instance and persists between calls.
 */
package ir.bratera.bratera.followerlist.data.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.common.base.Resource
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.followerlist.data.repository.FollowerListRepository
import ir.bratera.bratera.followerlist.model.AddFollow
import ir.bratera.bratera.followerlist.model.AddFollowBody
import ir.bratera.bratera.followerlist.model.Persons
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@HiltViewModel
class FollowerListViewModel @Inject constructor(
    private val repository: FollowerListRepository
) : ViewModel() {

    companion object {
        /**
         * Page size sent with every follower request.
         */
        const val limit = 10
    }

    /**
     * Paging cursor shared across getUserFollower calls; follow never changes it.
     */
    var offset = 0

    fun follow(userId: Int, addFollowBody: AddFollowBody):
            Flow<Resource<AddFollow>> = flow {
        emit(Resource.loading(data = null))

        repository.follow(userId, addFollowBody)
            .catch {
                emit(Resource.error(null, "Error Occurred!"))
            }
            .collect { response ->
                when (response) {
                    is ApiResponse.Success -> emit(Resource.success(response.data))
                    is ApiResponse.Failure -> emit(Resource.error(null, "Error Occurred!"))
                }
            }
    }

    fun getUserFollower(userId: Int, followerIds: List<Long>): Flow<Resource<Persons>> = flow {
        emit(Resource.loading(data = null))
        repository.getUserFollower(userId = userId, limit = limit, offset = offset,followerIds = followerIds)
            .catch {
                emit(Resource.error(null, "Error Occurred!"))
            }
            .collect { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        // Example: with offset 0, a page of 10 items emits success and moves
                        // offset to 10, so the next call requests items starting at 10.
                        if (response.data.isNotEmpty()) {
                            emit(Resource.success(response.data))
                            offset += response.data.size
                        } else {
                            // An empty page resets offset to 0, so the next call starts over from
                            // the first page.
                            emit(Resource.empty (data = null))
                            offset = 0
                        }
                    }
                    is ApiResponse.Failure -> emit(Resource.error(null, "Error Occurred!"))
                }
            }
    }


}
