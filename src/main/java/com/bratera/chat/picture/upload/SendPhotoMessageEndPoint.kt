/*
 * Retrofit suspend POST returning the raw Response, so callers check status; the token is sent
 * unchanged as the Authorization header.
 */
package com.bratera.chat.picture.upload

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SendPhotoMessageEndPoint {
    @POST("https://chat.shop.example/v2/message")
    suspend fun sendMessage(
        @Header("Authorization") token: String,
        @Body request: SendPhotoMessageRequestModel
    ): Response<SendPhotoMessageResponseModel>
}
