/*
 * Declares Retrofit calls for a vendor's menu items and the client's balance, returning the raw
 * Response so callers can check status and body.
 */
package ir.bratera.bratera.vendormenu.data

import ir.bratera.bratera.vendormenu.data.entity.MenuItemsResponse
import ir.bratera.bratera.vendormenu.data.entity.VendorBalanceResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VendorMenuEndpoint {
    /**
     * Absolute URLs override Retrofit's base URL, so each call goes to its own host.
     */
    @GET("https://api.marketplace.example/explore/api_v1.0/user/vendor/{user_id}?")
    suspend fun getVendorMenuItems(
        @Path("user_id") userId: String?,
        @Query("tab") tab: String?,
        @Query("item_size") itemSize: Int,
        @Query("size") size: Int
    ): Response<MenuItemsResponse>

    @GET("https://accounting.marketplace.example/financial/v1/client/transaction/balance")
    suspend fun getVendorBalance(): Response<VendorBalanceResponseModel>
}
