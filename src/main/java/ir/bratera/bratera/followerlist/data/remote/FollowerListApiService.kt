/*
 * Retrofit declarations for the follower endpoints, both suspend calls returning the raw Response
 * so status and error bodies stay visible.
 */
package ir.bratera.bratera.followerlist.data.remote

import ir.bratera.bratera.followerlist.model.AddFollow
import ir.bratera.bratera.followerlist.model.AddFollowBody
import ir.bratera.bratera.followerlist.model.Persons
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FollowerListApiService {
    /**
     * An absolute URL overrides Retrofit's base URL; user_id goes in the query string.
     */
    @POST("https://activity.shop.example/api_v1.2/feed/follow")
    suspend fun addFollow(
        @Query("user_id") user_id: Int,
        @Body addFollowBody: AddFollowBody?
    ): Response<AddFollow>

    /**
     * A list query is repeated per element, so [3, 7] sends follower_ids=3&follower_ids=7, and an
     * empty list sends none.
     */
    @GET("https://activity.shop.example/api_v1.4/profile/follower/user/{user_id}")
    suspend fun getUserFollower(
        @Path("user_id") userId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("follower_ids") followerIds: List<Long>,
    ): Response<Persons>
}
