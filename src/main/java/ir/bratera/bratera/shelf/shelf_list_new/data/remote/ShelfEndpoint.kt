/*
 * Retrofit calls to list a vendor's shelves, reorder them and delete a single shelf. Each path is
 * an absolute URL, so Retrofit uses it in place of the client's base URL. Each result comes
 * wrapped in Response, so an error status is handed back for the caller to check instead of being
 * thrown.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote

import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfListResponseModel
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.UpdateShelvesOrderRequestModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ShelfEndpoint {

    @GET("https://api.shop.example/api_v2/shelve/list/{vendor_id}")
    suspend fun getShelfList(@Path("vendor_id")vendorID: String): Response<List<ShelfListResponseModel>>

    @PUT("https://api.shop.example/api_v2/shelve/order")
    suspend fun updateShelvesOrder(@Body body: UpdateShelvesOrderRequestModel): Response<ResponseBody>

    @DELETE("https://api.shop.example/api_v2/shelve/{shelve_id}")
    suspend fun deleteShelf(@Path("shelve_id")shelfID: String): Response<ResponseBody>
}
