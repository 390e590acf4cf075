package ir.bratera.bratera.productreviewlist.data

import com.google.gson.JsonElement
import ir.bratera.bratera.productreviewlist.model.SubmitAnswerBodyModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewEndpoint {
    /**
     * An absolute URL overrides the Retrofit base URL, so these calls always go to the review
     * host. limit and offset page the list.
     */
    @GET("https://review.marketplace.example/api_v1.0/vendor/{username}")
    fun getSavedReviews(
        @Path("username") username: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<JsonElement>

    @POST("https://review.marketplace.example/api_v1.0/review/{reviewId}/answer")
    fun answerReview(
        @Path("reviewId") reviewId: String,
        @Body description: SubmitAnswerBodyModel
    ): Call<JsonElement>

    /**
     * Unsaved items are filtered by numeric vendor id, while saved reviews use the username path.
     */
    @GET("https://review.marketplace.example/api_v1.0/item/unreview")
    fun getUnsavedReviews(
        @Query("vendor_id") vendorId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<JsonElement>
}
