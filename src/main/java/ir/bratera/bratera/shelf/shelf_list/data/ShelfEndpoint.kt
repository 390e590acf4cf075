package ir.bratera.bratera.shelf.shelf_list.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * One shelf: create, edit and read. Same host and style as shelf_list_new's ShelfEndpoint; results
 * come wrapped in Response, so callers check isSuccessful.
 */
interface ShelfEndpoint {

    @POST("https://api.shop.example/api_v2/shelve")
    suspend fun insertShelf(@Body request: ShelfCreateRequestModel): Response<ShelfCreateResponseModel>

    @PUT("https://api.shop.example/api_v2/shelve/{shelve_id}")
    suspend fun editShelf(
        @Path("shelve_id") shelfID: Long,
        @Body request: ShelfEditRequestModel
    ): Response<ResponseBody>

    @GET("https://api.shop.example/api_v2/shelve/{shelve_id}")
    suspend fun getShelfByID(@Path("shelve_id") shelfID: String): Response<ShelfResponseModel>
}
