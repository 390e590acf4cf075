package ir.bratera.bratera.order.orderdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.data.AppEnums.OrderStageEnum
import ir.bratera.bratera.data.AppEnums.OrderStatusCompletedEnum
import ir.bratera.bratera.data.AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum.CANCEL_REQUEST_FROM_CUSTOMER
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_MISSED
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_REACHED
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum.PROBLEM_IS_REPORTED
import ir.bratera.bratera.databinding.FragmentOrderBinding
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.featureflags.data.model.feature_flag.AskForSubmittingSatisfactionFlag
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.OrderProcessBody
import ir.bratera.bratera.order.orderdetail.OrderDetailTimelineView.TimelineState
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.viewmodel.ShowCaseViewModel

@AndroidEntryPoint
class OrderFragment : BaseFragment(), OrderDetailTimelineView.Listener, CancelOrderFragment.CancelOrderListener,
    SendWithDelayFragment.SendWithDelayListener, OrderedProductsAdapter.OrderedProductListener,
    ConfirmOrderSubmitProblemFragment.Listener, ProblemReportedFragment.Listener {

    private val viewModel by viewModels<OrderViewModel>()

    private var stubBinding: LayoutOrderBinding? = null
    private var btnOpenBarcodeScanner: ImageButton? = null
    private var btnSubmitOrderPreparation: Button? = null

    private var orderApiViewModel: OrderApiViewModel? = null
    private lateinit var sharedViewModel: OrderSharedViewModel

    private var orderId: Int? = null
    private var hashId: String? = null
    private var courierShippingMethodId: String? = null

    private var progressDialogIsShowing: Boolean = false
    private var shippingCost = 0

    private var showCaseViewModel: ShowCaseViewModel? = null

    @Volatile
    private var canStartShowCase: Boolean = true

    private var canCancelItems: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Initialize orderApiViewModel
        activity?.let {
            // Scoped to the activity, so it stays null if this runs while detached.
            orderApiViewModel = ViewModelProvider(it, AppViewModelFactory.getInstance(it)).get(OrderApiViewModel::class.java)
        }

        // Activity scope lets fragments in the same activity share the loaded order model.
        sharedViewModel = ViewModelProvider(requireActivity()).get(OrderSharedViewModel::class.java)

        // Uses the fragment as lifecycle owner; the in-app rate prompt appears only on a true
        // value.
        viewModel.canShowInAppRate.observe(this, Observer {
            if (it) {
                InAppRateUtil.showInAppRateNew(requireActivity())
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateStub()

        migrateSettlementsStateForUser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the scanner request is handled. resultCode is not checked, so any returned intent
        // carrying a barcode list is submitted.
        if (requestCode == BARCODE_SCANNER_REQUEST_CODE && intent != null) {
            val barcodes = intent.getStringArrayListExtra(BarcodeCaptureActivity.KEY_CAPTURED_BARCODES)
            if (barcodes != null) submitOrderByBarcode(barcodes)
        }
    }

    override fun onPause() {
        super.onPause()
        hideProgressIndicator()
    }

    override fun onResume() {
        super.onResume()
        // Re-shows the progress indicator hidden in onPause, but only if it was showing and an
        // order has already been loaded.
        if (progressDialogIsShowing && sharedViewModel.getOrderModel() != null) showProgressIndicator()
    }

    override fun onStop() {
        // Closed before super.onStop so the dialog does not outlive the visible fragment.
        if (progressDialog.isVisible) closeProgressDialog()
        super.onStop()
    }

    override fun onDestroyView() {
        // Reset with the view so a recreated view does not start with a stale deadline flag.
        viewModel.reachedDeadline = false
        super.onDestroyView()
    }

    override fun onContinue(delayType: Int) {
        // delayType is ignored. This throws if the shared order model or its id is null.
        setOrderProcess(sharedViewModel.getOrderModel()!!.id!!, true)
    }

    override fun onNotSupportedToppingClicked(
        storageItemId: String,
        orderId: String,
        orderProductId: String
    ) {
       return
    }

    override fun onNotSupportedProductsClicked(
        toppingStorageItemId: String,
        orderId: String,
        orderProductId: String,
        toppingName: String,
        toppingLogs: List<String>
    ) {
        return
    }

    override fun onSupportedToppingClicked(
        orderId: String,
        orderItemId: String,
        idToppingSupply: String,
        toppingSupplyOptionLogs: List<String>
    ) {
        return
    }

    override fun onCancelRequestSubmitted(entryData: CancelRequestEntryData, isCancellable: Boolean) {
        return
    }

    /**
     * Opens the settlement table PDF.
     */
    override fun onExtraButtonClick() {
        loadPdf(URL_SETTLEMENT_TABLE)
    }

    companion object {
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_HASH_ID = "hashId"
        private const val NEW_SETTLEMENT_REPORT_URL = "https://vendor.marketplace.example/financials?client=app"

        const val BARCODE_SCANNER_REQUEST_CODE = 1
        const val CAMERA_PERMISSION_REQUEST_CODE = 2

        /**
         * Tracking-code length bounds for Tipax codes.
         */
        const val TIPAX_TRACKING_CODE_MIN_LENGTH = 13
        const val TIPAX_TRACKING_CODE_MAX_LENGTH = 24

        /**
         * Tracking-code length bounds for post codes.
         */
        const val POST_TRACKING_CODE_MIN_LENGTH = 20
        const val POST_TRACKING_CODE_MAX_LENGTH = 24

        /**
         * hashId may be null. orderId is always stored as an Int argument.
         */
        @JvmStatic
        fun newInstance(hashId: String?, orderId: Int): OrderFragment {
            return OrderFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_HASH_ID, hashId)
                    putInt(KEY_ORDER_ID, orderId)
                }
            }
        }

    }

    private fun setOrderModel() {
        // Copied to a local so the null check smart-casts. The numeric id is sent as the string
        // key for getOrder.
        val orderId = this.orderId
        if (orderId != null) {
            getOrder(orderId.toString())
        } else {
            // Finish super fragment if orderId is null
            super.onBackPressed()
        }
    }

    private fun initOrderDetailTimelineView() {
        tag?.let {
            stubBinding?.orderDetailTimelineView?.init(it, this)
        }
    }

    private fun changeOrderState() {
        // With no status id the timeline is left unchanged and no coach mark is checked.
        val orderStatus = sharedViewModel.getOrderModel()?.orderStatus?.id ?: return

        // A null parcelData or isWarehouse makes this test false, so such orders take the
        // warehouse branch below.
        val state: TimelineState = if (sharedViewModel.getOrderModel()?.parcelData?.isWarehouse == false) {
            when {
                orderStatus == OrderStatusProcessingEnum.NEW_ORDER.value -> {
                    getApproveState()
                }
                // For customer cancel requests and overdue agreements, the order stage decides the
                // step. Preparation still goes through the approve-deadline check, shipping shows
                // SEND, and any other stage shows NONE.
                orderStatus == OrderStatusProcessingEnum.CANCEL_REQUEST_FROM_CUSTOMER.value
                  || orderStatus == OrderStatusProcessingEnum.OVERDUE_AGREEMENT_CUSTOMER.value
                  || orderStatus == OrderStatusProcessingEnum.OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR.value -> {
                    val orderStage = sharedViewModel.getOrderModel()?.orderStage
                    when {
                        orderStage == OrderStageEnum.PREPARATION.value -> getApproveState()
                        orderStage == OrderStageEnum.SHIPPING.value -> TimelineState.SEND
                        else -> TimelineState.NONE
                    }
                }
                orderStatus == OrderStatusProcessingEnum.PREPARATION_IN_PROGRESS.value -> {
                    // If the deadline has reached, this flag will be set to true
                    // If its true, do not show the warning icon
                    stubBinding?.orderDetailTimelineView?.setDeadlineIsReached(false)
                    showTrackingCodeEditText()
                    TimelineState.SEND
                }
                orderStatus == OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value -> {
                    stubBinding?.orderDetailTimelineView?.setDeadlineIsReached(true)
                    showTrackingCodeEditText()
                    val orderStage = sharedViewModel.getOrderModel()?.orderStage
                    when {
                        orderStage == OrderStageEnum.PREPARATION.value -> TimelineState.APPROVE
                        orderStage == OrderStageEnum.SHIPPING.value -> TimelineState.SEND
                        else -> TimelineState.NONE
                    }
                }
                orderStatus == OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value -> {
                    showTrackingCodeEditText()
                    val orderStage = sharedViewModel.getOrderModel()?.orderStage
                    when {
                        orderStage == OrderStageEnum.PREPARATION.value -> TimelineState.APPROVE_WARNING
                        orderStage == OrderStageEnum.SHIPPING.value -> TimelineState.SEND_WARNING
                        else -> TimelineState.NONE
                    }
                }
                orderStatus == OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value -> TimelineState.CANCEL
                orderStatus == OrderStatusProcessingEnum.WAITING_FOR_POSTMAN.value -> {
                    TimelineState.POSTMAN
                }
                orderStatus == OrderStatusProcessingEnum.POSTED.value -> {
                    getDeliveryState()
                }
                orderStatus == OrderStatusProcessingEnum.PROBLEM_IS_REPORTED.value -> TimelineState.PROBLEM_REPORTED
                orderStatus == OrderStatusCompletedEnum.IS_NOT_SETTLED.value -> TimelineState.CHECKOUT_INTRO
                orderStatus == OrderStatusCompletedEnum.IS_SETTLED.value -> TimelineState.CHECKOUT_DONE
                else -> TimelineState.NONE
            }
        } else {
            // order is of type warehouse
            when {
                // In the warehouse branch, every status other than cancel, problem and the two
                // settlement states is shown as delivery progress.
                orderStatus == OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value -> TimelineState.CANCEL
                orderStatus == OrderStatusProcessingEnum.PROBLEM_IS_REPORTED.value -> TimelineState.PROBLEM_REPORTED
                orderStatus == OrderStatusCompletedEnum.IS_NOT_SETTLED.value -> TimelineState.CHECKOUT_INTRO
                orderStatus == OrderStatusCompletedEnum.IS_SETTLED.value -> TimelineState.CHECKOUT_DONE
                else -> getDeliveryState()
            }
        }

        // The timeline is set before showcases are checked, so coach marks see the final state.
        stubBinding?.orderDetailTimelineView?.setTimelineState(state)
        checkNeedShowCase()
    }

    /**
     * APPROVE until the approve time is reached, then APPROVE_WARNING.
     */
    private fun getApproveState(): TimelineState {
        return when {
            !isApproveTimeReached() -> TimelineState.APPROVE
            else -> TimelineState.APPROVE_WARNING
        }
    }

    /**
     * DELIVERY until the delivery time is reached, then DELIVERY_DONE.
     */
    private fun getDeliveryState(): TimelineState {
        return when {
            !isDeliveryTimeReached() -> TimelineState.DELIVERY
            else -> TimelineState.DELIVERY_DONE
        }
    }

    private fun showAccountingDetails(orderModel: OrderModel) {
        stubBinding?.viewCheckOffDetails?.apply {
            setOnClickListener {
                // The whole order model is passed to the check-off detail screen under the key
                // "model".
                findNavController().navigate(R.id.orderCheckOffDetailFragment, bundleOf("model" to orderModel))
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun getOrder(hashId: String?) {
        orderApiViewModel?.getOrder(hashId)?.observe(this, CustomObserver(object : CustomObserver.ResultListener<OrderModel?> {
            override fun onException(e: Exception) {
                closeProgressDialog()
                // The progress container is closed first; error handling is skipped once detached.
                if (activity == null) return
                handleApiException(e)
            }

            override fun onSuccess(data: OrderModel?) {
                // A result that arrives after the fragment has detached is dropped.
                activity?.let {
                    if (data != null) {
                        // Stored before the show* calls because each of them reads the order back
                        // from sharedViewModel.
                        sharedViewModel.setOrderModel(data)
                        setToolbarTitle(getString(R.string.order_title, data.id))
                        initOrderDetailTimelineView()
                        checkNeedShowCase()
                        showBasicInfo()
                        setupOrderedProductsRecyclerView()
                        showOrderedProducts()
                        changeOrderState()
                        showShippingReceiptInfo()
                        showAccountingDetails(data)
                        showCancelOrderRequestItem()
                        closeProgressDialog()
                        if (data.orderStatus != null) {
                            // The order is reported as seen only while it is new, or its deadline
                            // is reached or missed.
                            if ((data.orderStatus
                                    ?.id).toString() == OrderStatusProcessingEnum.NEW_ORDER.value
                                || (data.orderStatus?.id).toString() == OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value
                                || (data.orderStatus?.id).toString() == OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value) {
                                setOrderSeenStatus()
                            }
                        }
                    } else {
                        // An empty result ends the hosting activity, not just this fragment.
                        showToast(getString(R.string.err_no_order_found_with_given_id))
                        activity?.finish()
                    }
                }
            }
        }))
    }

    private fun showBasicInfo() {
        showSendWithDelayItem()
        showParcelData()
        showCheckBoxItem()
        showSubmitOrderProblemItem()
        showPaymentMethodItem()
        showConfirmOrderItem()
        showBarcodeItem()
    }

    private fun showSendWithDelayItem() {
        stubBinding?.let {
        }
    }

    private fun showParcelData() {
        stubBinding?.let {
            it.viewOrderParcelData.viewOrderItem.gone()
        }
    }

    private fun showSubmitOrderProblemItem() {
        stubBinding?.let {
            it.viewOrderProblemRequestItem.apply {
                if (sharedViewModel.getOrderModel()?.parcelData?.isWarehouse == false
                    && listOf(OrderStageEnum.SHIPPING.value, OrderStageEnum.PREPARATION.value).contains(sharedViewModel.getOrderModel()?.orderStage)
                    && !sharedViewModel.getOrderModel()?.orderStatus?.id.isNullOrEmpty()
                    && (sharedViewModel.getOrderModel()?.orderStatus?.id == DEADLINE_IS_REACHED.value || sharedViewModel.getOrderModel()?.orderStatus?.id == DEADLINE_IS_MISSED.value
                            || sharedViewModel.getOrderModel()?.orderStatus?.id == CANCELED_BEFORE_POSTING.value
                            || sharedViewModel.getOrderModel()?.orderStatus?.id == CANCEL_REQUEST_FROM_CUSTOMER.value
                            || sharedViewModel.getOrderModel()?.orderStatus?.id == PROBLEM_IS_REPORTED.value)
                ) {
                    // Cancel and problem-reported states keep the item's current visibility but
                    // disable it and drop its click listener. Deadline states make it visible and
                    // clickable. Everything else, including warehouse orders and stages other than
                    // shipping or preparation, hides it.
                    if (sharedViewModel.getOrderModel()?.orderStatus?.id == CANCELED_BEFORE_POSTING.value || sharedViewModel.getOrderModel()?.orderStatus?.id == CANCEL_REQUEST_FROM_CUSTOMER.value) {
                        isEnabled = false
                        setOnClickListener(null)
                    } else if (sharedViewModel.getOrderModel()?.orderStatus?.id == PROBLEM_IS_REPORTED.value) {
                        isEnabled = false
                        setOnClickListener(null)
                    } else {
                        visibility = View.VISIBLE
                        isEnabled = true
                        setOnClickListener { v: View? ->
                        }
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun showCheckBoxItem() {
        stubBinding?.viewCheckItemsDeadline
            ?.run {
                root.visibility = View.GONE
            }
    }

    private fun showPaymentMethodItem() {
        stubBinding?.let {
        }
    }

    private fun showConfirmOrderItem() {
        stubBinding?.let {
        }
    }

    private fun showBarcodeItem() {
    }

    /**
     * Guards a chain of coach marks that must show one at a time. The flag is cleared before
     * choosing a mark. Each mark's dismiss callback hides its case, sets the flag again and calls
     * back here, so the order is confirm order, then conversation, then barcode scan. When nothing
     * is chosen, the else branch restores the flag so a later call can try again.
     */
    @Synchronized
    private fun checkNeedShowCase() {
        if (canStartShowCase) {
            canStartShowCase = false
            val showCaseViewModel = this.showCaseViewModel
            // No coach mark in this fragment starts while the product-list showcase is still
            // pending, or before showCaseViewModel is set.
            if (showCaseViewModel != null && !showCaseViewModel.needShowCaseProductList()) {
                when {
                    // The confirm-order and barcode marks anchor a ViewTarget on these buttons, so
                    // each is skipped while its button is null.
                    showCaseViewModel.needShowCaseConfirmOrder() && btnSubmitOrderPreparation != null -> showCaseConfirmOrder()
                    showCaseViewModel.needShowCaseConversationWithCustomer() -> showCaseConversationWithCustomer()
                    showCaseViewModel.needShowCaseBarcodeScan() && btnOpenBarcodeScanner != null -> showCaseBarcodeScan()
                    else -> canStartShowCase = true
                }
            }
        }
    }

    private fun showCaseConfirmOrder() {
        stubBinding?.apply {
            ViewTarget(btnSubmitOrderPreparation).let {
                it.getCoachMark(requireContext(), drawableTip = resources.getUri(R.mipmap.coach_order_confirm).toString()) {
                    showCaseViewModel?.hideCaseConfirmOrder()
                    canStartShowCase = true
                    checkNeedShowCase()
                }?.also {
                    CoachMark.init(requireActivity(), it).show()
                }
            }
        }
    }

    private fun showCaseBarcodeScan() {
        stubBinding?.apply {
            ViewTarget(btnOpenBarcodeScanner).let {
                it.getCoachMark(
                    requireContext(),
                    drawableTip = resources.getUri(if (courierShippingMethodId == MANUAL_CODE_SHIPPING_METHOD_ID ||
                        courierShippingMethodId == MANUAL_HYBRID_SHIPPING_ID
                    ) R.mipmap.coach_issue_code else R.mipmap.coach_barcode_view).toString()
                ) {
                    showCaseViewModel?.hideCaseBarcodeScan()
                    canStartShowCase = true
                    checkNeedShowCase()
                }
                    ?.also {
                        CoachMark.init(requireActivity(), it).show()
                    }
            }
        }
    }

    private fun showCaseConversationWithCustomer() {
        stubBinding?.apply {
            ViewTarget(orderedProductsContainer).let {
                it.getCoachMark(requireContext(), CoachMark.Radius.NONE, android.graphics.PixelFormat.TRANSPARENT, CoachMark.Gravity.BOTTOM,
                    CoachMark.Gravity.BOTTOM) {
                    val hash = sharedViewModel.getOrderModel()?.hashId
                    // The conversation case is marked hidden only when orderFeatureFlag is
                    // non-null.
                    orderFeatureFlag?.let { showCaseViewModel?.hideCaseConversationWithCustomer() }
                    canStartShowCase = true
                    checkNeedShowCase()
                }?.also {
                    CoachMark.init(requireActivity(), it).show()
                }
            }
        }
    }

    private fun setListeners(activity: Context) {
        stubBinding?.let {
            it.btnSubmitOrderPreparation.setOnClickListener { view: View -> onConfirmOrderButtonClick(view, activity) }
            it.orderedProductsContainer.userLatestRateHistoryItem.chatItem.setOnClickListener {
                openConversation()
            }
        }
    }

    private fun onConfirmOrderButtonClick(view: View, activity: Context) {
        val isExpressOrder = sharedViewModel.getOrderModel()?.parcelData?.isExpressSend ?: false
        val isOfflineOrder = sharedViewModel.getOrderModel()?.parcelData?.isWarehouse == false
        shippingCost = (sharedViewModel.getOrderModel()?.shippingCost ?: 0)
        val dialogManualOrderPreparation = OrderConfirmationDialog(view.context, sharedViewModel.getOrderModel(), OrderSubmitted.SUCCESS, null)
        (btnOpenBarcodeScanner != null).let {
            dialogManualOrderPreparation.setCanProceedBasedOnDeliveryCode(it)
        }
        // Throws IllegalArgumentException for express orders, after the dialog has been built.
        require(!isExpressOrder) { "Express order should not be confirmed manually" }
        dialogManualOrderPreparation.let { dialog ->
        }
    }

    private fun openConversation() {
        getLocalRepository().namad ?: return
    }

    private fun removeContactInfoNotice(binding: LayoutOrderBinding) {
        binding.orderConfirmationDesc.gone()
    }

    private fun setupCallClient() {
        val phoneNumber = sharedViewModel.getOrderModel()?.deliveryInfo?.mobile
    }

    /**
     * Null or blank numbers do nothing. ACTION_DIAL only opens the dialer with the number filled
     * in and never places the call.
     */
    private fun callPhone(phoneNumber: String?) {
        if (!phoneNumber.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            requireContext().startActivity(intent)
        }
    }

    // Replaces a leading "0" with the "98" country code
    private fun getInternationalFormat(customerMobile: String?): String? {
        customerMobile?.let {
            return when {
                customerMobile.startsWith("0") -> {
                    customerMobile.replaceFirst("0".toRegex(), "98")
                }
                else -> customerMobile
            }
        } ?: run { return null }
    }

    /**
     * Needs a loaded order with a non-null id, otherwise the !! throws. The flag title fills both
     * title fields.
     */
    private fun getOrderProcessBody(it: AskForSubmittingSatisfactionFlag) =
        OrderProcessBody(
            sharedViewModel.getOrderModel()!!.id!!.toInt(),
            it.title,
            it.title,
            it.text,
            "https://marketplace.example/account/orders/" + sharedViewModel.getOrderModel()!!.hashId
        )

    /**
     * Does nothing while detached or while the activity is finishing. The binding cast is
     * nullable, so a missing binding is also a no-op.
     */
    private fun closeProgressDialog() {
        if (activity == null || activity?.isFinishing == true) return

        (binding as FragmentOrderBinding?)?.progressContainer?.gone()
    }
}
