/*
 * Retrofit calls for the two chat search kinds: contacts and messages. Both POST the same request
 * model with an Authorization header and return the raw Response, so callers check the status and
 * body themselves.
 */
package com.bratera.chat.search.data

import com.bratera.chat.search.data.model.request.ChatSearchRequestModel
import com.bratera.chat.search.data.model.response.ChatSearchContactResponseModel
import com.bratera.chat.search.data.model.response.ChatSearchMessageResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChatSearchEndpoint {
    /**
     * An absolute URL here overrides the Retrofit base URL, so these calls bypass the usual host.
     */
    @POST("https://search.shop.example/ai-engine/api/v2.0/contact/search")
    suspend fun getSearchedContacts(@Header("Authorization") token:String, @Body chatSearchRequestModel: ChatSearchRequestModel): Response<ChatSearchContactResponseModel>

    @POST("https://search.shop.example/ai-engine/api/v2.0/message/search")
    suspend fun getSearchedMessages(@Header("Authorization") token:String, @Body chatSearchRequestModel: ChatSearchRequestModel): Response<ChatSearchMessageResponseModel>
}
