/*
 * Defines the order-processing operations the rest of the app calls, one for each endpoint of
 * OrderProcessingApiV1Service, but with no URL argument, so an implementation decides how each
 * address is built. Every method is a suspend function returning a nullable DataWrapper. Callers
 * must therefore handle a null result as well as whatever the wrapper itself reports.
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
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import java.util.HashMap

/**
 * The V1 suffix on each method matches the v1 routes of the service. Three methods take an
 * identifier instead of an address: getOrderDetailV1 takes an order hash id,
 * getPaymentConfirmationDetailV1 an Int order id, and getCanCancelOrderItemV1 an operator string.
 * Their implementations have to turn that value into the complete url, because the matching
 * service methods have no default.
 */
interface OrderProcessingApiDataSource : DataSource {
    /**
     * Takes no parameters, matching the service method whose only argument is the defaulted url.
     * The other methods take the same request models and query types as their service
     * counterparts. For example, getInvoicesByStatusV1 keeps itemTitle and orderId nullable, so a
     * null can leave that filter out of the request.
     */
    suspend fun getCurrentUserOrderCountV1(): DataWrapper<GetCurrentUserOrderCountResponse>?

    suspend fun getInProgressOrderCountV1(params: HashMap<String, String>): DataWrapper<UserInProgressOrderModel>?

    suspend fun getOrderDetailV1(orderHashId: String): DataWrapper<OrderDetailResponseModel>?

    suspend fun determineRefundSuggestionV1(request: DetermineRefundSuggestionRequestModel): DataWrapper<DetermineRefundSuggestionResponseModel>?

    suspend fun setSatisfiedV1(request: SetSatisfiedRequestModel): DataWrapper<SetSatisfiedResponseModel>?

    suspend fun setFeedBackV1(request: SetFeedBackRequestModel): DataWrapper<SetFeedBackResponseModel>?

    suspend fun getInvoicesByStatusV1(
        itemTitle: String?,
        orderId: Int?,
        status: String,
        limit: Int,
        offset: Int,
    ): DataWrapper<GetPaidInvoicesResponseModel>?

    suspend fun getPaymentConfirmationDetailV1(orderId: Int): DataWrapper<PaymentConfirmationDetailResponseModel>?

    suspend fun getCanCancelOrderItemV1(operator: String): DataWrapper<CanCancelItemsResponseModel>?

    suspend fun setCancelV1(request: SetCancelRequestModel): DataWrapper<SetCancelResponseModel>?

    suspend fun setCancelRequestV1(request: SetCancelRequestRequestModel): DataWrapper<SetCancelRequestResponseModel>?

    suspend fun determineOverdueAgreementV1(request: DetermineOverdueAgreementRequestModel): DataWrapper<DetermineOverdueAgreementResponseModel>?

    suspend fun removeCancelRequestV1(request: RemoveCancelRequestRequestModel): DataWrapper<RemoveCancelRequestResponseModel>?

    suspend fun submitProblemParcelV1(request: SubmitOrderProblemRequestModel): DataWrapper<SubmitOrderProblemResponseModel>?
}
