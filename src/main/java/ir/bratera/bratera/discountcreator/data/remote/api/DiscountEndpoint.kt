/*
 * Declares the remote discount calls as a Retrofit interface: create, disable, enable, paged
 * listing and template listing. Each annotation holds an absolute URL, which Retrofit uses in
 * place of any base URL set on the client. Every method is a suspend function returning the raw
 * Response, so callers check status and body themselves.
 */
package ir.bratera.bratera.discountcreator.data.remote.api

import ir.bratera.bratera.discountcreator.data.remote.entity.CreateDiscountRequest
import ir.bratera.bratera.discountcreator.data.remote.entity.DiscountsResponse
import ir.bratera.bratera.discountcreator.data.remote.entity.TemplateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscountEndpoint {

    @POST("https://voucher.shop.example/api_v1.0/vendor_discount")
    suspend fun createDiscount(
        @Body requestBody: CreateDiscountRequest
    ): Response<Any>

    /**
     * The discountId value fills the {discount_id} path segment; disable and enable differ only in
     * the last segment.
     */
    @PUT("https://voucher.shop.example/api_v1.0/vendor_discount/{discount_id}/disable")
    suspend fun disableDiscount(
        @Path("discount_id") discountId: Int
    ): Response<Any>

    @PUT("https://voucher.shop.example/api_v1.0/vendor_discount/{discount_id}/enable")
    suspend fun enableDiscount(
        @Path("discount_id") discountId: Int
    ): Response<Any>

    /**
     * The page number goes out as the page_number query parameter and is sent unchanged, with no
     * range check here.
     */
    @GET("https://voucher.shop.example/api_v1.0/vendor_discount/all_of_vendor/")
    suspend fun getDiscounts(
        @Query("page_number") pageNumber: Int
    ) : Response<DiscountsResponse>

    /**
     * Takes no parameters; the body is decoded into a list of templates.
     */
    @GET("https://voucher.shop.example/api_v1.0/vendor_discount/templates/")
    suspend fun getTemplates() : Response<List<TemplateResponse>>
}
