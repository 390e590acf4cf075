package ir.bratera.bratera.data.source.remote

import ir.bratera.bratera.data.model.BulkMessageResponseModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The plain REST calls of the legacy screens: the post-office tracking page that
 * PostTrackingDataCrawler reads (the same form as [PostTracker], at the URL the caller gives) and
 * the bulk message to customers.
 */
interface RESTApi {

    @GET
    fun getInitialParams(@Url url: String): Call<ResponseBody>

    @Headers(
        "Origin: chrome-extension://fhbjgbiflinjbdggehcddcbncdddomop",
        "User-Agent: Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.90 Safari/537.36"
    )
    @FormUrlEncoded
    @POST
    fun getPostInfo(
        @Url url: String,
        @Field("scripmanager1") scriptManager: String,
        @Field("__LASTFOCUS") lastFocus: String,
        @Field("txtbSearch") txtbSearch: String,
        @Field("__EVENTTARGET") eventTarget: String,
        @Field("__EVENTARGUMENT") eventArgument: String,
        @Field("__VIEWSTATE") viewState: String,
        @Field("__VIEWSTATEGENERATOR") viewStateGenerator: String,
        @Field("__EVENTVALIDATION") eventValidation: String
    ): Call<ResponseBody>

    /**
     * Sends one text message to each of the given customers of the signed-in vendor.
     */
    @Multipart
    @POST("https://order-processing.shop.example/v1/vendor/customers/message")
    fun sendBulkMessageToCustomers(
        @Header("Authorization") token: String?,
        @Part("message") message: RequestBody,
        @Part("customer_ids[]") customerIds: List<Int>
    ): Call<BulkMessageResponseModel>
}
