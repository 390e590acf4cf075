/*
 * Retrofit interface for the vendor resource: all three calls share one URL, and the HTTP verb
 * chooses read, update or create.
 */
package ir.bratera.bratera.data.source.remote.vendor

import ir.bratera.bratera.data.model.vendor.create.CreateVendorRequestModel
import ir.bratera.bratera.data.model.vendor.create.CreateVendorResponseModel
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.model.vendor.update.UpdateVendorRequestModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface VendorEndPoint {

    /**
     * Absolute URLs in these annotations override the Retrofit base URL.
     */
    @GET("https://core.marketplace.example/api_v2/vendor")
    fun readVendor(): Call<ReadVendorResponseModel>

    /**
     * PUT answers with the same model as GET.
     */
    @PUT("https://core.marketplace.example/api_v2/vendor")
    fun updateVendor(@Body request: UpdateVendorRequestModel): Call<ReadVendorResponseModel>

    @POST("https://core.marketplace.example/api_v2/vendor")
    fun createVendor(@Body request: CreateVendorRequestModel): Call<CreateVendorResponseModel>
}
