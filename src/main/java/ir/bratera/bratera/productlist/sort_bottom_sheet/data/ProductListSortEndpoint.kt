/*
 * Declares one Retrofit call that sends a sort choice as a JSON body in an HTTP PUT and returns
 * the raw response.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface ProductListSortEndpoint {
    /**
     * An absolute URL here overrides the Retrofit base URL for this call.
     */
    @PUT("https://core.shop.example/api_v2/vendor")
    suspend fun updateVendorPageProductDefaultSort(@Body request: UpdateVendorPageProductDefaultSortRequestModel): Response<ResponseBody>
}
