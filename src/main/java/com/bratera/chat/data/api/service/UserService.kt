/*
 * Retrofit interface for blocking and unblocking users. Both suspending POST calls send the token
 * in the Authorization header and the user id in the body, and each reports a Boolean inside
 * ApiResponse.
 */
package com.bratera.chat.data.api.service

import com.bratera.chat.data.api.req.user.BlockUserRequest
import com.bratera.chat.data.api.req.user.UnblockUserRequest
import com.bratera.chat.data.api.res.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface UserService {
    @POST("block_user")
    suspend fun blockUser(
        @Header("Authorization") token: String,
        @Body request: BlockUserRequest
    ): Response<ApiResponse<Boolean>>

    @POST("unblock_user")
    suspend fun unblockUser(
        @Header("Authorization") token: String,
        @Body request: UnblockUserRequest
    ): Response<ApiResponse<Boolean>>
}
