/*
 * Retrofit calls for the products on a shelf: sending an add/remove request, unlinking one product
 * and listing the shelf's products. Paths are absolute URLs, which override the base URL. Results
 * stay inside Response, so an error status does not throw.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote.model

import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.AddRemoveProductsOnShelfRequestModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path

interface ShelfProductEndPoint {


    @PUT("https://api.shop.example/api_v2/shelve/{shelve_id}/products")
    suspend fun addRemoveProductsOnShelf(
        @Path("shelve_id") shelfID: Long,
        @Body request: AddRemoveProductsOnShelfRequestModel
    ): Response<ResponseBody>


    // DELETE with a request body needs @HTTP instead of @DELETE
    @HTTP(method = "DELETE", path = "https://api.shop.example/api_v2/shelve/delete/product", hasBody = true)
    suspend fun deleteProductFromShelf(@Body request:DeleteProductFromShelfRequestModel): Response<ResponseBody>

    /**
     * This call takes the shelf ID as a String, while the PUT above takes a Long. In both cases
     * the value only fills the path segment.
     */
    @GET("https://api.shop.example/api_v2/shelve/{shelve_id}/products")
    suspend fun getShelfProducts(@Path("shelve_id")shelfID: String): Response<List<ShelfProductResponseModel>>
}
