/*
 * Repository contract for following a user and fetching a page of a user's followers. Each result
 * comes as a Flow of ApiResponse.
 */
package ir.bratera.bratera.followerlist.data.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.followerlist.model.AddFollow
import ir.bratera.bratera.followerlist.model.AddFollowBody
import ir.bratera.bratera.followerlist.model.Persons
import kotlinx.coroutines.flow.Flow

interface FollowerListRepository {
    fun follow(userId: Int, addFollowBody: AddFollowBody) : Flow<ApiResponse<AddFollow>>

    /**
     * limit and offset select the page; followerIds is passed through to the API.
     */
    fun getUserFollower(
        userId: Int,
        limit: Int,
        offset: Int,
        followerIds: List<Long>,
    ): Flow<ApiResponse<Persons>>    
}
