/*
 * Declares a Retrofit call that checks a tracking code for a given company and order against the
 * logistic service, returning a ValidateTrackingCode result.
 */
package ir.bratera.bratera.order.api

import ir.bratera.bratera.order.model.ValidateTrackingCode
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LogisticApiClient {

    @GET("https://logistic.marketplace.example/v1/tracking/validate")
    fun validateTrackingCode(
        @Query("trackingCode") trackingCode: String,
        @Query("companyId") companyId: Int,
        @Query("orderId") orderId: String,
    ): Call<ValidateTrackingCode>
}
