/*
 * Declares a single Retrofit lookup of users by id, sending each id as a repeated user_ids
 * parameter; the body is a plain list.
 */
package com.bratera.chat.chat.data.endpoint

import com.bratera.chat.chat.data.model.response.UserResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UserEndPoint {

    @GET("https://core.market.example/api_v1.0/user/get-by-ids/")
    suspend fun getUsersByID(@Query(value = "user_ids") userIDList: List<Long>): Response<List<UserResponseModel>>

}
