/*
 * Declares a single Retrofit call that posts a story request in the body, with no Authorization
 * header, and returns the raw Response.
 */
package com.bratera.chat.chat.data.endpoint

import com.bratera.chat.chat.data.model.request.GetStoryRequest
import com.bratera.chat.chat.data.model.response.StoryObjectResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface StoryEndPoint {

    @POST("https://story.market.example/api_v1.0/story")
    suspend fun getStoryByIDs(@Body body: GetStoryRequest): Response<StoryObjectResponseModel>

}
