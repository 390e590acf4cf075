/*
 * Retrofit suspend endpoints for vendor shipping methods: two GETs fetch the default catalogue and
 * the methods the vendor currently uses, and a PUT saves the vendor's selection. Each result is
 * wrapped in Response, so callers must check the HTTP status and null bodies themselves. Absolute
 * URLs in the annotations override the client's base URL.
 */
package ir.bratera.bratera.logistic.shipping_method.data.api

import ir.bratera.bratera.logistic.shipping_method.data.model.PutShippingMethodRequestModel
import ir.bratera.bratera.logistic.shipping_method.data.model.PutShippingMethodResponseModel
import ir.bratera.bratera.logistic.shipping_method.data.model.ShippingMethodModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ShippingMethodEndpoint {
    @GET("https://core.marketplace.example/api_v2/vendor/default-shipping-methods")
    suspend fun getDefaultShippingMethods(): Response<List<ShippingMethodModel>>

    @GET("https://core.marketplace.example/api_v2/vendor/working-shipping-methods")
    suspend fun getWorkingShippingMethods(): Response<List<ShippingMethodModel>>

    /**
     * The body is built by PutShippingMethodsRequestMapper and lists only the enabled methods.
     */
    @PUT("https://core.marketplace.example/api_v2/vendor/shipping-method")
    suspend fun putShippingMethods(
        @Body requestModel: PutShippingMethodRequestModel,
    ): Response<PutShippingMethodResponseModel>
}
