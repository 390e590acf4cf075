/*
 * Connects the order-processing data source interface to OrderProcessingApiV1Service. Each method
 * is a suspend call that forwards straight to one service method and returns its DataWrapper
 * untouched, with no mapping, caching or error handling here. Three lookups (order detail,
 * cancellable items and payment confirmation) build an absolute URL from
 * BaseHosts.orderProcessingHost plus an id or path segment. The other methods pass request models
 * or query values through as given. The class keeps no state besides the injected service, so its
 * calls can be made in any order.
 */
package com.bratera.app.api.orderprocessing.source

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
import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import java.util.HashMap
import javax.inject.Inject

class OrderProcessingApiDataSourceImpl @Inject constructor(
    private val apiV1Service: OrderProcessingApiV1Service,
) : OrderProcessingApiDataSource {

    /**
     * The hash id is appended raw as the last path segment, so orderHashId "a1b2" yields host +
     * "/v1/user/orders/a1b2". The host is read at call time and is not stored in this class.
     */
    override suspend fun getOrderDetailV1(orderHashId: String): DataWrapper<OrderDetailResponseModel> {
        return apiV1Service.getOrderDetail("${BaseHosts.orderProcessingHost}/v1/user/orders/$orderHashId")
    }

    /**
     * The caller's map is forwarded without copying, filtering or checks, so any keys it holds
     * reach the service call unchanged.
     */
    override suspend fun getInProgressOrderCountV1(params: HashMap<String, String>): DataWrapper<UserInProgressOrderModel> {
        return apiV1Service.getInProgressOrderCount(
            params = params
        )
    }

    /**
     * The operator value fills the segment between /v1/ and /can-cancel, so "seller" gives host +
     * "/v1/seller/can-cancel".
     */
    override suspend fun getCanCancelOrderItemV1(operator: String): DataWrapper<CanCancelItemsResponseModel> {
        return apiV1Service.getCanCancelOrderItem("${BaseHosts.orderProcessingHost}/v1/$operator/can-cancel")
    }

    /**
     * This call and the cancel, feedback and satisfaction calls below pass their request model
     * through unmodified and return the service result as is.
     */
    override suspend fun setCancelRequestV1(request: SetCancelRequestRequestModel): DataWrapper<SetCancelRequestResponseModel> {
        return apiV1Service.setCancelRequest(request = request)
    }

    /**
     * The service parameter is named removeCancelRequestModel, so the argument is bound by that
     * name rather than by request.
     */
    override suspend fun removeCancelRequestV1(request: RemoveCancelRequestRequestModel): DataWrapper<RemoveCancelRequestResponseModel> {
        return apiV1Service.removeCancelRequest(removeCancelRequestModel = request)
    }

    override suspend fun setCancelV1(request: SetCancelRequestModel): DataWrapper<SetCancelResponseModel> {
        return apiV1Service.setCancel(request = request)
    }

    override suspend fun setFeedBackV1(request: SetFeedBackRequestModel): DataWrapper<SetFeedBackResponseModel> {
        return apiV1Service.setFeedBack(request = request)
    }

    /**
     * This layer adds no parameters and sends the call as it is.
     */
    override suspend fun getCurrentUserOrderCountV1(): DataWrapper<GetCurrentUserOrderCountResponse> {
        return apiV1Service.getCurrentUserOrderCount()
    }

    /**
     * itemTitle and orderId are nullable and are forwarded as null when absent, while status,
     * limit and offset must always be supplied.
     */
    override suspend fun getInvoicesByStatusV1(
        itemTitle: String?,
        orderId: Int?,
        status: String,
        limit: Int,
        offset: Int
    ): DataWrapper<GetPaidInvoicesResponseModel> {
        // itemTitle is sent as the item_title query. limit and offset are forwarded
        // unchanged for paging, e.g. limit 20, offset 40 asks for the third page of twenty.
        return apiV1Service.getInvoicesByStatus(
            itemTitle = itemTitle,
            orderId = orderId,
            status = status,
            limit = limit,
            offset = offset
        )
    }

    /**
     * Unlike order detail, this lookup is keyed on the numeric orderId, so 42 gives host +
     * "/v1/user/order-purchased/42".
     */
    override suspend fun getPaymentConfirmationDetailV1(orderId: Int): DataWrapper<PaymentConfirmationDetailResponseModel> {
        return apiV1Service.getPaymentConfirmationDetail("${BaseHosts.orderProcessingHost}/v1/user/order-purchased/$orderId")
    }

    override suspend fun setSatisfiedV1(request: SetSatisfiedRequestModel): DataWrapper<SetSatisfiedResponseModel> {
        return apiV1Service.setSatisfied(request = request)
    }

    /**
     * The overdue-agreement and refund-suggestion checks forward their request models and return
     * whatever wrapper the service produces.
     */
    override suspend fun determineOverdueAgreementV1(
        request: DetermineOverdueAgreementRequestModel
    ): DataWrapper<DetermineOverdueAgreementResponseModel> {
       return apiV1Service.determineOverdueAgreement(request = request)
    }

    override suspend fun determineRefundSuggestionV1(
        request: DetermineRefundSuggestionRequestModel
    ): DataWrapper<DetermineRefundSuggestionResponseModel> {
        return apiV1Service.determineRefundSuggestion(request = request)
    }

    /**
     * Passes the order-problem model to submitProblemParcel and returns that wrapper unchanged.
     */
    override suspend fun submitProblemParcelV1(request: SubmitOrderProblemRequestModel): DataWrapper<SubmitOrderProblemResponseModel> {
        return apiV1Service.submitProblemParcel(request = request)
    }

}
