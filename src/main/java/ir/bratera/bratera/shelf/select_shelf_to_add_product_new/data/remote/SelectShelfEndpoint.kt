/*
 * Declares the Retrofit call that posts a product id and shelf ids, returning the raw response
 * body.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote

import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote.model.AddProductToShelvesRequestModel

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SelectShelfEndpoint {
    /**
     * The absolute address here overrides the Retrofit base URL for this call only.
     */
    @POST("https://core.shop.example/api_v2/shelve/assign/product")
    suspend fun addProductToShelves(
        @Body request: AddProductToShelvesRequestModel,
    ): Response<ResponseBody>
}
