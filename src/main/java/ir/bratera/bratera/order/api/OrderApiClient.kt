/*
 * Declares the Retrofit endpoints the order screens use to list, inspect and update vendor orders,
 * plus two suspending calls to a separate chat service. Every path is an absolute URL, so Retrofit
 * ignores whatever base URL the client is built with. Most methods return a Call that does nothing
 * until the caller executes or enqueues it. getChatId and sendMessageInChat are suspend functions
 * that run when awaited and throw on an error response. Each order mutation sends a model object
 * as the body, serialized by the configured converter, and reads back a matching response type.
 */
package ir.bratera.bratera.order.api

import ir.bratera.bratera.order.model.CanCancelItemsResponse
import ir.bratera.bratera.order.model.CustomerCancelRequestDataResponse
import ir.bratera.bratera.order.model.DetermineCancelRequestModel
import ir.bratera.bratera.order.model.DetermineCancelRequestResponse
import ir.bratera.bratera.order.model.GetChatIdMainModel
import ir.bratera.bratera.order.model.GetOrderResponse
import ir.bratera.bratera.order.model.GetOrderResponse_v2
import ir.bratera.bratera.order.model.NewOrdersCountResponse
import ir.bratera.bratera.order.model.OrderListModel
import ir.bratera.bratera.order.model.OverdueAgreementRequestModel
import ir.bratera.bratera.order.model.OverdueAgreementRequestResponse
import ir.bratera.bratera.order.model.SendMessageInChatBody
import ir.bratera.bratera.order.model.SetCancelOrderItemsModel
import ir.bratera.bratera.order.model.SetCancelOrderItemsResponse
import ir.bratera.bratera.order.model.SetCompleteRefundModel
import ir.bratera.bratera.order.model.SetCompleteRefundResponse
import ir.bratera.bratera.order.model.SetPostedOrderModel
import ir.bratera.bratera.order.model.SetPostedOrderResponse
import ir.bratera.bratera.order.model.SetPreparationOrderModel
import ir.bratera.bratera.order.model.SetPreparationOrderResponse
import ir.bratera.bratera.order.model.SetRefundSuggestionModel
import ir.bratera.bratera.order.model.SetRefundSuggestionResponse
import ir.bratera.bratera.order.model.SetSeenOrderBody
import ir.bratera.bratera.order.model.SetSeenOrderResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApiClient {

    /**
     * A null startDate, endDate, orderId or customerName drops that query parameter entirely, and
     * an empty exactStatuses list sends no exact_status at all. Otherwise exactStatuses adds one
     * exact_status parameter per element. limit and offset page the results: limit 20 with offset
     * 40 asks for the third page of 20.
     */
    @GET("https://order-processing.marketplace.example/v1/{operator}/orders")
    fun getOrderList(
        @Path("operator") operator:String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("old_new") oldNew: Boolean,
        @Query("order_id") orderId: Int?,
        @Query("customer_name") customerName: String?,
        @Query("exact_status") exactStatuses: List<Int>
    ): Call<OrderListModel>

    /**
     * Uses the same operator path segment as getOrderList and takes no query parameters.
     */
    @GET("https://order-processing.marketplace.example/v1/{operator}/can-cancel")
    fun getCanCancelOrderItems(
        @Path("operator") operator:String,
    ): Call<CanCancelItemsResponse>

    /**
     * The request is form-encoded, so both fields go in the body. Callers that omit chatType send
     * "PRIVATE".
     */
    @FormUrlEncoded
    @POST("https://chat.marketplace.example/v2/chat")
    suspend fun getChatId(
        @Field("chatType") chatType: String = "PRIVATE",
        @Field("hashId") userHashId: String,
    ): GetChatIdMainModel

    /**
     * Returns Unit, so the caller sees only success or a thrown failure, and the response body is
     * not read.
     */
    @POST("https://chat.marketplace.example/v2/message")
    suspend fun sendMessageInChat(
        @Body sendMessageInChatBody: SendMessageInChatBody,
    )

    /**
     * Updates the shipping data of an existing receipt with PUT. It takes the same model and
     * response types as setPostedOrder.
     */
    @PUT("https://order-processing.marketplace.example/v1/vendor/shipping-data/{postReceiptId}")
    fun editTrackingOrderInfo(
        @Path(value = "postReceiptId") postReceiptId:Int,
        @Body setPostedOrderBody: SetPostedOrderModel
    ): Call<SetPostedOrderResponse>

    /**
     * hashId is URL-encoded into the path. getOrder_v2 reads the same resource from v2 with a
     * different response type.
     */
    @GET("https://order-processing.marketplace.example/v1/vendor/orders/{hash_id}")
    fun getOrder(
        @Path(value = "hash_id") hashId: String
    ): Call<GetOrderResponse>

    @GET("https://order-processing.marketplace.example/v1/vendor/orders/count-by-status")
    fun getNewOrdersCount(): Call<NewOrdersCountResponse>

    @POST("https://order-processing.marketplace.example/v1/vendor/set-seen-order")
    fun setSeenOrder(
        @Body setSeenOrderBody: SetSeenOrderBody
    ): Call<SetSeenOrderResponse>

    @POST("https://order-processing.marketplace.example/v1/vendor/set-preparation-order")
    fun setPreparationOrder(
        @Body setPreparationOrderBody: SetPreparationOrderModel
    ): Call<SetPreparationOrderResponse>

    /**
     * This is the version 2 endpoint. Its body is the same model that editTrackingOrderInfo sends
     * for an existing receipt.
     */
    @POST("https://order-processing.marketplace.example/v2/vendor/set-posted-order")
    fun setPostedOrder(
        @Body setPostedOrderBody: SetPostedOrderModel
    ): Call<SetPostedOrderResponse>

    @GET("https://order-processing.marketplace.example/v2/vendor/orders/{hash_id}")
    fun getOrder_v2(
        @Path(value = "hash_id") hashId: String
    ): Call<GetOrderResponse_v2>

    @POST("https://order-processing.marketplace.example/v1/vendor/set-refund-suggestion")
    fun setRefundSuggestion(
        @Body setRefundSuggestionModel: SetRefundSuggestionModel
    ): Call<SetRefundSuggestionResponse>

    @POST("https://order-processing.marketplace.example/v1/vendor/determine-cancel-request")
    fun determineCancelOrderRequest(
        @Body determineCancelRequestModel: DetermineCancelRequestModel
    ): Call<DetermineCancelRequestResponse>

    /**
     * itemId is a String here, while editTrackingOrderInfo takes its id as an Int. Both end up in
     * the path as text.
     */
    @GET("https://order-processing.marketplace.example/v1/vendor/orders/customer-cancel-request-data/{item_id}")
    fun getCustomerCancelRequestData(
        @Path("item_id") itemId: String
    ): Call<CustomerCancelRequestDataResponse>

    @POST("https://order-processing.marketplace.example/v1/vendor/complete-refund")
    fun setCompleteRefund(
        @Body setCompleteRefundModel: SetCompleteRefundModel
    ): Call<SetCompleteRefundResponse>

    @POST("https://order-processing.marketplace.example/v1/vendor/set-overdue-agreement-request")
    fun setOverdueAgreementRequest(
        @Body overdueAgreementRequestModel: OverdueAgreementRequestModel
    ): Call<OverdueAgreementRequestResponse>

    @POST("https://order-processing.marketplace.example/v1/vendor/set-cancel")
    fun setCancelOrderItems(
        @Body setCancelOrderItemsBody: SetCancelOrderItemsModel
    ): Call<SetCancelOrderItemsResponse>
}
