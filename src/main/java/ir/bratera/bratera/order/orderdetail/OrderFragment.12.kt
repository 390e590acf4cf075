package ir.bratera.bratera.order.orderdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.databinding.FragmentOrderBinding
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.order.model.CustomerCancelRequestDataResponse
import ir.bratera.bratera.order.model.DelayDay
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.OverdueAgreementRequestModel
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter

/**
 * A simple [Fragment] subclass.
 * Use the [OrderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment<FragmentOrderBinding>(), OrderDetailTimelineView.Listener,
    CancelOrderFragment.CancelOrderListener, SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener, ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {

    private var orderId: Int? = null
    private var hashId: String? = null
    private var stubBinding: LayoutOrderBinding? = null
    /**
     * Every use goes through a safe call, so while this is null those actions do nothing.
     */
    private var orderApiViewModel: OrderApiViewModel? = null

    private val viewModel by lazy {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }
    private lateinit var sharedViewModel: OrderSharedViewModel

    companion object {
        private const val HASH_ID_KEY = "hashId"
        private const val ORDER_ID_KEY = "orderId"

        @JvmStatic
        fun newInstance(hashId: String?, orderId: Int) =
            OrderFragment().apply {
                // These keys must match the ones used when reading the arguments back.
                arguments = Bundle().apply {
                    putString(HASH_ID_KEY, hashId)
                    putInt(ORDER_ID_KEY, orderId)
                }
            }
    }

    override fun refresh() {
        refresh(true)
    }

    override fun sendSatisfactionLinkInChat() {
        // Without the feature flag value, it returns before the progress indicator is shown.
        val featureFlags = getMainViewModel()?.featureFlagsRepository?.askForSubmittingSatisfaction
            ?: return
        val hashId = sharedViewModel.orderModel?.user?.hashId

        stubBinding?.orderDetailTimelineView?.buttonSendLink?.setShowProgressVisibility(true)
        lifecycleScope.launchWhenStarted {
            val result = orderApiViewModel?.sendMessageInChat(
                hashId.toString(),
                getOrderProcessBody(featureFlags),
            )
            // The progress indicator is hidden whatever the outcome, before the result is checked.
            stubBinding?.orderDetailTimelineView?.buttonSendLink?.setShowProgressVisibility(false)
            // A null result, such as when orderApiViewModel is null, or any data other than true
            // counts as failure.
            if (result?.data == true) {
                showAttentionSnackBar(R.string.success_send_message)
            } else {
                App.context.toast(R.string.err_fetching_data_failed)
            }
        }
    }

    override fun sendWithDelayItems(
        item: OrderModel.Item,
        delayDay: DelayDay,
        description: String,
    ) {
        // Items without an id are ignored and no request is sent.
        val itemId = item.id ?: return
        val wrapperLiveData = orderApiViewModel?.setOverdueAgreementRequest(
            OverdueAgreementRequestModel(delayDay.id, itemId.toInt(), description),
        )
        // Only failures are reported to the user; success shows nothing here.
        wrapperLiveData?.observe(this) { wrapper: DataWrapper<*> ->
            if (wrapper.hasException()) {
                val title = getString(R.string.error_submit_send_with_delay_order)
                val message = wrapper.exception.message
                showMessageDialog(title, message)
            }
        }
    }

    override fun showChatFragment() {
        // Any exception is swallowed, and the event is logged only if the push did not throw.
        try {
            val hashId = sharedViewModel.orderModel?.user?.hashId
            val id = sharedViewModel.orderModel?.user?.id
            getMainViewModel()?.pushFragment(
                ChatContainerFragment.newInstance(
                    destinationHashId = null,
                    vendorHashId = hashId,
                    vendorId = id?.toLongOrNull(),
                    customerHashId = null,
                    source = MessageSourceScreen.OrderVendor,
                ),
            )
            logEvent("orderDetailCancelOrderDialogConversationButtonClicked", id)
        } catch (e: Exception) {
        }
    }

    // problem item
    override fun showProblemClicked(product: OrderModel.Item, parcelShippingPrice: Int) {
        val hashId = sharedViewModel.orderModel?.user?.hashId
        // Nothing opens unless both the order id and the item id are present.
        sharedViewModel.orderModel?.id?.let { orderId ->
            product.id?.let { itemId ->
                val problemReportedFragment =
                    ProblemReportedFragment.newInstance(
                        orderId = orderId,
                        itemId = itemId,
                        vendorHashId = hashId,
                    )
                // The callback lets the pushed fragment report back through this fragment's
                // Listener.
                problemReportedFragment.callback = this
                getMainViewModel()?.pushFragment(problemReportedFragment)
                logEvent("orderShowProblemDetailClicked", orderId)
            }
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }

    @SuppressLint("FragmentLiveDataObserve")
    fun refresh(progress: Boolean) {
        if (progress) {
            // Invalidating and setting the inflate listener must come before inflate(), or
            // stubBinding would never be bound for the new view.
            binding.orderContentViewstub.invalidate()
            binding.orderContentViewstub.setOnInflateListener { _, view ->
                stubBinding = LayoutOrderBinding.bind(view)
            }
            // Once inflated, the stub may no longer be found by this id, and the safe call then
            // skips inflating again.
            val stub = view?.findViewById<ViewStub>(R.id.order_content_viewstub)
            stub?.inflate()
            showProgressDialog()
        }
        // Observes with the fragment as owner, not the view lifecycle, which is why the lint check
        // is suppressed.
        orderApiViewModel?.getCanCancelOrderItems()?.observe(this) { wrapper: DataWrapper<*> ->
            sharedViewModel.canCancelOrderItems = wrapper.data
        }
    }

    internal fun displayRateAppModal() {
        getMainViewModel()?.deepLinkResolver("bslm://rate_app")
    }

    private fun isApproveTimeReached(): Boolean {
        // Missing parcel data or overdue info counts as not reached.
        return sharedViewModel.orderModel?.parcelData?.overdue?.enable ?: false
    }

    override fun cancelOrderItems() {
        // Cancelling items triggers a full refresh with the progress dialog and reinflated
        // content.
        refresh(true)
    }

    override fun getCustomerCancelRequestData(itemId: String): LiveData<DataWrapper<CustomerCancelRequestDataResponse>>? {
        return orderApiViewModel?.getCustomerCancelRequestData(itemId)
    }

    fun onBackButtonClick() {
        getMainViewModel()?.popFragment()
    }

    override fun onCalculateCourierCostClicked(
        state: OrderDetailTimelineView.TimelineState,
        weight: String?,
        view: MaterialButton,
    ) {
    }

    override fun onCancelOrderClicked() {
        showCancelOrderDialog()
    }

    override fun sendMessageToConversationWithVendorProblemOrder() {
        // Sending the message refreshes only the cancel eligibility, without reinflating the
        // content or showing progress.
        refresh(false)
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

}
