/*
 * Repository that forwards every call unchanged to the injected data source, with no caching or
 * mapping. The returned Flow is the one the data source builds, so when and how the request runs
 * is decided there.
 */
package ir.bratera.bratera.followerlist.data.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.followerlist.data.source.FollowerListDataSource
import ir.bratera.bratera.followerlist.model.AddFollow
import ir.bratera.bratera.followerlist.model.AddFollowBody
import ir.bratera.bratera.followerlist.model.Persons
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FollowerListRepositoryImpl @Inject constructor(private val dataSource: FollowerListDataSource) :
    FollowerListRepository {
    /**
     * Named arguments keep userId and addFollowBody from being mixed up.
     */
    override fun follow(userId: Int, addFollowBody: AddFollowBody): Flow<ApiResponse<AddFollow>> =
        dataSource.follow(userId = userId, addFollowBody = addFollowBody)

    /**
     * Arguments go positionally, so their order must match the data source; userId, limit and
     * offset are all Int, and a swap would still compile.
     */
    override fun getUserFollower(
        userId: Int,
        limit: Int,
        offset: Int,
        followerIds: List<Long>,
    ): Flow<ApiResponse<Persons>> = dataSource.getUserFollower(userId,limit,offset,followerIds)
}
