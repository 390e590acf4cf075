/*
 * Declares the Retrofit endpoints for the order-processing host. Each suspend method maps to one
 * GET or POST request and yields the parsed body inside a DataWrapper. No verb annotation carries
 * a path, so the address always comes from the @Url argument. Most methods default that argument
 * to BaseHosts.orderProcessingHost plus a fixed /v1/user route, while three require the caller to
 * pass the whole address. POST methods send their request model as the body, serialized by
 * whatever converter the Retrofit instance uses.
 */
package com.bratera.app.api.orderprocessing.service

import com.bratera.app.api.orderprocessing.model.request.DetermineOverdueAgreementRequestModel
import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionRequestModel
import com.bratera.app.api.orderprocessing.model.request.DetermineRefundSuggestionResponseModel
import com.bratera.app.api.orderprocessing.model.request.RemoveCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetCancelRequestRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetFeedBackRequestModel
import com.bratera.app.api.orderprocessing.model.request.SetSatisfiedRequestModel
import com.bratera.app.api.orderprocessing.model.request.SubmitOrderProblemRequestModel
import com.bratera.app.api.orderprocessing.model.response.CanCancelItemsResponseModel
import com.bratera.app.api.orderprocessing.model.response.DetermineOverdueAgreementResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetCurrentUserOrderCountResponse
import com.bratera.app.api.orderprocessing.model.response.GetPaidInvoicesResponseModel
import com.bratera.app.api.orderprocessing.model.response.OrderDetailResponseModel
import com.bratera.app.api.orderprocessing.model.response.PaymentConfirmationDetailResponseModel
import com.bratera.app.api.orderprocessing.model.response.RemoveCancelRequestResponseModel
import com.bratera.app.api.orderprocessing.model.response.SetCancelRequestResponseModel
import com.bratera.app.api.orderprocessing.model.response.SetCancelResponseModel
import com.bratera.app.api.orderprocessing.model.response.SetFeedBackResponseModel
import com.bratera.app.api.orderprocessing.model.response.SetSatisfiedResponseModel
import com.bratera.app.api.orderprocessing.model.response.SubmitOrderProblemResponseModel
import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The url defaults are Kotlin default arguments, filled in at the call site before Retrofit sees
 * the value, so passing any url replaces the route completely.
 */
interface OrderProcessingApiV1Service {

    /**
     * The defaulted url is the only parameter, so callers normally pass nothing and always hit the
     * fixed count route.
     */
    @GET
    suspend fun getCurrentUserOrderCount(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/orders/count"): DataWrapper<GetCurrentUserOrderCountResponse>

    /**
     * Shares the /v1/user/orders route with getInvoicesByStatus but reads the body as
     * UserInProgressOrderModel. Here the caller's map supplies every query parameter, each entry
     * becoming one name=value pair.
     */
    @GET
    suspend fun getInProgressOrderCount(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/orders",
        @QueryMap params: HashMap<String, String>): DataWrapper<UserInProgressOrderModel>

    /**
     * Has no default, so the caller must build the complete order-detail address, including
     * whatever identifies the order.
     */
    @GET
    suspend fun getOrderDetail(@Url url: String): DataWrapper<OrderDetailResponseModel>

    /**
     * Like the other POST methods, a non-2xx reply makes this suspend call throw rather than
     * return a wrapper.
     */
    @POST
    suspend fun determineRefundSuggestion(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/determine-refund-suggestion",
        @Body request: DetermineRefundSuggestionRequestModel,
    ): DataWrapper<DetermineRefundSuggestionResponseModel>

    @POST
    suspend fun setSatisfied(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/set-satisfied",
        @Body request: SetSatisfiedRequestModel
    ): DataWrapper<SetSatisfiedResponseModel>

    @POST
    suspend fun setFeedBack(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/set-feedback",
        @Body request: SetFeedBackRequestModel
    ): DataWrapper<SetFeedBackResponseModel>

    @GET
    suspend fun getInvoicesByStatus(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/orders",
        @Query("item_title") itemTitle: String?,
        @Query("order_id") orderId: Int?,
        @Query("status") status: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): DataWrapper<GetPaidInvoicesResponseModel>

    /**
     * Has no default url, so the caller supplies the full confirmation-detail address.
     */
    @GET
    suspend fun getPaymentConfirmationDetail(
        @Url url: String,
    ): DataWrapper<PaymentConfirmationDetailResponseModel>

    /**
     * Also has no default url; the address must be complete when passed.
     */
    @GET
    suspend fun getCanCancelOrderItem(
        @Url url: String,
    ): DataWrapper<CanCancelItemsResponseModel>

    @POST
    suspend fun setCancel(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/set-cancel",
        @Body request: SetCancelRequestModel
    ): DataWrapper<SetCancelResponseModel>

    /**
     * Posts to set-cancel-request, a route separate from set-cancel above, with its own request
     * and response models.
     */
    @POST
    suspend fun setCancelRequest(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/set-cancel-request",
        @Body request: SetCancelRequestRequestModel
    ): DataWrapper<SetCancelRequestResponseModel>

    @POST
    suspend fun determineOverdueAgreement(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/determine-overdue-agreement",
        @Body request: DetermineOverdueAgreementRequestModel
    ): DataWrapper<DetermineOverdueAgreementResponseModel>

    /**
     * The parameter is named differently from the others, but it is still the whole request body.
     */
    @POST
    suspend fun removeCancelRequest(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/remove-cancel-request",
        @Body removeCancelRequestModel: RemoveCancelRequestRequestModel
    ): DataWrapper<RemoveCancelRequestResponseModel>

    /**
     * The only route nested below /v1/user/order/parcel; it shares the set-feedback name with
     * setFeedBack but is a different endpoint.
     */
    @POST
    suspend fun submitProblemParcel(
        @Url url: String = BaseHosts.orderProcessingHost + "/v1/user/order/parcel/set-feedback",
        @Body request: SubmitOrderProblemRequestModel
    ): DataWrapper<SubmitOrderProblemResponseModel>
}
