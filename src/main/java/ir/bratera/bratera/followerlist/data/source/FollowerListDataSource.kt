/*
 * Data-source contract the repository forwards to, keeping the same two operations and parameter
 * order; the Hilt module binds it to FollowerListDataSourceImp.
 */
package ir.bratera.bratera.followerlist.data.source

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.followerlist.model.AddFollow
import ir.bratera.bratera.followerlist.model.AddFollowBody
import ir.bratera.bratera.followerlist.model.Persons
import kotlinx.coroutines.flow.Flow

interface FollowerListDataSource {
    fun follow(userId: Int, addFollowBody: AddFollowBody): Flow<ApiResponse<AddFollow>>

    fun getUserFollower(
        userId: Int,
        limit: Int,
        offset: Int,
        followerIds: List<Long>,
    ): Flow<ApiResponse<Persons>>
}
