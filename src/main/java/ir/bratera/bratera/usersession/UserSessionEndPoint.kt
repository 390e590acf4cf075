/*
 * Declares the refresh-token POST in three return shapes: a raw JSON call, a typed call, and a
 * suspend function returning the full Response. Each one uses an absolute URL, which Retrofit uses
 * in place of the base URL.
 */
package ir.bratera.bratera.usersession

import com.google.gson.JsonElement
import ir.bratera.bratera.data.model.user_session.RefreshTokenRequestModel
import ir.bratera.bratera.data.model.user_session.RefreshTokenResponseModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserSessionEndPoint {

    @POST("https://auth.marketplace.example/refresh-token")
    fun refreshToken(@Body request: RefreshTokenRequestModel): Call<JsonElement>

    @POST("https://auth.marketplace.example/refresh-token")
    fun refreshTokenCall(@Body request: RefreshTokenRequestModel): Call<RefreshTokenResponseModel>

    @POST("https://auth.marketplace.example/refresh-token")
    suspend fun refreshTokenByRetrofitResponse(@Body request: RefreshTokenRequestModel): Response<RefreshTokenResponseModel>
}
