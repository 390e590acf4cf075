/*
 * Declares the Retrofit suspend calls for highlights: create, edit, delete, rerank, listing and
 * adding stories. Each call returns the raw Retrofit Response, so callers check the status and
 * read the body themselves. Request bodies such as CreateHighlightRequest and EditHighlightRequest
 * are built by the mappers in this package.
 */
package ir.bratera.bratera.highlight.data.remote.api

import ir.bratera.bratera.highlight.data.remote.entity.AddToHighlightRequest
import ir.bratera.bratera.highlight.data.remote.entity.CreateHighlightRequest
import ir.bratera.bratera.highlight.data.remote.entity.CreateHighlightResponse
import ir.bratera.bratera.highlight.data.remote.entity.DeleteHighlightResponse
import ir.bratera.bratera.highlight.data.remote.entity.EditHighlightRequest
import ir.bratera.bratera.highlight.data.remote.entity.HighlightResponse
import ir.bratera.bratera.highlight.data.remote.entity.HighlightStatusResponse
import ir.bratera.bratera.highlight.data.remote.entity.RerankHighlightRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HighlightEndpoint {
    /**
     * Creation uses PUT. Its body comes from CreateHighlightMapper, so a zero cover id arrives
     * here as null.
     */
    @PUT("https://story.shop.example/api_v1.0/highlight/create")
    suspend fun createHighlight(
       @Body requestBody: CreateHighlightRequest
    ): Response<CreateHighlightResponse>

    /**
     * highlight_id is substituted into the path; the reply uses the shared
     * HighlightStatusResponse.
     */
    @POST("https://story.shop.example/api_v1.0/highlight/edit/{highlight_id}")
    suspend fun editHighlight(
        @Path("highlight_id") highlightId: Int,
        @Body requestBody: EditHighlightRequest
    ): Response<HighlightStatusResponse>

    /**
     * Only the path id selects the highlight, and no body is sent.
     */
    @DELETE("https://story.shop.example/api_v1.0/highlight/remove/{highlight_id}")
    suspend fun deleteHighlight(
        @Path("highlight_id") highlightId: Int,
    ): Response<DeleteHighlightResponse>

    @POST("https://story.shop.example/api_v1.0/highlight/rerank")
    suspend fun HighlightRerank(
        @Body requestBody: RerankHighlightRequest
    ): Response<HighlightStatusResponse>

    /**
     * When lastRank is null, Retrofit leaves the last_rank query parameter out of the URL.
     */
    @GET("https://story.shop.example/api_v1.0/highlight/my-highlights")
    suspend fun getHighlights(
        @Query("last_rank") lastRank: Int?,
    ): Response<HighlightResponse>

    /**
     * Uses PUT with the target highlight id in the path and the stories to add in the body.
     */
    @PUT("https://story.shop.example/api_v1.0/highlight/add-stories/{highlight_id}")
    suspend fun addStoryToHighlight(
        @Path("highlight_id") highlightId: Int,
        @Body requestBody: AddToHighlightRequest
    ): Response<HighlightStatusResponse>

}
