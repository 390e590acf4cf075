/*
 * Declares the explore GET endpoint: Retrofit fills the category and user id into the path and
 * sends tab, last_rank, size and item_size as query parameters, leaving out any that are null.
 */
package ir.bratera.bratera.explore.data.remote

import ir.bratera.bratera.explore.model.explore.ExploreResult

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ExploreRetrofitService {

    @GET("explore/api_v1.0/user/{category}/{user_id}")
    suspend fun explore(
        @Path("user_id") userId : String?,
        @Path("category") category : String?,
        @Query("tab") tab : String?,
        @Query("last_rank") rank : Float?,
        @Query("size") size : Int?,
        @Query("item_size") itemSize : Int?,
        ): Response<ExploreResult>
}
