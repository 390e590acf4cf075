/*
 * Retrofit contract that posts the rating body to an absolute URL, which overrides the client's
 * base URL.
 */
package ir.bratera.bratera.rateapp.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RateAppEndPoint {

    @POST("https://feedback.example/api_v1.0/app_rate")
    suspend fun sendAppRate(@Body request: SendAppRateRequestModel): Response<Unit>
}
