/*
 * Exposes order-detail operations to the UI by turning callback-based repository calls into
 * LiveData. Each LiveData method creates a fresh MutableLiveData, starts the repository request
 * with a callback that posts the DataWrapper result, and returns the LiveData at once, so it holds
 * no value until the callback runs. Because postValue is used, the callback may run on any thread,
 * and observers receive the value on the main thread. Photo upload instead reports through a
 * FileUploader listener, a first-open flag is read from shared preferences, and chat messages go
 * through a suspend call that returns a Resource directly.
 */
package ir.bratera.bratera.order.orderdetail

import ir.bratera.bratera.App
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ir.bratera.bratera.common.base.Resource
import ir.bratera.bratera.data.repository.AppConfigRepository
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.order.model.CanCancelItemsResponse
import ir.bratera.bratera.order.model.CustomerCancelRequestDataResponse
import ir.bratera.bratera.order.model.DetermineCancelRequestModel
import ir.bratera.bratera.order.model.DetermineCancelRequestResponse
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.OrderProcessBody
import ir.bratera.bratera.order.model.OverdueAgreementRequestModel
import ir.bratera.bratera.order.model.OverdueAgreementRequestResponse
import ir.bratera.bratera.order.model.SetCancelOrderItemsModel
import ir.bratera.bratera.order.model.SetCancelOrderItemsResponse
import ir.bratera.bratera.order.model.SetCompleteRefundModel
import ir.bratera.bratera.order.model.SetCompleteRefundResponse
import ir.bratera.bratera.order.model.SetPostedOrderModel
import ir.bratera.bratera.order.model.SetPostedOrderResponse
import ir.bratera.bratera.order.model.SetPreparationOrderResponse
import ir.bratera.bratera.order.model.SetRefundSuggestionModel
import ir.bratera.bratera.order.model.SetRefundSuggestionResponse
import ir.bratera.bratera.order.model.SetSeenOrderResponse
import ir.bratera.bratera.order.repo.OrderApiRepository

import java.io.File

class OrderApiViewModel : ViewModel() {
    /**
     * One repository instance serves every request made through this ViewModel for its whole
     * lifetime.
     */
    private val orderApiRepository: OrderApiRepository = OrderApiRepository()
    /**
     * Built at construction from App.context, so that context must already be set when this
     * ViewModel is created.
     */
    private val appConfigRepository = AppConfigRepository(AppConfigSharedPrefs(App.context))

    fun determineCancelOrderRequest(determineCancelRequestModel: DetermineCancelRequestModel): LiveData<DataWrapper<DetermineCancelRequestResponse>> {
        // A new LiveData is made on every call, so calling twice starts two requests and observers
        // must subscribe to the instance returned by each call.
        var result = MutableLiveData<DataWrapper<DetermineCancelRequestResponse>>()
        orderApiRepository.determineCancelOrderRequest(determineCancelRequestModel) { response ->
            result.postValue(response)
        }
        return result
    }

    /**
     * Sends the same model type as setPostedOrder, plus the id of an existing post receipt, to a
     * separate repository call.
     */
    fun editTrackingOrderInfo(
        postReceiptId: Int, setPostedOrderModel: SetPostedOrderModel
    ): LiveData<DataWrapper<SetPostedOrderResponse>> {
        var result = MutableLiveData<DataWrapper<SetPostedOrderResponse>>()
        orderApiRepository.editTrackingOrderInfo(
            postReceiptId, setPostedOrderModel
        ) {
            // The result is posted rather than set, because the repository callback is not
            // guaranteed to run on the main thread.
            result.postValue(it)
        }
        return result
    }

    /**
     * Takes no argument, so what it returns depends only on the repository's own request.
     */
    fun getCanCancelOrderItems(): LiveData<DataWrapper<CanCancelItemsResponse>> {
        var result = MutableLiveData<DataWrapper<CanCancelItemsResponse>>()
        orderApiRepository.getCanCancelOrderItems { response ->
            result.postValue(response)
        }
        return result
    }

    fun getCustomerCancelRequestData(itemId: String): LiveData<DataWrapper<CustomerCancelRequestDataResponse>> {
        var result = MutableLiveData<DataWrapper<CustomerCancelRequestDataResponse>>()
        orderApiRepository.getCustomerCancelRequestData(itemId) { response ->
            result.postValue(response)
        }
        return result
    }

    /**
     * Shares its signature and result type with getOrder_v2 and differs only in which repository
     * method it calls.
     */
    fun getOrder(hashId: String): LiveData<DataWrapper<OrderModel>> {
        var result = MutableLiveData<DataWrapper<OrderModel>>()
        orderApiRepository.getOrder(hashId) { response ->
            result.postValue(response)
        }
        return result
    }

    /**
     * Callers choose between this and getOrder. Both hand back an OrderModel wrapped in
     * DataWrapper.
     */
    fun getOrder_v2(hashId: String): LiveData<DataWrapper<OrderModel>> {
        var result = MutableLiveData<DataWrapper<OrderModel>>()
        orderApiRepository.getOrder_v2(hashId) { response ->
            result.postValue(response)
        }
        return result
    }

    fun setCancelOrderItemsOrder(setCancelOrderItemsModel: SetCancelOrderItemsModel): LiveData<DataWrapper<SetCancelOrderItemsResponse>> {
        var result = MutableLiveData<DataWrapper<SetCancelOrderItemsResponse>>()
        orderApiRepository.setCancelOrderItemsOrder(setCancelOrderItemsModel) { response ->
            result.postValue(response)
        }
        return result
    }

    fun setCompleteRefund(setCompleteRefundModel: SetCompleteRefundModel): LiveData<DataWrapper<SetCompleteRefundResponse>> {
        var result = MutableLiveData<DataWrapper<SetCompleteRefundResponse>>()
        orderApiRepository.setCompleteRefund(setCompleteRefundModel) { response ->
            result.postValue(response)
        }
        return result
    }

    /**
     * Returns a LiveData like the others. A caller that only needs the side effect still has to
     * observe it, or the result is never read.
     */
    fun setOrderSeenStatus(hashId: String): LiveData<DataWrapper<SetSeenOrderResponse>> {
        var result = MutableLiveData<DataWrapper<SetSeenOrderResponse>>()
        orderApiRepository.setOrderSeenStatus(hashId) { response ->
            result.postValue(response)
        }
        return result
    }

    fun setOverdueAgreementRequest(overdueAgreementRequestModel: OverdueAgreementRequestModel): LiveData<DataWrapper<OverdueAgreementRequestResponse>> {
        var result = MutableLiveData<DataWrapper<OverdueAgreementRequestResponse>>()
        orderApiRepository.setOverdueAgreementRequest(overdueAgreementRequestModel) { response ->
            result.postValue(response)
        }
        return result
    }

    /**
     * Unlike editTrackingOrderInfo, no receipt id is passed, only the model.
     */
    fun setPostedOrder(setPostedOrderModel: SetPostedOrderModel): LiveData<DataWrapper<SetPostedOrderResponse>> {
        var result = MutableLiveData<DataWrapper<SetPostedOrderResponse>>()
        orderApiRepository.setPostedOrder(setPostedOrderModel) {
            result.postValue(it)
        }
        return result
    }

    /**
     * Keyed by a numeric order id, while the seen-status and fetch calls use a string hashId.
     */
    fun setPreparationOrder(orderId: Int): LiveData<DataWrapper<SetPreparationOrderResponse>> {
        var result = MutableLiveData<DataWrapper<SetPreparationOrderResponse>>()
        orderApiRepository.setPreparationOrder(orderId) { response ->
            result.postValue(response)
        }
        return result
    }

    fun setRefundSuggestion(setRefundSuggestionModel: SetRefundSuggestionModel): LiveData<DataWrapper<SetRefundSuggestionResponse>> {
        var result = MutableLiveData<DataWrapper<SetRefundSuggestionResponse>>()
        orderApiRepository.setRefundSuggestion(setRefundSuggestionModel) { response ->
            result.postValue(response)
        }
        return result
    }

    /**
     * Returns nothing. The outcome reaches the caller only through listener, and a new
     * FileUploader is built from token on each call.
     */
    fun uploadTrackingOrderPhoto(
        token: String, file: File, listener: FileUploader.FileUploadResultListener
    ) {
        // Builds a one-item input list marking the file as a POST_RECEIPT upload, then hands that
        // list to the uploader.
        with(mutableListOf<FileUploader.Input>()) {
            add(FileUploader.Input(file, FileUploader.FileType.POST_RECEIPT))
            // Upload progress is ignored; only the result listener is notified
            FileUploader(token).uploadFiles(this, {}, listener)
        }
    }

    fun isFirstOrderListOpen(): Boolean {
        // Reads a flag persisted through AppConfigSharedPrefs. No network call is made and no
        // LiveData is involved.
        return appConfigRepository.isFirstOrderListOpen();
    }

    /**
     * Being suspend, this must be called from a coroutine. It returns the repository's Resource
     * unchanged instead of wrapping it in LiveData.
     */
    suspend fun sendMessageInChat(userHashId: String, orderProcessBody: OrderProcessBody): Resource<Boolean> {
        return orderApiRepository.sendMessageInChat(userHashId, orderProcessBody)
    }
}
