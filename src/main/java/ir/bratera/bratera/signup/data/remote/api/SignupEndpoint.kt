/*
 * Retrofit contract with one suspend POST that sends the signup request as the body and returns
 * the raw response.
 */
package ir.bratera.bratera.signup.data.remote.api

import ir.bratera.bratera.signup.data.remote.model.SignupRequestModel
import ir.bratera.bratera.signup.data.remote.model.SignupResponseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SignupEndpoint {

    /**
     * The absolute URL overrides Retrofit's base URL, and Response keeps non-2xx results and their
     * error bodies instead of throwing.
     */
    @POST("https://auth.shop.example/register")
    suspend fun signup(
        @Body request: SignupRequestModel
    ): Response<SignupResponseModel>
}
