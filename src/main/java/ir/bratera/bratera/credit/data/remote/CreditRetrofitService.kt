/*
 * Declares the Retrofit endpoints for credit history, credit balance and bank-info updates.
 * CreditModule builds the implementation from the app's Retrofit instance, and each call suspends
 * and returns the raw HTTP response.
 */
package ir.bratera.bratera.credit.data.remote

import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.data.entity.response.GetCreditHistoryResponseItem
import ir.bratera.bratera.credit.data.entity.response.GetUserCreditResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

interface CreditRetrofitService {
    /**
     * Each annotation holds a full URL, so Retrofit sends the call there rather than resolving it
     * against the base URL. Limit and offset go out as query parameters for paging.
     */
    @GET("https://wallet.shop.example/public/history")
    suspend fun getCreditHistory(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<List<GetCreditHistoryResponseItem>>

    @GET("https://wallet.shop.example/public/balance")
    suspend fun getUserCredit(): Response<GetUserCreditResponse>

    @PATCH("https://core.shop.example/api_v1.0/user/bank_info")
    suspend fun setUserBankInfo(@Body item: BankInfoBody?): Response<Boolean>
}
