/*
 * Exposes order-related server calls, each taken fresh from RetrofitBuilder.getOrderEndpoint(),
 * and turns their results into DataWrapper or Resource values for the caller. Most methods enqueue
 * an asynchronous Retrofit call, return at once, and later hand the listener lambda a DataWrapper
 * holding either the response body or an exception. The two getOrder variants convert their body
 * to OrderModel through OrderMapper, while the rest pass the body through unchanged. Every error
 * branch decodes the raw error payload with errorsBodyHandling. sendMessageInChat is a suspend
 * function instead: it runs two calls in sequence and reports a Resource.
 */
package ir.bratera.bratera.order.repo

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.Resource
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.order.map.OrderMapper
import ir.bratera.bratera.order.model.CanCancelItemsResponse
import ir.bratera.bratera.order.model.CustomerCancelRequestDataResponse
import ir.bratera.bratera.order.model.DetermineCancelRequestModel
import ir.bratera.bratera.order.model.DetermineCancelRequestResponse
import ir.bratera.bratera.order.model.GetChatIdMainModel
import ir.bratera.bratera.order.model.GetOrderResponse
import ir.bratera.bratera.order.model.GetOrderResponse_v2
import ir.bratera.bratera.order.model.MessageBody
import ir.bratera.bratera.order.model.MetaDataBody
import ir.bratera.bratera.order.model.NewOrdersCountResponse
import ir.bratera.bratera.order.model.OrderErrorBody
import ir.bratera.bratera.order.model.OrderListModel
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.OrderProcessBody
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
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields, so instances are interchangeable and calls on them do not depend on one
 * another; each method builds its own Call, and Retrofit invokes one of onFailure or onResponse
 * for it.
 */
@StabilityInferred(parameters = 0)
class OrderApiRepository {
    /**
     * Fetches one order by hashId and delivers it as an OrderModel, not the raw GetOrderResponse,
     * because the body is run through OrderMapper.mapGetOrderResponse before the listener sees it.
     */
    fun getOrder(hashId: String, listener: ((DataWrapper<OrderModel>) -> Unit)) {
        RetrofitBuilder.getOrderEndpoint().getOrder(hashId)
            .enqueue(object : Callback<GetOrderResponse> {
                // Retrofit calls onFailure when no usable HTTP response arrived, such as an I/O
                // error or a body that could not be converted. The cause is kept inside a generic
                // "Api Failed" exception, so the listener must inspect the cause to tell these
                // cases apart.
                override fun onFailure(call: Call<GetOrderResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<GetOrderResponse>,
                    response: Response<GetOrderResponse>
                ) {
                    // Retrofit leaves body() null for every non-2xx status and for a 2xx without a
                    // converted body, so both land in the error branch. The !! below cannot throw
                    // because body() returns the same stored object each time.
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(data = OrderMapper()
                            .mapGetOrderResponse(response.body()!!)))
                    } else {
                        // errorBody() is null when the response has no error payload, such as a
                        // 2xx with a null body. In that case errorsBodyHandling receives null, and
                        // the exception message is whatever that yields. The payload is read with
                        // string() only once, as an OkHttp body can be consumed just once.
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    // First error message in the body if any, else the top-level message
    private fun errorsBodyHandling(errorsBody: String?): String? {
        // The raw text may be null, because every caller passes errorBody()?.string() straight
        // through, so the parsing in OrderErrorBody.get must cope with a missing payload.
        val errorBody = OrderErrorBody.get(errorsBody)
        // The null check and isNotEmpty guard keep errors[0] from throwing. For errors [A, B] the
        // result is A's message; for a null or empty list it falls back to the top-level message,
        // which may itself be null.
        return if (errorBody.errors != null && errorBody.errors.isNotEmpty()) {
            errorBody.errors[0].message
        } else {
            errorBody.message
        }
    }

    /**
     * Follows the same path as getOrder but uses the getOrder_v2 endpoint, the GetOrderResponse_v2
     * type and mapGetOrderResponse_v2. Both produce OrderModel, so a caller can switch between
     * them without changing its listener.
     */
    fun getOrder_v2(hashId: String, listener: ((DataWrapper<OrderModel>) -> Unit)) {
        RetrofitBuilder.getOrderEndpoint().getOrder_v2(hashId)
            .enqueue(object : Callback<GetOrderResponse_v2> {
                override fun onFailure(call: Call<GetOrderResponse_v2>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<GetOrderResponse_v2>,
                    response: Response<GetOrderResponse_v2>
                ) {
                    if (response.body() != null) {

                        // A fresh OrderMapper is created per response; no mapper state carries
                        // over between calls.
                        listener.invoke(
                            DataWrapper(
                                data = OrderMapper()
                                    .mapGetOrderResponse_v2(response.body()!!)
                            )
                        )
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Sends a paged, filtered order-list request and passes the OrderListModel body through
     * unmapped. The nullable filters startDate, endDate, orderId and customerName are forwarded as
     * given, including null.
     */
    fun getOrderList(
        limit: Int,
        offset: Int,
        startDate: String?,
        endDate: String?,
        oldNew: Boolean,
        orderId: Int?,
        customerName: String?,
        exactStatuses: List<Int>,
        listener: ((DataWrapper<OrderListModel>) -> Unit),
    ) {
        // Arguments are passed positionally, so their order here must match the endpoint's
        // parameter order. The literal "vendor" is always sent as the first argument and is not
        // exposed to callers.
        RetrofitBuilder.getOrderEndpoint()
            .getOrderList(
                "vendor",
                limit,
                offset,
                startDate,
                endDate,
                oldNew,
                orderId,
                customerName,
                exactStatuses
            )
            .enqueue(object : Callback<OrderListModel> {
                override fun onFailure(call: Call<OrderListModel>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                // Unlike the other callbacks, response is declared nullable here, so both branches
                // use safe calls; a null response is treated the same as a missing body and yields
                // an exception whose message comes from errorsBodyHandling(null).
                override fun onResponse(
                    call: Call<OrderListModel>,
                    response: Response<OrderListModel>?,
                ) {
                    if (response?.body() != null) {
                        listener.invoke(DataWrapper(data = response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response?.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Takes no input and forwards the NewOrdersCountResponse body unchanged; any count inside it
     * is left for the caller to read.
     */
    fun getNewOrdersCount(
        listener: ((DataWrapper<NewOrdersCountResponse>) -> Unit),
    ) {
        RetrofitBuilder.getOrderEndpoint()
            .getNewOrdersCount()
            .enqueue(object : Callback<NewOrdersCountResponse> {
                override fun onFailure(call: Call<NewOrdersCountResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<NewOrdersCountResponse>,
                    response: Response<NewOrdersCountResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(data = response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Callers pass only the hashId; it is wrapped into a SetSeenOrderBody here before being sent.
     */
    fun setOrderSeenStatus(
        hashId: String,
        listener: ((DataWrapper<SetSeenOrderResponse>) -> Unit),
    ) {
        RetrofitBuilder.getOrderEndpoint()
            .setSeenOrder(SetSeenOrderBody(hashId))
            .enqueue(object : Callback<SetSeenOrderResponse> {
                override fun onFailure(call: Call<SetSeenOrderResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<SetSeenOrderResponse>,
                    response: Response<SetSeenOrderResponse>,
                ) {
                    // On success the listener receives the server's SetSeenOrderResponse as-is;
                    // this method does not check any status or flag inside it.
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(data = response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Requests cancel-request details for a single itemId, a String, and forwards the
     * CustomerCancelRequestDataResponse body unchanged.
     */
    fun getCustomerCancelRequestData(
        itemId: String,
        listener: ((DataWrapper<CustomerCancelRequestDataResponse>) -> Unit),
    ) {
        RetrofitBuilder.getOrderEndpoint()
            .getCustomerCancelRequestData(itemId)
            .enqueue(object : Callback<CustomerCancelRequestDataResponse> {
                override fun onFailure(call: Call<CustomerCancelRequestDataResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<CustomerCancelRequestDataResponse>,
                    response: Response<CustomerCancelRequestDataResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(data = response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Lists cancellable order items. As in getOrderList, the fixed "vendor" argument is supplied
     * here rather than by the caller.
     */
    fun getCanCancelOrderItems(
        listener: ((DataWrapper<CanCancelItemsResponse>) -> Unit),
    ) {
        RetrofitBuilder.getOrderEndpoint()
            .getCanCancelOrderItems("vendor")
            .enqueue(object : Callback<CanCancelItemsResponse> {
                override fun onFailure(call: Call<CanCancelItemsResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<CanCancelItemsResponse>,
                    response: Response<CanCancelItemsResponse>,
                ) {
                    if (response.body() != null) {
                        // Passes null explicitly as the first DataWrapper constructor argument and
                        // the body as the second, instead of the named data = form used by other
                        // methods in this class.
                        listener.invoke(DataWrapper(null, response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Sends the caller-built SetCancelOrderItemsModel unchanged; validating the selected items is
     * up to the caller or the server.
     */
    fun setCancelOrderItemsOrder(
        setCancelOrderItemsModel: SetCancelOrderItemsModel,
        listener: ((DataWrapper<SetCancelOrderItemsResponse>) -> Unit),
    ) {
        RetrofitBuilder.getOrderEndpoint()
            .setCancelOrderItems(setCancelOrderItemsModel)
            .enqueue(object : Callback<SetCancelOrderItemsResponse> {
                override fun onFailure(call: Call<SetCancelOrderItemsResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<SetCancelOrderItemsResponse>,
                    response: Response<SetCancelOrderItemsResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(null, response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Submits the caller-built SetPostedOrderModel and returns SetPostedOrderResponse,
     * positionally wrapped as in the other cancel and post methods.
     */
    fun setPostedOrder(
        setPostedOrderModel: SetPostedOrderModel,
        listener: ((DataWrapper<SetPostedOrderResponse>) -> Unit),
    ) {
        RetrofitBuilder.getOrderEndpoint()
            .setPostedOrder(setPostedOrderModel)
            .enqueue(object : Callback<SetPostedOrderResponse> {
                override fun onFailure(call: Call<SetPostedOrderResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<SetPostedOrderResponse>,
                    response: Response<SetPostedOrderResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(null, response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Sends postReceiptId alongside the same SetPostedOrderModel and SetPostedOrderResponse types
     * that setPostedOrder uses, so one listener implementation can handle both creating and
     * editing the posting details.
     */
    fun editTrackingOrderInfo(
        postReceiptId: Int,
        setPostedOrderModel: SetPostedOrderModel,
        listener: ((DataWrapper<SetPostedOrderResponse>) -> Unit),
    ) {
        RetrofitBuilder.getOrderEndpoint()
            .editTrackingOrderInfo(postReceiptId, setPostedOrderModel)
            .enqueue(object : Callback<SetPostedOrderResponse> {
                override fun onFailure(call: Call<SetPostedOrderResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<SetPostedOrderResponse>,
                    response: Response<SetPostedOrderResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(null, response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Must be called from a coroutine. It first looks up the chat for userHashId and only then
     * sends the message, because the send request needs the chat id from the first response. It
     * returns success(true) or an error Resource and never throws an Exception to the caller.
     */
    suspend fun sendMessageInChat(
        userHashId: String,
        orderProcessBody: OrderProcessBody,
    ): Resource<Boolean> {
        // One try wraps both calls and the parameter building, so a failure anywhere, including an
        // HTTP error raised by a suspend endpoint or the !! in getSendMessageParams, ends as a
        // Resource.error.
        try {
            val chatIdMainModel = RetrofitBuilder
                .getOrderEndpoint()
                .getChatId(userHashId = userHashId)
            // The send call's return value is ignored; success means only that neither call threw.
            RetrofitBuilder
                .getOrderEndpoint()
                .sendMessageInChat(getSendMessageParams(chatIdMainModel, orderProcessBody))
            return Resource.success(true)
        }catch (e:Exception){
            // toString() on a null message yields the literal text "null", so the error Resource
            // always carries a non-null string even when the exception had no message.
            return Resource.error(message = e.message.toString())
        }

    }

    /**
     * Nests orderProcessBody inside MetaDataBody and then MessageBody, and pairs the result with
     * the chat id taken from the lookup response.
     */
    private fun getSendMessageParams(
        chatIdMainModel: GetChatIdMainModel,
        orderProcessBody: OrderProcessBody,
    ): SendMessageInChatBody {
        val orderMetaBody = MetaDataBody(orderProcessBody)
        val messageBody = MessageBody(orderMetaBody)
        // Throws if the lookup response has no getChatIdModel. sendMessageInChat's catch turns
        // that into an error Resource, so the send call is never made.
        val getChatIdModel = chatIdMainModel.getChatIdModel!!
        return SendMessageInChatBody(
            chatId = getChatIdModel.id,
            message = messageBody
        )
    }

    /**
     * Callers supply only the numeric orderId, which is wrapped into a SetPreparationOrderModel
     * before sending. The SetPreparationOrderResponse body is forwarded as-is.
     */
    fun setPreparationOrder(
        orderId: Int,
        listener: ((DataWrapper<SetPreparationOrderResponse>) -> Unit),
    ) {
        RetrofitBuilder.getOrderEndpoint()
            .setPreparationOrder(SetPreparationOrderModel(orderId))
            .enqueue(object : Callback<SetPreparationOrderResponse> {
                override fun onFailure(call: Call<SetPreparationOrderResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<SetPreparationOrderResponse>,
                    response: Response<SetPreparationOrderResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(
                            DataWrapper(
                                data = response.body()
                            )
                        )
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Sends the caller's DetermineCancelRequestModel unchanged and forwards the
     * DetermineCancelRequestResponse body. The success branch does not look inside the body, so
     * any accept or reject outcome is for the caller to read.
     */
    fun determineCancelOrderRequest(
        determineCancelRequestModel: DetermineCancelRequestModel,
        listener: ((DataWrapper<DetermineCancelRequestResponse>) -> Unit)
    ) {
        RetrofitBuilder
            .getOrderEndpoint()
            .determineCancelOrderRequest(determineCancelRequestModel)
            .enqueue(object : Callback<DetermineCancelRequestResponse> {
                override fun onFailure(call: Call<DetermineCancelRequestResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<DetermineCancelRequestResponse>,
                    response: Response<DetermineCancelRequestResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(data = response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Posts a SetRefundSuggestionModel built by the caller and hands back the
     * SetRefundSuggestionResponse body unchanged, or an exception built from the parsed error
     * payload.
     */
    fun setRefundSuggestion(
        setRefundSuggestionModel: SetRefundSuggestionModel,
        listener: ((DataWrapper<SetRefundSuggestionResponse>) -> Unit)
    ) {
        RetrofitBuilder
            .getOrderEndpoint()
            .setRefundSuggestion(setRefundSuggestionModel)
            .enqueue(object : Callback<SetRefundSuggestionResponse> {
                override fun onFailure(call: Call<SetRefundSuggestionResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<SetRefundSuggestionResponse>,
                    response: Response<SetRefundSuggestionResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(data = response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Posts a SetCompleteRefundModel built by the caller; as elsewhere, an HTTP error status is
     * reported through UnknownApiException, not onFailure.
     */
    fun setCompleteRefund(
        setCompleteRefundModel: SetCompleteRefundModel,
        listener: ((DataWrapper<SetCompleteRefundResponse>) -> Unit)
    ) {
        RetrofitBuilder
            .getOrderEndpoint()
            .setCompleteRefund(setCompleteRefundModel)
            .enqueue(object : Callback<SetCompleteRefundResponse> {
                override fun onFailure(call: Call<SetCompleteRefundResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<SetCompleteRefundResponse>,
                    response: Response<SetCompleteRefundResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(data = response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Posts an OverdueAgreementRequestModel built by the caller and forwards the
     * OverdueAgreementRequestResponse body. It follows the same single-callback success or error
     * pattern as the other listener-based methods.
     */
    fun setOverdueAgreementRequest(
        overdueAgreementRequestModel: OverdueAgreementRequestModel,
        listener: ((DataWrapper<OverdueAgreementRequestResponse>) -> Unit)
    ) {
        RetrofitBuilder
            .getOrderEndpoint()
            .setOverdueAgreementRequest(overdueAgreementRequestModel)
            .enqueue(object : Callback<OverdueAgreementRequestResponse> {
                override fun onFailure(call: Call<OverdueAgreementRequestResponse>, t: Throwable) {
                    listener.invoke(DataWrapper(Exception("Api Failed", t)))
                }

                override fun onResponse(
                    call: Call<OverdueAgreementRequestResponse>,
                    response: Response<OverdueAgreementRequestResponse>,
                ) {
                    if (response.body() != null) {
                        listener.invoke(DataWrapper(data = response.body()))
                    } else {
                        listener.invoke(
                            DataWrapper(
                                UnknownApiException(
                                    errorsBodyHandling(response.errorBody()?.string())
                                )
                            )
                        )
                    }
                }

            })
    }
}
