/*
 * Declares suspend Retrofit endpoints for listing a vendor's customers, loading one customer's
 * details and loading that customer's orders. Retrofit generates the implementation, and each call
 * returns a raw Response, so callers must check success and read the body themselves.
 */
package ir.bratera.bratera.customers.api

import ir.bratera.bratera.customers.model.GetCustomerInformationResponse
import ir.bratera.bratera.customers.model.GetCustomerOrdersResponse
import ir.bratera.bratera.customers.model.GetCustomersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerRetrofitService {

    /**
     * The absolute URL overrides the Retrofit base URL. Null filters are left out of the query,
     * and productIds becomes one product_ids parameter per element, so an empty list adds none.
     * The defaults, limit 10 and offset 0, ask for the first ten customers.
     */
    @GET("https://order-processing.shop.example/v1/vendor/customers")
    suspend fun getCustomers(
        @Query("limit") limit: Int = 10,
        @Query("offset") offset: Int = 0,
        @Query("customer_name") customerName: String?,
        @Query("product_ids") productIds: ArrayList<Int>,
        @Query("start_purchase_count") startPurchaseCount: Int?,
        @Query("end_purchase_count") endPurchaseCount: Int?,
        @Query("start_last_purchase_date") startLastPurchaseDate: String?,
        @Query("end_last_purchase_date") endLastPurchaseDate: String?,
        @Query("sort_purchase_count") sortPurchaseCount: String?,
        @Query("sort_last_purchase_date") sortLastPurchaseDate: String?
    ): Response<GetCustomersResponse>

    /**
     * Unlike getCustomers, limit and offset have no defaults here, so every caller must pass
     * paging values.
     */
    @GET("https://order-processing.shop.example/v1/vendor/customer/{customer_id}")
    suspend fun getCustomerInformation(
        @Path("customer_id") customerId: Int,
        @Query("limit") limit : Int,
        @Query("offset") offset: Int
    ): Response<GetCustomerInformationResponse>

    @GET("https://order-processing.shop.example/v1/vendor/customer/{customer_id}/orders")
    suspend fun getCustomerOrders(
        @Path("customer_id") customerId: Int,
        @Query("limit") limit : Int,
        @Query("offset") offset: Int
    ): Response<GetCustomerOrdersResponse>
}
