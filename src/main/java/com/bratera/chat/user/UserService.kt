/*
 * Retrofit endpoints for user confirmation, blocking and unblocking. Each call takes the
 * Authorization header value as given and returns the raw Response, so callers must check the
 * status and body.
 */
package com.bratera.chat.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserService {
    /**
     * Absolute URL, so Retrofit ignores any configured base URL for this call.
     */
    @POST("https://chat.shop.example/v2/chat/confirmation")
    suspend fun confirmUser(
        @Header("Authorization") token: String,
        @Body request: ConfirmUserRequestModel
    ): Response<ConfirmUserResponseModel>

    /**
     * Takes a BlockUserRequest, while unblock takes an UnblockUserRequest; both return
     * BlockAndUnBlockUserResponse.
     */
    @POST("https://chat.shop.example/v2/block")
    suspend fun blockUser(
        @Header("Authorization") token: String,
        @Body body: BlockUserRequest
    ): Response<BlockAndUnBlockUserResponse>

    @POST("https://chat.shop.example/v2/unblock")
    suspend fun unblockUser(
        @Header("Authorization") token: String,
        @Body body: UnblockUserRequest
    ): Response<BlockAndUnBlockUserResponse>
}
