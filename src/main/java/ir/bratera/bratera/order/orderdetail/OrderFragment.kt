/*
 * Shows one order in detail and turns the user's actions on it into API calls and screen changes.
 * A load runs in two stages: refresh asks whether items can be cancelled, then onRefreshResult
 * fetches the order by hash id through getOrder or getOrder_v2, depending on the new-accounting
 * flag. Each fetch stores the order in sharedViewModel.orderModel, and every show and init method
 * reads it from there. The order content lives in a ViewStub, so stubBinding must be bound before
 * those methods write to the screen; until then their writes through ?. do nothing. As listener
 * for the timeline view, the cancel, delay and problem screens and the product adapter, the
 * fragment maps each callback to OrderApiViewModel or OrderViewModel calls, bottom sheets, or
 * mainViewModel.pushFragment.
 */
package ir.bratera.bratera.order.orderdetail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.addDelimiter
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.customers.CustomerFragment
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.data.AppEnums.OrderStageEnum
import ir.bratera.bratera.data.AppEnums.OrderStatusCompletedEnum
import ir.bratera.bratera.data.AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum.CANCEL_REQUEST_FROM_CUSTOMER
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_MISSED
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_REACHED
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum.PROBLEM_IS_REPORTED
import ir.bratera.bratera.data.BusinessEnums
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.databinding.FragmentOrderBinding
import ir.bratera.bratera.databinding.LayoutAccountingNewBinding
import ir.bratera.bratera.databinding.LayoutCouponInfoBinding
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.databinding.LayoutSelectProblemTypeBinding
import ir.bratera.bratera.featureflags.data.model.feature_flag.AskForSubmittingSatisfactionFlag
import ir.bratera.bratera.featureflags.data.model.feature_flag.ShippingMethodItem
import ir.bratera.bratera.gallery.GalleryDialogFragment
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.bottomsheet.AddTrackingOrderInfoBottomSheet
import ir.bratera.bratera.order.bottomsheet.ChangeCourierMethodBottomSheet
import ir.bratera.bratera.order.bottomsheet.ConfirmSendInfoBottomSheet
import ir.bratera.bratera.order.bottomsheet.EditTrackingCodeBottomSheet
import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory
import ir.bratera.bratera.order.map.OrderMapper
import ir.bratera.bratera.order.model.CanCancelItemsResponse
import ir.bratera.bratera.order.model.CustomerCancelRequestDataResponse
import ir.bratera.bratera.order.model.DelayDay
import ir.bratera.bratera.order.model.DetermineCancelRequestModel
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.OrderProcessBody
import ir.bratera.bratera.order.model.OverdueAgreementRequestModel
import ir.bratera.bratera.order.model.SetPostedOrderModel
import ir.bratera.bratera.order.orderdetail.OrderDetailTimelineView.TimelineState
import ir.bratera.bratera.order.orderdetail.adapter.OrderAccountingDetailsAdapter
import ir.bratera.bratera.order.orderdetail.adapter.OrderCouponDetailsAdapter
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import ir.bratera.bratera.view.BarcodeScannerActivity
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.orderlist.ConfirmOrderSubmitProblemFragment
import ir.bratera.bratera.view.showcase.ShowCaseHelper
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.bratera.viewmodel.ShowCaseViewModel
import ir.bratera.bratera.webview.PrintPostInvoiceFragment
import ir.bratera.bratera.webview.WebViewFragment
import ir.bratera.bratera.webview.WebViewUtils
import kotlin.jvm.internal.Ref

/**
 * A simple [Fragment] subclass.
 * Use the [OrderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class OrderFragment : Hilt_OrderFragment<FragmentOrderBinding>(), OrderDetailTimelineView.Listener, CancelOrderFragment.CancelOrderListener,
    SendWithDelayFragment.SendWithDelayListener, OrderedProductsAdapter.OrderedProductListener,
    ConfirmOrderSubmitProblemFragment.Listener, ProblemReportedFragment.Listener {

    /**
     * Fragment-scoped view model. It supplies the vendor city id, the mapping from courier method
     * to shipping method id, the post-gateway message and the parcel-collection requests. It also
     * holds the in-app-rate LiveData and the reachedDeadline flag that onDestroyView clears.
     */
    private val viewModel by viewModels<OrderViewModel>()

    /**
     * Binding of the inflated order-content stub. It is null until the stub inflates, so every UI
     * write in this class goes through ?. and does nothing before then. onOrderContentInflated and
     * the listener set in refresh(true) assign it.
     */
    private var stubBinding: LayoutOrderBinding? = null

    /**
     * Kept between calls because a ViewStub can inflate only once. When showNewAccountingDetails
     * runs again after the stub is gone from its parent, this earlier binding is reused instead of
     * inflating a second time.
     */
    private var newAccountingBinding: LayoutAccountingNewBinding? = null

    /**
     * Read only by the show-case code. checkNeedShowCase picks the confirm-order show case only
     * while this is non-null, and showCaseConfirmOrder anchors its prompt on this button's root
     * view.
     */
    private var btnSubmitOrderPreparation: Button? = null

    /**
     * Same role for the barcode show case: checkNeedShowCase offers it only when this is non-null,
     * and showCaseBarcodeScan anchors the prompt on its root view.
     */
    private var btnOpenBarcodeScanner: ImageButton? = null

    /**
     * Assigned in two places. onViewCreated stores a fragment-scoped instance and starts the first
     * refresh with it. onActivityCreated, which the fragment lifecycle calls after onViewCreated,
     * replaces it with an activity-scoped instance built by AppViewModelFactory, and later calls
     * use that one. When null, every request made through it is skipped by the ?. calls.
     */
    private var orderApiViewModel: OrderApiViewModel? = null

    /**
     * Activity-scoped holder of orderModel, the one copy of the loaded order that every display
     * method reads. It is lateinit, so onResume, the showCustomerInfo getter and the other readers
     * would throw if they ran before onViewCreated or onActivityCreated assigned it.
     */
    private lateinit var sharedViewModel: OrderSharedViewModel
    /**
     * Read with getInt, which returns 0 when the key is absent, so once arguments exist this is
     * never null.
     */
    private var orderId: Int? = null
    /**
     * Key for every order fetch. refresh is only started from onViewCreated when the argument is
     * present, and onRefreshResult fetches nothing while it is null.
     */
    private var hashId: String? = null
    /**
     * Set only when the vendor picks a courier method other than transit or peyk in
     * openCourierMethodModal. The shippingMethodId getter prefers it over the parcel's own method,
     * so it changes which route sendConfirmation takes.
     */
    private var courierShippingMethodId: String? = null
    /**
     * Remembers across onPause and onResume that the progress overlay was visible.
     * showProgressDialog only shows the overlay while this is false, and closeProgressDialog
     * clears it.
     */
    private var progressDialogIsShowing: Boolean = false
    /**
     * Shipping cost in toman for the timeline view. It changes only when the parcel reports a
     * cost, so an order without one keeps the previous value, which starts at 0.
     */
    private var shippingCost = 0
    /**
     * Only set in onViewCreated for a new view. While it is null, checkNeedShowCase clears
     * canStartShowCase and starts nothing.
     */
    internal var showCaseViewModel: ShowCaseViewModel? = null

    /**
     * Gate that lets at most one show case start. checkNeedShowCase clears it before choosing a
     * show case and sets it back to true only when none applies. If showCaseViewModel is null, it
     * stays false.
     */
    @Volatile
    internal var canStartShowCase: Boolean = true

    /**
     * Result of the can-cancel-items request. It is false when that request failed or returned no
     * true result. It controls showCancelOrderDialog and whether the cancel option in the problem
     * sheet can be clicked.
     */
    private var canCancelItems = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Initialize orderApiViewModel
        activity?.let {
            // Activity scope with AppViewModelFactory. This replaces the fragment-scoped instance
            // that onViewCreated set earlier, so requests made after this point go through the
            // activity-wide instance.
            orderApiViewModel = ViewModelProvider(it, AppViewModelFactory.getInstance(it)).get(OrderApiViewModel::class.java)
        }

        // Same activity-scoped instance that onViewCreated fetches. Assigning it here covers views
        // where isNew is false, because onViewCreated then skips its own assignment.
        sharedViewModel = ViewModelProvider(requireActivity()).get(OrderSharedViewModel::class.java)

        // Observed with the fragment itself as owner, not the view lifecycle, so a recreated view
        // does not add a second observer. The rate prompt opens only for a true value.
        viewModel.canShowInAppRate.observe(this, Observer {
            if (it) {
                InAppRateUtil.showInAppRateNew(requireActivity())
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a new view inflates content and loads the order. Otherwise the method just sets up
        // the back button.
        if (isNew) {
            // The listener is set before inflate() because inflation calls it at once. stubBinding
            // is therefore bound before refresh and the display methods run.
            binding?.orderContentViewstub?.setOnInflateListener { vs, viewStub ->
                onOrderContentInflated(this, vs, viewStub)
            }
            view.findViewById<ViewStub>(R.id.order_content_viewstub)?.inflate()
            activity?.let {
                // Assigned before refresh(true) below, because the fetch callbacks write the
                // loaded order into sharedViewModel.
                sharedViewModel = ViewModelProvider(it).get(OrderSharedViewModel::class.java)
            }
            arguments?.let { args ->
                showCaseViewModel = ViewModelProvider(this).get(ShowCaseViewModel::class.java)
                orderApiViewModel = ViewModelProvider(this).get(OrderApiViewModel::class.java)
                hashId = args.getString("hashId")
                // Missing key reads as 0. The load below uses only hashId.
                orderId = args.getInt("orderId")

                // Without a hash id nothing is fetched and the screen keeps its empty stub
                // content.
                hashId?.let {
                    refresh(true)
                }
            }
        }

        setupBackButton()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE (1) has the same value as REQUEST_PERMISSION_BARCODE, which
        // openBarcodeScanner uses to start the scanner. Only a successful scan with data passes
        // this check.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            if (data.hasExtra("barcode")) {
                val barcode = data.getStringExtra("barcode")
                // Puts the scanned code into the timeline view's tracking-code field. The vendor
                // still has to submit it.
                stubBinding?.orderDetailTimelineView?.getTrackingCodeEditText()?.setText(barcode)
                // A scan result without a barcode extra is logged with null instead.
                logEvent("orderOnBarcodeScanned", barcode)
            } else {
                logEvent("orderOnBarcodeScanned", null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Visibility is read before closeProgressDialog runs, because that call clears
        // progressDialogIsShowing.
        val wasShowing = binding.progressContainer.isVisible
        closeProgressDialog()
        // Stores whether the overlay was up. Example: overlay visible → wasShowing true →
        // closeProgressDialog hides it and sets the flag false → the flag becomes true here, and
        // onResume uses it to show the overlay again.
        progressDialogIsShowing = wasShowing
    }

    override fun onResume() {
        super.onResume()
        // The overlay is re-shown only after an order has loaded. The flag is cleared first
        // because showProgressDialog does nothing while it is true.
        if (progressDialogIsShowing && sharedViewModel.orderModel != null) {
            progressDialogIsShowing = false
            showProgressDialog()
        }
    }

    override fun onStop() {
        // onPause has normally hidden the overlay already. This only acts when it is still
        // visible, for example because closeProgressDialog returned early while the activity was
        // finishing.
        if (binding.progressContainer.isVisible) closeProgressDialog()
        super.onStop()
    }

    override fun onDestroyView() {
        // Cleared with the view, so a recreated view starts with the deadline flag off.
        viewModel.reachedDeadline = false
        super.onDestroyView()
    }


    companion object {
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_HASH_ID = "hashId"
        /**
         * Address constant kept in the companion object.
         */
        private const val NEW_SETTLEMENT_REPORT_URL = "https://vendor.marketplace.example/financials?client=app"

        const val BARCODE_SCANNER_REQUEST_CODE = 1
        const val CAMERA_PERMISSION_REQUEST_CODE = 2

        const val TIPAX_TRACKING_CODE_MIN_LENGTH = 13
        const val TIPAX_TRACKING_CODE_MAX_LENGTH = 24

        const val POST_TRACKING_CODE_MIN_LENGTH = 20
        const val POST_TRACKING_CODE_MAX_LENGTH = 24

        /**
         * Passed to requestPermissions in openBarcodeScanner. onRequestPermissionsResult matches
         * START_SCANNER_PERMISSIONS_REQUEST_CODE, which has the same value 2, so the two constants
         * must change together.
         */
        private const val REQUEST_PERMISSION_CAMERA = 2
        /**
         * Used to start the scanner activity. onActivityResult checks REQUEST_CODE instead; both
         * are 1 and must stay equal.
         */
        private const val REQUEST_PERMISSION_BARCODE = 1

        const val REQUEST_CODE = 1
        const val START_SCANNER_PERMISSIONS_REQUEST_CODE = 2

        private const val HASH_ID_KEY = "hashId"
        private const val ORDER_ID_KEY = "orderId"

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

    /** Binds the order content once its stub has inflated. */
    private fun onOrderContentInflated(fragment: OrderFragment, stub: ViewStub, inflated: View) {
        fragment.stubBinding = LayoutOrderBinding.bind(inflated)
    }

    /**
     * Turns the numeric id into text and hands it to getOrder's hash-id parameter. Without an id
     * the fragment pops itself through mainViewModel.
     */
    private fun setOrderModel() {
        val orderId = this.orderId
        if (orderId != null) {
            getOrder(orderId.toString())
        } else {
            // Finish super fragment if orderId is null
            onBackButtonClick()
        }
    }

    /**
     * Copies order fields into the timeline view before changeOrderState picks its state. With no
     * loaded order, only the listener, the collection-contract flag, a default shipping method and
     * visibility are set.
     */
    private fun initOrderDetailTimelineView() {
        val orderModel = sharedViewModel.orderModel
        if (orderModel != null) {

            val jalaliDate =
                Utils.getJalaliDate(orderModel.due)
            val parcelData = orderModel.parcelData
            stubBinding?.orderDetailTimelineView?.orderPaidAt = orderModel.paidAt
            // Always false here. The reported-problem case is shown through the PROBLEM_REPORTED
            // timeline state instead.
            stubBinding?.orderDetailTimelineView?.vendorHasProblemToPrepareOrder =
                 false
            stubBinding?.orderDetailTimelineView?.sendDate = jalaliDate
            stubBinding?.orderDetailTimelineView?.sendWarningText = parcelData?.overdue?.message
            // Whole days from now to the due date. The helper returns a nullable value, so the
            // field can end up null.
            stubBinding?.orderDetailTimelineView?.sendRemainingDays =
                Utils.getDateDiffsFromNow(orderModel.due, Utils.Unit.DAY)?.toInt()

            if (parcelData != null) {
                if (parcelData.shippingCost != null) {
                    // Converted from rial to toman with Utils.rialToToman. A null cost leaves
                    // shippingCost unchanged.
                    val rialShipmentCost = parcelData.shippingCost?.toInt() ?: 0
                    shippingCost = Utils.rialToToman(rialShipmentCost)
                }
                stubBinding?.orderDetailTimelineView?.shipmentCost = this.shippingCost.toLong()
                // Maps the parcel's shipping method id to a courier method. Pishtaz is the default
                // when the view cannot map it.
                stubBinding?.orderDetailTimelineView?.shippingMethod =
                    stubBinding?.orderDetailTimelineView?.courierMethodFromShippingMethod(parcelData.shippingMethod?.id) ?: ShippingMethodItem.fromCourierMethod(
                        CourierMethod.SEND_BY_PISHTAZ)
                // The approve date and the estimated delivery days are only set when the parcel
                // has those dates. Otherwise the view keeps whatever it held.
                if (parcelData.confirmDate != null)
                    stubBinding?.orderDetailTimelineView?.orderApproveDate = parcelData.confirmDate!!
                if (parcelData.deliveryDate != null)
                    stubBinding?.orderDetailTimelineView?.estimatedDeliveryDays =
                        Utils.getDateDiffsFromNow(
                            parcelData.deliveryDate!!,
                            Utils.Unit.DAY
                        )
                stubBinding?.orderDetailTimelineView?.postReceiptsShipmentMethod =
                    sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.shippingMethod
                // An order counts as sent by postman whenever the parcel has post-gateway data.
                stubBinding?.orderDetailTimelineView?.sentByPostman =
                    sharedViewModel.orderModel?.parcelData?.postGateway != null
                val collectionWeight = sharedViewModel.orderModel?.parcelData?.postGateway?.weight
                val originalWeight = sharedViewModel.orderModel?.parcelData?.weight
                // The gateway weight wins over the parcel weight. The difference is filled in only
                // when both exist; for example, a gateway weight of 1200 and a parcel weight of
                // 1000 give 200, and a missing value gives null.
                stubBinding?.orderDetailTimelineView?.requestParcelCollectionWeight = collectionWeight ?: originalWeight
                stubBinding?.orderDetailTimelineView?.requestParcelCollectionWeightDifferentFromOriginWeight = if (collectionWeight != null && originalWeight != null)
                    collectionWeight -  originalWeight else null
                stubBinding?.orderDetailTimelineView?.requestParcelCollectionMessage = viewModel.getOrderPostGatewayMessage()
            }
        }
        stubBinding?.orderDetailTimelineView?.listener = this
        // Accesses the view model; the value is not used
        viewModel
        // Parcel collection can only be requested when the order has a post-gateway contract. A
        // null flag counts as false.
        stubBinding?.orderDetailTimelineView?.shouldEnableRequestParcelCollection = sharedViewModel.orderModel?.hasPostGatewayContract ?: false
        // Keeps the shipping method non-null even when the order has no parcel data, because the
        // block above was skipped in that case.
        stubBinding?.orderDetailTimelineView?.shippingMethod = stubBinding?.orderDetailTimelineView?.shippingMethod
            ?: ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_PISHTAZ)
        stubBinding?.orderDetailTimelineView?.isVisible = true
    }

    private fun changeOrderState() {
        // Without a status id the timeline keeps its current state and no show case is checked.
        val orderStatus = sharedViewModel.orderModel?.orderStatus?.id ?: return

        // Only an explicit isWarehouse == false uses the full table below. A null flag falls
        // through to the warehouse table.
        val state: TimelineState = if (sharedViewModel.orderModel?.parcelData?.isWarehouse == false) {
            when {
                // New orders show the approve step, or its warning form once the parcel's overdue
                // flag is on.
                orderStatus == OrderStatusProcessingEnum.NEW_ORDER.value -> {
                    getApproveState()
                }
                // While a customer cancel request or an overdue agreement is open, the step comes
                // from the order stage: preparation goes through getApproveState, shipping shows
                // SEND, and any other stage shows NONE.
                orderStatus == OrderStatusProcessingEnum.CANCEL_REQUEST_FROM_CUSTOMER.value
                  || orderStatus == OrderStatusProcessingEnum.OVERDUE_AGREEMENT_CUSTOMER.value
                  || orderStatus == OrderStatusProcessingEnum.OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR.value -> {
                    val orderStage = sharedViewModel.orderModel?.orderStage
                    when {
                        orderStage == OrderStageEnum.PREPARATION.value -> getApproveState()
                        orderStage == OrderStageEnum.SHIPPING.value -> TimelineState.SEND
                        else -> TimelineState.NONE
                    }
                }
                orderStatus == OrderStatusProcessingEnum.PREPARATION_IN_PROGRESS.value -> {
                    // If the deadline has reached, this flag will be set to true
                    // If its true, do not show the warning icon
                    stubBinding?.orderDetailTimelineView?.deadlineIsReached = false
                    // Shows or hides the tracking-code box depending on whether the current
                    // shipping method needs a code from the vendor.
                    showTrackingCodeEditText()
                    TimelineState.SEND
                }
                // Reached deadline: the icon flag is set and the state follows the stage, APPROVE
                // in preparation and SEND in shipping.
                orderStatus == OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value -> {
                    stubBinding?.orderDetailTimelineView?.deadlineIsReached = true
                    showTrackingCodeEditText()
                    val orderStage = sharedViewModel.orderModel?.orderStage
                    when {
                        orderStage == OrderStageEnum.PREPARATION.value -> TimelineState.APPROVE
                        orderStage == OrderStageEnum.SHIPPING.value -> TimelineState.SEND
                        else -> TimelineState.NONE
                    }
                }
                // Missed deadline: the same stage split, but with the warning forms of both
                // states.
                orderStatus == OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value -> {
                    showTrackingCodeEditText()
                    val orderStage = sharedViewModel.orderModel?.orderStage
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
                // Posted orders show DELIVERY until the delivery date has passed, and
                // DELIVERY_DONE after it.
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
                // Warehouse orders only distinguish cancel, problem and the two checkout states.
                // Every other status goes to the delivery state.
                orderStatus == OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value -> TimelineState.CANCEL
                orderStatus == OrderStatusProcessingEnum.PROBLEM_IS_REPORTED.value -> TimelineState.PROBLEM_REPORTED
                orderStatus == OrderStatusCompletedEnum.IS_NOT_SETTLED.value -> TimelineState.CHECKOUT_INTRO
                orderStatus == OrderStatusCompletedEnum.IS_SETTLED.value -> TimelineState.CHECKOUT_DONE
                else -> getDeliveryState()
            }
        }

        // The state is assigned only after the tracker box calls above, so the view draws with
        // both already set.
        stubBinding?.orderDetailTimelineView?.timelineState = state
        // A second show-case check, now that the state can change which buttons exist.
        checkNeedShowCase()
    }

    private fun getApproveState(): TimelineState {
        return when {
            // The overdue flag from the server, not a local clock, decides the warning. Example:
            // enable == true gives APPROVE_WARNING, and false or null gives APPROVE.
            !isApproveTimeReached() -> TimelineState.APPROVE
            else -> TimelineState.APPROVE_WARNING
        }
    }

    private fun getDeliveryState(): TimelineState {
        return when {
            // A delivery date in the past, or a date that is absent, is decided by
            // isDeliveryTimeReached, which returns false when the date is missing.
            !isDeliveryTimeReached() -> TimelineState.DELIVERY
            else -> TimelineState.DELIVERY_DONE
        }
    }

    private fun showAccountingDetails(order: OrderModel?) {
        // The new layout needs the whole order. The old layout runs only when the order has a
        // coupon, so a coupon-less order on the old path shows no accounting section at all.
        if (mainViewModel?.featureFlagsRepository?.getAccountingConfig()?.newAccounting == true) {
            showNewAccountingDetails(order ?: return)
        } else {
            showOldAccountingDetails(order?.coupon ?: return)
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun getOrder(hashId: String?) {
        // Observed with the fragment as owner, hence the lint suppression. A null hash id returns
        // before any request is made.
        orderApiViewModel?.getOrder(hashId ?: return)?.observe(this, CustomObserver(object : CustomObserver.ResultListener<OrderModel> {
            override fun onException(e: Exception) {
                // The overlay is closed first, so it is hidden even when the fragment has already
                // detached.
                closeProgressDialog()
                if (activity == null) return
                handleApiException(e)
            }

            override fun onSuccess(data: OrderModel?) {
                activity?.let {
                    if (data != null) {
                        // The model is stored before any display call, because every one of them
                        // reads sharedViewModel.orderModel. initOrderDetailTimelineView runs
                        // before changeOrderState, so the fields are set before the state redraws
                        // the view.
                        sharedViewModel.orderModel = data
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
                        // Orders still waiting for the seller (new, deadline reached, deadline
                        // missed) are marked as seen. The id is compared as text, so a null id
                        // becomes "null" and matches none of them.
                        if (data.orderStatus != null) {
                            if ((data.orderStatus
                                    ?.id).toString() == OrderStatusProcessingEnum.NEW_ORDER.value
                                || (data.orderStatus?.id).toString() == OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value
                                || (data.orderStatus?.id).toString() == OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value) {
                                setOrderSeenStatus()
                            }
                        }
                    } else {
                        // A successful call with no order finishes the whole host activity, not
                        // only this fragment.
                        showToast(getString(R.string.err_no_order_found_with_given_id))
                        activity?.finish()
                    }
                }
            }
        }))
    }

    private fun showBasicInfo() {
        val order = sharedViewModel.orderModel ?: return
        order.user?.let { user ->
            user.avatar?.let { avatar ->
                if (Utils.isValidContextForGlide(context)) {
                    context?.let { context ->
                        stubBinding?.customerAvatarSelectableroundedimageview?.let { imageView ->
                            Glide.with(context)
                                .load(avatar)
                                .placeholder(R.drawable.profile_picture_placeholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(imageView)
                        }
                    }
                }
            }
        }

        // Order-count row. More than one order shows the count, exactly 10 adds the tenth-order
        // offer, and exactly 1 shows the first-order text and offer. Example: 10 shows the count
        // and the offer, 11 shows only the count, and 0 or below hides the row.
        order.user?.shoppingCount?.let { shoppingCount ->
            if (shoppingCount > 0) {
                stubBinding?.customerOrderCountLayout?.visibility = View.VISIBLE
                stubBinding?.customerOrderCountTextview?.setOnClickListener { view ->
                    showBasicInfoProfileClick(order, this@OrderFragment, view)
                }
                
                if (shoppingCount > 1){
                    stubBinding?.customerOrderCountTextview?.text =
                        getString(R.string.more_than_one_order_text, shoppingCount)
                    if (shoppingCount == 10) {
                        stubBinding?.orderOfferLayout?.visibility = View.VISIBLE
                        stubBinding?.orderOfferTextview?.setText(R.string.tenth_order_offer_text)
                    }
                } else {
                    stubBinding?.customerOrderCountTextview?.setText(R.string.first_order_text)
                    stubBinding?.orderOfferLayout?.visibility = View.VISIBLE
                    stubBinding?.orderOfferTextview?.setText(R.string.first_order_offer_text)
                }
            } else {
                stubBinding?.customerOrderCountLayout?.visibility = View.GONE
            }
        }

        // The phone appears only while the order is not completed, the server allows it and a
        // number exists. Tapping it dials the number in international form.
        if (showCustomerInfo && order.showRecipientMobile == true && !order.recipientMobile.isNullOrBlank()) {
            stubBinding?.orderCustomerPhoneNumberIconImageview?.visibility = View.VISIBLE
            stubBinding?.orderCustomerPhoneNumberTextview?.visibility = View.VISIBLE
            stubBinding?.orderCustomerPhoneNumberTextview?.text = order.recipientMobile
            stubBinding?.orderCustomerPhoneNumberTextview?.setOnClickListener { view ->
                showBasicInfoCallClick(this@OrderFragment, order, view)
            }
        } else {
            stubBinding?.orderCustomerPhoneNumberTextview?.visibility = View.GONE
            stubBinding?.orderCustomerPhoneNumberIconImageview?.visibility = View.GONE
        }

        stubBinding?.customerNameTextview?.visibility = View.VISIBLE
        stubBinding?.customerNameTextview?.text = order.recipientName

        // Builds two lines: the parent city title, the city title and the trimmed street address
        // joined with " - ", then the postal-code label and code. Missing titles and codes become
        // empty strings.
        val address = String.format(
            "%s - %s - %s\n%s: %s",
            order.city?.parent?.title.orEmpty(),
            order.city?.title.orEmpty(),
            order.recipientPostalAddress?.trim { it <= ' ' },
            getString(R.string.postal_code),
            order.recipientPostalCode.orEmpty()
        )

        // Completed orders hide the address, matching the phone rule above. Tapping the address
        // copies it to the clipboard.
        if (showCustomerInfo) {
            stubBinding?.customerAddressIcon?.visibility = View.VISIBLE
            stubBinding?.customerAddressTextview?.visibility = View.VISIBLE
            stubBinding?.customerAddressTextview?.text = address
            stubBinding?.customerAddressTextview?.setOnClickListener {
                showBasicInfoCopyAddressClick(this@OrderFragment, address, it)
            }
        } else {
            stubBinding?.customerAddressTextview?.visibility = View.GONE
            stubBinding?.customerAddressIcon?.visibility = View.GONE
        }

        order.parcelData?.shippingMethod?.let {
            stubBinding?.shippingMethodTextview?.visibility = View.VISIBLE
            stubBinding?.shippingMethodTitle?.visibility = View.VISIBLE
            stubBinding?.shippingMethodTextview?.text = it.title?.trim()
        }

        // A known shipping cost shows the price in toman. Without one, both cost views and the
        // shipping-method views set just above are hidden again, so this check runs after that
        // one.
        order.parcelData?.shippingCost?.let {
            stubBinding?.shippingCostTextview?.visibility = View.VISIBLE
            stubBinding?.shippingCostTitle?.visibility = View.VISIBLE
            stubBinding?.shippingCostTextview?.text = Utils.getFormattedPriceWithToman(
                context,
                Utils.rialToToman(it).toLong()
            )
        } ?: run {
            stubBinding?.shippingCostTextview?.visibility = View.GONE
            stubBinding?.shippingCostTitle?.visibility = View.GONE
            stubBinding?.shippingMethodTextview?.visibility = View.GONE
            stubBinding?.shippingMethodTitle?.visibility = View.GONE
        }

        // The deadline text is left untouched when the order has no due date.
        order.due?.let {
            stubBinding?.orderDeadlineTextview?.text = Utils.getJalaliDate(it)
        }

        stubBinding?.textviewOrderDetailConversation?.setOnClickListener {
            showBasicInfoChatClick(this@OrderFragment, order, it)
        }

        stubBinding?.customerAvatarSelectableroundedimageview?.setOnClickListener {
            showBasicInfoAvatarClick(order, this@OrderFragment, it)
        }

        stubBinding?.customerNameTextview?.setOnClickListener {
            showBasicInfoUserClick(order, this@OrderFragment, it)
        }
    }

    private fun showSendWithDelayItem() {
        stubBinding?.let {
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

    @Synchronized
    internal fun checkNeedShowCase() {
        // Clears the gate at once, so a second call during a running show case does nothing. The
        // product-list show case, while still pending, blocks all three below.
        if (canStartShowCase) {
            canStartShowCase = false
            val showCaseViewModel = this.showCaseViewModel
            if (showCaseViewModel != null && !showCaseViewModel.needShowCaseProductList()) {
                // Priority order: confirm order (needs its button), then conversation with
                // customer, then barcode scan (needs its button). When none applies, the gate
                // opens again so that a later call can try.
                when {
                    showCaseViewModel.needShowCaseConfirmOrder() && btnSubmitOrderPreparation != null -> showCaseConfirmOrder()
                    showCaseViewModel.needShowCaseConversationWithCustomer() -> showCaseConversationWithCustomer()
                    showCaseViewModel.needShowCaseBarcodeScan() && btnOpenBarcodeScanner != null -> showCaseBarcodeScan()
                    else -> canStartShowCase = true
                }
            }
        }
    }

    private fun showCaseConfirmOrder() {
        activity?.let { activity ->
            stubBinding?.let {
                // Card top is read now, while the prompt and scroll run later on the main looper.
                stubBinding?.orderActionContainerCardview?.let { layout ->
                    val y = layout.top
                    btnSubmitOrderPreparation?.rootView?.let { layout ->
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // Scroll offset is the card's top plus its grandparent's top. The
                                // scroll runs after 200 ms and the prompt 100 ms after that, so
                                // the prompt is placed once scrolling has begun.
                                val pos = (stubBinding?.orderActionContainerCardview?.parent?.parent as View).top + y
                                stubBinding?.nestedScrollViewOrder?.smoothScrollTo(0, pos)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        ShowCaseHelper.showCase(
                                            activity,
                                            layout,
                                            ShowCaseHelper.ShapePrompt.RECTANGLE,
                                            R.string.show_case_confirm_order_title,
                                            R.string.show_case_confirm_order_text,
                                            ConfirmOrderShowCaseCallback(this)
                                        )
                                    },
                                    100
                                )
                            },
                            200
                        )
                    }
                }
            }
        }
    }

    private fun showCaseBarcodeScan() {
        activity?.let { activity ->
            btnOpenBarcodeScanner?.rootView?.let { view ->
                stubBinding?.orderActionContainerCardview?.let { layout ->
                    val y = layout.top
                    // Same timing as the confirm-order show case: scroll to the action card after
                    // 200 ms, then prompt 100 ms later, anchored on the scanner button's root
                    // view.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            val pos = (stubBinding?.orderActionContainerCardview?.parent?.parent as View).top + y
                            stubBinding?.nestedScrollViewOrder?.smoothScrollTo(0, pos)
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    ShowCaseHelper.showCase(
                                        activity,
                                        view,
                                        ShowCaseHelper.ShapePrompt.RECTANGLE,
                                        R.string.show_case_barcode_scan_title,
                                        R.string.show_case_barcode_scan_text,
                                        BarcodeScanShowCaseCallback(this)
                                    )
                                },
                                100
                            )
                        },
                        200
                    )
                }
            }
        }
    }

    private fun showCaseConversationWithCustomer() {
        activity?.let { activity ->
            stubBinding?.let { binding ->
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Scrolls to the product title, whose top is added to its grandparent's
                        // top. The prompt then points at the conversation text view.
                        val pos = (stubBinding?.productMainTitleView?.parent?.parent as View).top +
                            binding.productMainTitleView.top
                        stubBinding?.nestedScrollViewOrder?.smoothScrollTo(0, pos)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                val view = binding.textviewOrderDetailConversation
                                ShowCaseHelper.showCase(
                                    activity,
                                    view,
                                    ShowCaseHelper.ShapePrompt.RECTANGLE,
                                    R.string.show_case_conversation_with_customer_title,
                                    R.string.show_case_conversation_with_customer_text,
                                    ConversationWithCustomerShowCaseCallback(this)
                                )
                            },
                            100
                        )
                    },
                    200
                )
            }
        }
    }

    private fun callPhone(phoneNumber: String?) {
        // A blank number does nothing. ACTION_DIAL opens the dialer with the number filled in and
        // does not place the call itself.
        if (!phoneNumber.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            requireContext().startActivity(intent)
        }
    }

    // Replaces a leading "0" with the "98" country code
    private fun getInternationalFormat(customerMobile: String?): String? {
        // Example: "0123" becomes "98123", while "98123" or "+98123" stay as they are and null
        // returns null. replaceFirst hits the leading zero because startsWith has just matched it.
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
     * Builds the chat body from the feature flag, passing its title twice and its text once, plus
     * an order-page address that ends with the order hash id. The !! calls throw when no order or
     * order id is loaded.
     */
    private fun getOrderProcessBody(it: AskForSubmittingSatisfactionFlag) =
        OrderProcessBody(
            sharedViewModel.orderModel!!.id!!.toInt(),
            it.title,
            it.title,
            it.text,
            "https://marketplace.example/account/orders/" + sharedViewModel.orderModel!!.hashId
        )

    fun closeProgressDialog() {
        // Skipped while the fragment is detached or the activity is finishing. The flag is then
        // left unchanged.
        if (activity == null || activity?.isFinishing == true) return

        progressDialogIsShowing = false
        (binding as FragmentOrderBinding?)?.progressContainer?.gone()
    }

    private fun getOrder_v2(hashId: String?) {
        // Same flow as getOrder. It is chosen by onRefreshResult when the new-accounting flag is
        // on, and it returns early when detached instead of wrapping the work in activity?.let.
        orderApiViewModel?.getOrder_v2(hashId ?: return)?.observe(
            this,
            CustomObserver(
                object : CustomObserver.ResultListener<OrderModel> {
                    override fun onException(e: Exception) {
                        closeProgressDialog()
                        if (activity == null) return
                        handleApiException(e)
                    }

                    // Display steps run in the same order as in getOrder. The model is stored
                    // first because all of them read it.
                    override fun onSuccess(data: OrderModel?) {
                        if (activity == null) return
                        if (data != null) {
                            sharedViewModel.orderModel = data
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

                            // Orders that still wait for the seller are marked as seen
                            if (data.orderStatus != null && (
                                    data.orderStatus?.id.toString() == AppEnums.OrderStatusProcessingEnum.NEW_ORDER.value ||
                                            data.orderStatus?.id.toString() == AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value ||
                                            data.orderStatus?.id.toString() == AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value
                                    )
                            )
                                setOrderSeenStatus()
                        } else {
                            showToast(getString(R.string.err_no_order_found_with_given_id))
                            activity?.finish()
                        }
                    }
                }
            )
        )
    }

    /**
     * False for settled, definitively dissatisfied and cancelled-before-posting orders. It is true
     * while no order or status is loaded, because null differs from each of those values.
     */
    private val showCustomerInfo: Boolean
        get() = sharedViewModel.orderModel?.orderStatus?.id != AppEnums.OrderStatusCompletedEnum.IS_SETTLED.value && sharedViewModel.orderModel?.orderStatus?.id != AppEnums.OrderStatusCompletedEnum.DEFINITIVE_DISSATISFACTION.value && sharedViewModel.orderModel?.orderStatus?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value

    private fun goToProfile(userID: String) {
        // Opens the customer screen by user id and logs the id of the order's user.
        mainViewModel?.pushFragment(CustomerFragment.newInstance(CustomerFragment.IdType.USER_ID, userID))
        logEvent("orderShowCustomerProfile", sharedViewModel.orderModel?.user?.id)
    }

    private fun initBalanceAmount(
        accountingBinding: LayoutAccountingNewBinding?,
        balanceReport: OrderModel.AccountDataModel,
    ) {
        // Each total is converted from rial to toman and then grouped with delimiters for display.
        accountingBinding?.txtBalanceCostProductTitle?.text = balanceReport.productBalance.total.title
        accountingBinding?.txtBalanceCostProductAmount?.text = balanceReport.productBalance.total.amount.rialToToman().addDelimiter()
        // The lists are set up after the totals. An empty list leaves its expand button without
        // any action.
        initBalanceProductReportItemList(accountingBinding, balanceReport.productBalance.reportItems)

        accountingBinding?.txtBalanceCostShippingTitle?.text = balanceReport.shippingBalance.total.title
        accountingBinding?.txtBalanceCostShippingAmount?.text = balanceReport.shippingBalance.total.amount.rialToToman().addDelimiter()
        initBalanceShippingReportItemList(accountingBinding, balanceReport.shippingBalance.reportItems)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initBalanceProductReportItemList(
        binding: LayoutAccountingNewBinding?,
        reportItems: List<OrderModel.AccountDataModel.ReportItem?>,
    ) {
        // An empty list returns before a click listener or adapter is set. Otherwise the button
        // toggles the list container, rotating the arrow to 180° when opening and back to 0° when
        // closing. Null entries are dropped before mapping.
        when {
            reportItems.isEmpty() -> return
            else -> {
                binding?.btnBalanceProductCost?.setOnClickListener {
                    when {
                        binding.BalanceProductCostReportListContainer.visibility == View.VISIBLE -> {
                            binding.BalanceProductCostReportListContainer.visibility = View.GONE
                            binding.imgBalanceProductCostArrow.animate().rotation(0f).start()
                        }
                        else -> {
                            binding.BalanceProductCostReportListContainer.visibility = View.VISIBLE
                            binding.imgBalanceProductCostArrow.animate().rotation(180f).start()
                        }
                    }
                }
                binding?.recBalanceProductCost?.adapter = OrderAccountingDetailsAdapter(
                    OrderMapper().mapNewAccountModelReportItemList(reportItems.filterNotNull()),
                )
                // A fresh adapter is set on every load, and the full refresh repaints it.
                binding?.recBalanceProductCost?.adapter?.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initBalanceShippingReportItemList(
        binding: LayoutAccountingNewBinding?,
        reportItems: List<OrderModel.AccountDataModel.ReportItem?>,
    ) {
        when {
            // Same toggle-and-list pattern as the product balance list, for the shipping balance
            // items.
            reportItems.isEmpty() -> return
            else -> {
                binding?.btnBalanceShippingCost?.setOnClickListener {
                    when {
                        binding.shippingBalanceCostReportListContainer.visibility == View.VISIBLE -> {
                            binding.shippingBalanceCostReportListContainer.visibility = View.GONE
                            binding.imgBalanceShippingCostArrow.animate().rotation(0f).start()
                        }
                        else -> {
                            binding.shippingBalanceCostReportListContainer.visibility = View.VISIBLE
                            binding.imgBalanceShippingCostArrow.animate().rotation(180f).start()
                        }
                    }
                }
                binding?.recBalanceShippingCost?.adapter = OrderAccountingDetailsAdapter(
                    OrderMapper().mapNewAccountModelReportItemList(reportItems.filterNotNull()),
                )
                binding?.recBalanceShippingCost?.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initFinanceAmount(
        accountingBinding: LayoutAccountingNewBinding?,
        financialReport: OrderModel.AccountDataModel,
    ) {
        // Finance totals use the same rial-to-toman conversion and delimiter formatting as the
        // balance totals.
        accountingBinding?.txtFinanceCostProductTitle?.text = financialReport.productCost.total.title
        accountingBinding?.txtFinanceCostProductAmount?.text = financialReport.productCost.total.amount.rialToToman().addDelimiter()
        initFinanceProductReportItemList(accountingBinding, financialReport.productCost.reportItems)

        accountingBinding?.txtFinanceCostShippingTitle?.text = financialReport.shippingCost.total.title
        accountingBinding?.txtFinanceCostShippingAmount?.text = financialReport.shippingCost.total.amount.rialToToman().addDelimiter()
        initFinanceShippingReportItemList(accountingBinding, financialReport.shippingCost.reportItems)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initFinanceProductReportItemList(
        binding: LayoutAccountingNewBinding?,
        reportItems: List<OrderModel.AccountDataModel.ReportItem?>,
    ) {
        when {
            // Same toggle-and-list pattern for product cost items. An empty list leaves the button
            // inert.
            reportItems.isEmpty() -> return
            else -> {
                binding?.btnProductCost?.setOnClickListener {
                    when {
                        binding.productCostReportListContainer.visibility == View.VISIBLE -> {
                            binding.productCostReportListContainer.visibility = View.GONE
                            binding.imgFinanceProductCostArrow.animate().rotation(0f).start()
                        }
                        else -> {
                            binding.productCostReportListContainer.visibility = View.VISIBLE
                            binding.imgFinanceProductCostArrow.animate().rotation(180f).start()
                        }
                    }
                }
                binding?.recProductCost?.adapter = OrderAccountingDetailsAdapter(
                    OrderMapper().mapNewAccountModelReportItemList(reportItems.filterNotNull()),
                )
                binding?.recProductCost?.adapter?.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initFinanceShippingReportItemList(
        binding: LayoutAccountingNewBinding?,
        reportItems: List<OrderModel.AccountDataModel.ReportItem?>,
    ) {
        when {
            // Same toggle-and-list pattern for shipping cost items.
            reportItems.isEmpty() -> return
            else -> {
                binding?.btnShippingCost?.setOnClickListener {
                    when {
                        binding.shippingCostReportListContainer.visibility == View.VISIBLE -> {
                            binding.shippingCostReportListContainer.visibility = View.GONE
                            binding.imgFinanceShippingCostArrow.animate().rotation(0f).start()
                        }
                        else -> {
                            binding.shippingCostReportListContainer.visibility = View.VISIBLE
                            binding.imgFinanceShippingCostArrow.animate().rotation(180f).start()
                        }
                    }
                }
                binding?.recShippingCost?.adapter = OrderAccountingDetailsAdapter(
                    OrderMapper().mapNewAccountModelReportItemList(reportItems.filterNotNull()),
                )
                binding?.recShippingCost?.adapter?.notifyDataSetChanged()
            }
        }
    }

 private fun isDeliveryTimeReached(): Boolean {
        // Milliseconds from now to the delivery date. A negative value means the date has passed.
        // With no date, delivery counts as not reached.
        val deliveryDate = sharedViewModel.orderModel?.parcelData?.deliveryDate
        val remainingTime = deliveryDate?.let {
            Utils.getDateDiffsFromNow(
                it,
                Utils.Unit.MILLISECONDS
            )
        }
        return if (remainingTime != null) {
            remainingTime < 0
        } else false
    }

    private fun sendWithDelayClicked(selectProblemTypeDialog: BottomSheetDialog, orderFragment: OrderFragment, view: View) {
        // The sheet is dismissed before the next screen opens, so it does not stay on top.
        selectProblemTypeDialog.dismiss()
        orderFragment.showSendWithDelayDialog()
    }

private fun haveIssueClicked(selectProblemTypeDialog: BottomSheetDialog, orderFragment: OrderFragment, view: View) {
        selectProblemTypeDialog.dismiss()
        orderFragment.showHaveIssueFragment()
    }

    private fun cancelOrderClicked(selectProblemTypeDialog: BottomSheetDialog, orderFragment: OrderFragment, view: View) {
        selectProblemTypeDialog.dismiss()
        orderFragment.showCancelOrderDialog()
    }

    /**
     * The order id must be numeric, because parseInt throws on any other text. The defaults mean a
     * new entry: empty strings and -1 for no attachment. The listener is attached right after
     * show() and reacts to the sheet's success.
     */
    private fun openAddTrackingInfoBottomSheet(orderId: String, shippingMethodId: Int, isEdit: Boolean, photoLink: String = "", phoneNumber: String = "", trackingCode: String = "", attachmentId: Long = -1L, postReceiptId: String = "") {
        val orderIdInt: Int = Integer.parseInt(orderId)
        val addTrackingInfoBottomSheet = AddTrackingOrderInfoBottomSheet.newInstance(
            orderIdInt, shippingMethodId, isEdit, photoLink, phoneNumber, trackingCode, attachmentId, postReceiptId
        )
        addTrackingInfoBottomSheet.show(childFragmentManager, "")
        addTrackingInfoBottomSheet.setListener(AddTrackingSuccessListener(addTrackingInfoBottomSheet, this, shippingMethodId, isEdit))
    }

    private fun openBarcodeScanner() {
        activity?.let {
            // Without camera permission it only asks for it, and the scanner starts later from
            // onRequestPermissionsResult. With permission it starts the scanner and waits for
            // onActivityResult.
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            } else {
                val intent = Intent(activity, BarcodeScannerActivity::class.java)
                startActivityForResult(
                    intent,
                    REQUEST_PERMISSION_BARCODE
                )
            }
        }
    }

    private fun openCallActivity(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        // Adds "+" before the trimmed number. Combined with getInternationalFormat, "0123" is
        // dialled as "tel:+98123".
        intent.data = Uri.parse("tel:+${phone?.trim { it <= ' ' }}")
        startActivity(intent)
    }

    private fun openCourierMethodModal(shippingMethod: ShippingMethodItem?) {
        val viewModel = viewModel
        val cityId = sharedViewModel.orderModel?.city?.id
        // A null shipping method returns without showing anything. The sheet is told whether the
        // order's city is the vendor's own city.
        ChangeCourierMethodBottomSheet.newInstance(
            shippingMethod ?: return,
            cityId == viewModel.getVendorCityId()
        ).apply {
            listener = object : ChangeCourierMethodBottomSheet.CourierMethodChangeListener {
                override fun onShippingMethodChanged(shippingMethod: ShippingMethodItem) {
                    // Transit and peyk need sender details, so they open the tracking-info sheet,
                    // and its !! throws if no order id is loaded. Any other method becomes the
                    // chosen courier: its id overrides the parcel's method and the collection
                    // estimate is reset.
                    if (shippingMethod.id == CourierMethod.SEND_BY_TRANSIT.id ||
                        shippingMethod.id == CourierMethod.SEND_BY_PEYK.id
                    ) {
                        openAddTrackingInfoBottomSheet(
                            this@OrderFragment.sharedViewModel.orderModel?.id!!,
                            shippingMethod.id, false
                        )
                    } else {
                        stubBinding?.orderDetailTimelineView?.shippingMethod = shippingMethod
                        courierShippingMethodId = viewModel.getShippingMethodIdFromCourierMethod(shippingMethod)
                        resetRequestParcelCollectionViews()
                        stubBinding?.orderDetailTimelineView?.updateViews()
                        logEvent(
                            "orderOnCourierMethodChanged",
                            this@OrderFragment.sharedViewModel.orderModel?.id
                        )
                    }
                }
            }
        }.show(childFragmentManager, null)
    }

    private fun openEditTrackingCodeBottomSheet() {
        // Only a first receipt with an id can be edited. Its tracking code, the order id and the
        // parcel shipping method id are then forced non-null, and the ids must be numeric.
        if (sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.id != null) {
            val bottomSheetEditTrackingCode =
                EditTrackingCodeBottomSheet.newInstance(
                    sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.id!!,
                    sharedViewModel.orderModel?.postReceipts?.first()?.trackingCode!!,
                    sharedViewModel.orderModel?.id!!.toInt(),
                    sharedViewModel.orderModel?.parcelData?.shippingMethod?.id!!.toInt()
                )
            bottomSheetEditTrackingCode.show(childFragmentManager, "")
            bottomSheetEditTrackingCode.setListener(EditTrackingSuccessListener(bottomSheetEditTrackingCode, this))
        }
    }

    private fun onRefreshResult(result: DataWrapper<*>?) {
        // Second stage of refresh. A result with an exception, or one missing, counts as "cannot
        // cancel". The order fetch still follows in both cases.
        val canCancelItemsResponse =
            if (result?.hasException() == false) result.data as CanCancelItemsResponse? else null
        canCancelItems = canCancelItemsResponse?.result == true
        stubBinding?.orderDetailTimelineView?.canCancelItems = canCancelItems
        // The new-accounting flag decides which fetch runs, and each ends in showAccountingDetails
        // with the matching layout.
        if (mainViewModel?.featureFlagsRepository?.accountingConfig?.newAccounting == true) {
            hashId?.let { getOrder_v2(it) }
        } else {
            hashId?.let {
                getOrder(
                    it
                )
            }
        }
    }

    private fun requestParcelCollection(btnRequestParcelCollection: MaterialButton) {
        // The button is hidden and the overlay shown before the request starts. The listener
        // receives the button and this fragment to handle the result.
        sharedViewModel.orderModel?.id?.let {
            btnRequestParcelCollection.visibility = View.GONE
            showProgressDialog()
            viewModel.requestParcelCollection(it).observe(
                this,
                CustomObserver(RequestParcelCollectionListener(btnRequestParcelCollection, this))
            )
        }
    }

    private fun resetRequestParcelCollectionViews() {
        // Drops any calculated cost and message and returns to the original weight, with the
        // gateway weight preferred. Called after the courier method changes.
        stubBinding?.orderDetailTimelineView?.requestParcelCollectionCalculatedCostMode = false
        stubBinding?.orderDetailTimelineView?.requestParcelCollectionWeight =
            sharedViewModel.orderModel?.parcelData?.postGateway?.weight ?: sharedViewModel.orderModel?.parcelData?.weight
        stubBinding?.orderDetailTimelineView?.requestParcelCollectionWeightDifferentFromOriginWeight =
            null
        stubBinding?.orderDetailTimelineView?.requestParcelCollectionCost = null
        stubBinding?.orderDetailTimelineView?.requestParcelCollectionMessage = null
    }

    private fun scrollToItemListRecycler() {
        val finalY = stubBinding?.orderedProductsListCardView?.top
        finalY?.let { stubBinding?.nestedScrollViewOrder?.smoothScrollTo(0, it) }
    }

    private fun sendConfirmation(
        trackCode: String?,
        shippingMethod: ShippingMethodItem,
        view: MaterialButton
    ) {
        // Three routes. Methods that need a code reject an empty one with a toast worded for Tipax
        // or for other methods; virtual shipping confirms without a code; peyk and transit open
        // the tracking-info sheet.
        if (shouldGetPostTrackingCodeFromUser()) {
            if (TextUtils.isEmpty(trackCode)) {
                if (shippingMethod.id == CourierMethod.SEND_BY_TIPAX.id) {
                    showToast(getString(R.string.err_enter_shipping_receipt_tipax_tracking_code))
                } else {
                    showToast(getString(R.string.err_enter_shipping_receipt_tracking_code))
                }
            } else {
                val bottomSheetConfirm = ConfirmSendInfoBottomSheet()
                bottomSheetConfirm.show(childFragmentManager, "")
                // trackCode is non-null here, because TextUtils.isEmpty treats null as empty and
                // that case was handled above.
                bottomSheetConfirm.listener = SendConfirmationWithTrackCodeListener(bottomSheetConfirm, this, trackCode!!, view)
            }
        } else {
            if (shippingMethodId ==
                BusinessEnums.ShippingMethod.VIRTUAL_SHIPPING_METHOD.code
            ) {
                val bottomSheetConfirm = ConfirmSendInfoBottomSheet()
                bottomSheetConfirm.show(childFragmentManager, "")
                bottomSheetConfirm.listener = SendConfirmationWithoutTrackCodeListener(bottomSheetConfirm, this, view)
            } else {
                openAddTrackingInfoBottomSheet(sharedViewModel.orderModel!!.id!!, shippingMethod.id, false)
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun setOrderSeenStatus() {
        // The request is sent without observing its result, so a failure does not show on screen.
        val hashId: String? = sharedViewModel.orderModel?.hashId
        if (hashId != null) {
            orderApiViewModel?.setOrderSeenStatus(hashId)
        }
    }

    fun setPostedOrder(trackCode: String?, btnSubmitShipping: View) {
        // The button is hidden once both ids are known and passed to SetPostedOrderObserver,
        // which receives the request result.
        val shippingMethodId: String? = shippingMethodId
        // Nothing happens unless both the shipping method id and the order id are known. Both must
        // be numeric text, because toInt throws otherwise.
        if (shippingMethodId != null) {
            val shippingMethodIdInt = shippingMethodId.toInt()
            val id: String? = sharedViewModel.orderModel?.id
            if (id != null) {
                btnSubmitShipping.visibility = View.GONE
                showProgressDialog()
                val status = "(" + id + ", " + trackCode + ", " + shippingMethodIdInt + ')'
                val setPostedOrderResponseModelModelObservable = orderApiViewModel?.setPostedOrder(
                    SetPostedOrderModel(
                        id.toInt(),                        trackCode,
                        shippingMethodIdInt
                    )
                )
                if (setPostedOrderResponseModelModelObservable != null) {
                    // The observer gets the hidden button and this fragment so that it can react
                    // to the request result.
                    setPostedOrderResponseModelModelObservable.observe(this, ShippingSubmitObserver(btnSubmitShipping, this))
                }
            }
        }
    }

    private fun setupBackButton() {
        if (activity != null) {
            // The back button uses a forward-arrow icon in black at action-bar size, and a tap
            // pops this fragment.
            binding?.orderToolbar?.imageBackButton?.setImageDrawable(IconDrawable(activity, MaterialIcons.md_arrow_forward).colorRes(ir.bratera.bratera.R.color.black).actionBarSize())
            binding?.orderToolbar?.imageBackButton?.setOnClickListener(View.OnClickListener { onBackButtonClick() })
        }
    }

    private fun setupOrderedProductsRecyclerView() {
        if (activity != null) {
            stubBinding?.orderedProductsListRecyclerview?.layoutManager = LinearLayoutManager(activity)
            stubBinding?.orderedProductsListRecyclerview?.isNestedScrollingEnabled = false
            // The method runs on every order load, so the vertical divider (orientation 1) is
            // added only when the list has no decoration yet.
            if (stubBinding?.orderedProductsListRecyclerview?.itemDecorationCount == 0)
                stubBinding?.orderedProductsListRecyclerview?.addItemDecoration(DividerItemDecoration(activity, 1))
        }
    }

    private fun shouldGetPostTrackingCodeFromUser(): Boolean {
        val shippingMethodId: String? = shippingMethodId
        // True for every method except peyk, transit and virtual shipping. A null method id also
        // counts as needing a code.
        return !(shippingMethodId == BusinessEnums.ShippingMethod.PEYK_SHIPPING_METHOD.code || shippingMethodId == BusinessEnums.ShippingMethod.TRANSIT_SHIPPING_METHOD.code || shippingMethodId == BusinessEnums.ShippingMethod.VIRTUAL_SHIPPING_METHOD.code)
    }

    private fun showBalanceItems(order: OrderModel?, accountingBinding: LayoutAccountingNewBinding?) {
        // The status id must be numeric, because toInt throws otherwise. It is compared with the
        // id of the customer-satisfaction filter.
        val isCustomerSatisfactionPeriod: Boolean = order?.orderStatus?.id?.toInt() == OrderFilterFactory.OrderFilter.CUSTOMER_SATISFACTION.id
        // financialReport_v2 must be present, because !! throws otherwise. Example: shipping
        // balance 0 plus product balance 5000 gives 5000 > 0, so the hint shows during the
        // satisfaction period.
        val hasBalanceItems: Boolean = (order?.financialReport_v2!!.shippingBalance.total.amount ?: 0) + (order.financialReport_v2!!.productBalance.total.amount ?: 0) > 0
        if (isCustomerSatisfactionPeriod && hasBalanceItems) {
            accountingBinding?.balanceHint?.visible()
            accountingBinding?.txtReportFinancial?.visible()
        } else {
            accountingBinding?.balanceHint?.gone()
            accountingBinding?.txtReportFinancial?.gone()
        }
        // The report link opens a web view for the order id, whether or not it is currently
        // visible.
        accountingBinding?.txtReportFinancial?.setOnClickListener(View.OnClickListener {
            run {
                mainViewModel?.pushFragment(WebViewFragment.newInstance("https://vendor.marketplace.example/financials/report?invoiceId=" + order?.id))
            }
        })
    }

    private fun showCancelOrderRequestItem() {
        // Looks for items that are not cancelled and have an open customer cancel request. At the
        // first one found it scrolls to the product list after 200 ms, giving the list time to lay
        // out, and stops.
        sharedViewModel.orderModel?.items?.forEach { item ->
            if (item?.exactStatus?.status?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value) {
                if (item?.feedbackStatus?.status?.id == AppEnums.OrderStatusProcessingEnum.CANCEL_REQUEST_FROM_CUSTOMER.value) {
                    Handler(Looper.getMainLooper()).postDelayed({ scrollToItemListRecycler() }, 200)
                    return
                }
            }
        }
    }

    private fun showCancelOrderDialog() {
        // Does nothing while cancellation is not allowed or the order has no items.
        if (canCancelItems && sharedViewModel.orderModel?.items != null) {
            val cancelOrderFragment = CancelOrderFragment.newInstance()
            cancelOrderFragment.setCancelItemsListener(this)
            mainViewModel?.pushFragment(cancelOrderFragment)
            logEvent("orderOnCancelOrderClicked", sharedViewModel.orderModel?.id)
        }
    }

    private fun showBasicInfoProfileClick(orderModel: OrderModel, fragment: OrderFragment, view: View) {
        orderModel.user?.id?.let {
            fragment.goToProfile(it)
        }
    }

    private fun showBasicInfoCallClick(fragment: OrderFragment, orderModel: OrderModel, view: View) {
        fragment.openCallActivity(fragment.getInternationalFormat(orderModel.recipientMobile))
    }

    private fun showBasicInfoCopyAddressClick(fragment: OrderFragment, address: String, view: View) {
        if (fragment.context != null) {
            Utils.copyTextToClipboard(fragment.context, address)
            fragment.showToast(fragment.getString(R.string.address_copied_in_clipboard))
        }
    }

    private fun showBasicInfoChatClick(fragment: OrderFragment, orderModel: OrderModel, view: View) {
        // Chat opens only when its feature flag is on. Otherwise a fixed message is shown as a
        // toast.
        if (fragment.mainViewModel?.chatFeatureFlag() == true) {
            fragment.mainViewModel?.pushFragment(
                ChatContainerFragment.newInstance(
                    null,
                    orderModel.user?.hashId,
                    orderModel.user?.id?.toLongOrNull(),
                    null,
                    MessageSourceScreen.OrderVendor
                )
            )
            fragment.logEvent("orderDetailConversationButtonClicked", orderModel.id)
        } else {
            fragment.showToast("هم اکنون پیام ها در دسترس نیست")
        }
    }

    private fun showBasicInfoAvatarClick(orderModel: OrderModel, fragment: OrderFragment, view: View) {
        orderModel.user?.id?.let {
            fragment.goToProfile(it)
        }
    }

    private fun showBasicInfoUserClick(orderModel: OrderModel, fragment: OrderFragment, view: View) {
        orderModel.user?.id?.let {
            fragment.goToProfile(it)
        }
    }

    // ShowCase -------------------------------------------------------

    /**
     * Displays the coupon applied to the current order.
     *
     * If the shared order model has no coupon, hides the coupon view; otherwise populates the
     * coupon details, the used coupon code and the shipping related labels.
     *
     * @param coupon the order's coupon information, whose code is shown
     * @param binding the inflated layout binding for the coupon UI (may be null)
     */
    private fun showCouponInfo(coupon: OrderModel.Coupon?, binding: LayoutCouponInfoBinding?) {
        // Reads the coupon from the shared model, except for the code text, which comes from the
        // parameter. No coupon hides the whole coupon layout.
        if (sharedViewModel.orderModel?.coupon != null) {
            if (sharedViewModel.orderModel!!.coupon!!.results != null && sharedViewModel.orderModel!!.coupon!!.results!!.isNotEmpty()) {
                binding?.orderCouponDetailsRecyclerview?.layoutManager =
                    LinearLayoutManager(activity)
                binding?.orderCouponDetailsRecyclerview?.adapter =
                    OrderCouponDetailsAdapter(sharedViewModel.orderModel!!.coupon!!.results!!)
                binding?.orderCouponDetailsRecyclerview?.isNestedScrollingEnabled = false
            } else {
                binding?.orderCouponDetailsRecyclerview?.visibility = View.GONE
            }
            if (sharedViewModel.orderModel!!.coupon!!.code != null) {
                binding?.usedCouponCodeForOrderTextview?.text = coupon!!.code
                binding?.usedCouponCodeForOrderTextview?.visibility = View.VISIBLE
            } else {
                binding?.usedCouponCodeForOrderTextview?.visibility = View.GONE
            }
            val shouldShowShippingOption =
                sharedViewModel.orderModel!!.items?.isNotEmpty() == true
            if (shouldShowShippingOption) {
                val item = sharedViewModel.orderModel!!.items!![0]
                // Only the first item decides the shipping labels. An explicit false hides the
                // vendor free-shipping and commission labels, while null leaves them as they are.
                if (item.isFreeShipping != null && item.isFreeShipping == false) {
                    binding?.vendorFreeShippingTextview?.visibility = View.GONE
                    binding?.brateraFreeShippingCommissionTextview?.visibility = View.GONE
                }
                if (sharedViewModel.orderModel?.parcelData?.isWarehouse == true) {
                    binding?.warehouseShippingCostTextview?.visibility = View.VISIBLE
                    binding?.warehouseCostTextview?.visibility = View.VISIBLE
                } else {
                    binding?.warehouseShippingCostTextview?.visibility = View.GONE
                    binding?.warehouseCostTextview?.visibility = View.GONE
                }
                if (item.isFreeShipping != null) {
                    // The warehouse free-shipping label shows only for a free-shipping warehouse
                    // order. The early return skips the hide below.
                    if (item.isFreeShipping == true) {
                        if (sharedViewModel.orderModel?.parcelData?.isWarehouse == true) {
                            binding?.freeShippingFromWarehouseTextview?.visibility = View.VISIBLE
                            return
                        }
                    }
                    binding?.freeShippingFromWarehouseTextview?.visibility = View.GONE
                }
            }
        } else {
            binding?.root?.visibility = View.GONE
        }
    }

    /**
     * Shows the confirmation fragment for reporting a sending issue with the current order.
     *
     * Requires the current order model to contain a non-null `id` and a user with `id` and `hashId`.
     * When these are present, it pushes a ConfirmOrderSubmitProblemFragment (if a MainViewModel is
     * available) configured with the order and user identifiers and logs an
     * "orderOnHaveSendingIssueClicked" event.
     */
    private fun showHaveIssueFragment() {
        if (sharedViewModel.orderModel?.id != null && sharedViewModel.orderModel?.user?.id != null && sharedViewModel.orderModel?.user?.hashId != null) {
            mainViewModel?.pushFragment(
                ConfirmOrderSubmitProblemFragment.newInstance(
                    this@OrderFragment,
                    sharedViewModel.orderModel!!.id!!,
                    sharedViewModel.orderModel!!.user!!.id!!,
                    sharedViewModel.orderModel!!.user!!.hashId!!
                )
            )
            logEvent("orderOnHaveSendingIssueClicked", sharedViewModel.orderModel!!.id!!)
        }
    }

    /**
     * Displays the detailed "new accounting" section for the given order and hides the accounting details card.
     *
     * Inflates the new accounting stub if needed, populates finance and balance views, applies coupon styling,
     * and populates coupon info.
     *
     * @param order The order whose financial details will be displayed.
     */
    private fun showNewAccountingDetails(order: OrderModel) {
        stubBinding?.orderAccountingDetailsContainerCardview?.visibility = View.GONE
        // A Ref lets the inflate listener's lambda set the binding. inflate() calls the listener
        // synchronously, so the element is set before the lines below read it.
        val accountingBinding = Ref.ObjectRef<LayoutAccountingNewBinding>()
        stubBinding?.newAccountingStub?.setOnInflateListener { stub, inflatedView ->
            accountingBinding.element = LayoutAccountingNewBinding.bind(inflatedView)
            newAccountingBinding = accountingBinding.element
        }

        // A ViewStub detaches itself from its parent when inflated, so a non-null parent means it
        // has not been inflated yet; afterwards its visibility is changed and the earlier binding
        // is reused.
        if (stubBinding?.newAccountingStub?.parent != null) {
            stubBinding?.newAccountingStub?.inflate()
        } else {
            stubBinding?.newAccountingStub?.visibility = View.VISIBLE
            accountingBinding.element = newAccountingBinding
        }
        showBalanceItems(order, accountingBinding.element)
        // Both reports need financialReport_v2, because !! throws when the order lacks it.
        initFinanceAmount(accountingBinding.element, order.financialReport_v2!!)
        initBalanceAmount(accountingBinding.element, order.financialReport_v2)
        // Gives the coupon block inside the new layout its own light background before filling it.
        accountingBinding.element?.copounInfoLayout?.couponInfoContainerConstraintlayout?.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.rounded_corner_rectangle_light_blue_opacity5
                )
            }
        showCouponInfo(order.coupon, accountingBinding.element?.copounInfoLayout)
    }

    private fun showOldAccountingDetails(couponInfo:OrderModel.Coupon) {
        // Every branch ends in showCouponInfo. Only a non-empty report list shows the accounting
        // card, its list and the final amount in toman.
        sharedViewModel.orderModel?.financialReport?.reportItems?.let {
            if (!sharedViewModel.orderModel?.financialReport?.reportItems!!.isNullOrEmpty()) {
                stubBinding?.orderAccountingDetailsContainerCardview?.visibility = View.VISIBLE
                stubBinding?.orderAccountingDetailsNotAvailableWarningTextview?.visibility =
                    View.GONE
                stubBinding?.orderAccountingDetailsContainerRelativelayout?.visibility =
                    View.VISIBLE
                stubBinding?.orderAccountingDetailsRecyclerview?.layoutManager =
                    LinearLayoutManager(activity)
                stubBinding?.orderAccountingDetailsRecyclerview?.adapter =
                    OrderAccountingDetailsAdapter(sharedViewModel.orderModel!!.financialReport!!.reportItems!!)
                stubBinding?.orderAccountingDetailsRecyclerview?.isNestedScrollingEnabled = false

                // The final amount is written only when the total and its amount both exist.
                // Otherwise the text view keeps its previous value.
                sharedViewModel.orderModel!!.financialReport!!.total?.let {
                    it.amount?.let {
                        stubBinding?.finalOrderAmountTextview?.text = Utils.getFormattedPrice(
                            Utils.rialToToman(sharedViewModel.orderModel!!.financialReport!!.total!!.amount!!).toLong()
                        )
                    }
                }

                showCouponInfo(couponInfo,stubBinding?.copounInfoLayout)


            } else {
                stubBinding?.orderAccountingDetailsContainerCardview?.visibility = View.GONE
                stubBinding?.orderAccountingDetailsContainerRelativelayout?.visibility = View.GONE
                showCouponInfo(couponInfo,stubBinding?.copounInfoLayout)
            }
        }?:run {
            stubBinding?.orderAccountingDetailsContainerCardview?.visibility = View.GONE
            stubBinding?.orderAccountingDetailsContainerRelativelayout?.visibility = View.GONE

            showCouponInfo(couponInfo,stubBinding?.copounInfoLayout)
        }
    }

    private fun showOrderedProducts() {
        // The parcel's shipping cost is passed to the adapter unconverted, with 0 when it is
        // missing. This fragment is passed both as the first argument and as the product listener.
        val sendingPrice: Int = sharedViewModel.orderModel?.parcelData?.shippingCost ?: 0
        sharedViewModel.orderModel?.let {
            it.items?.let {
                val orderedProductsAdapter =
                    OrderedProductsAdapter(this, it, sendingPrice, this)
                stubBinding?.orderedProductsListRecyclerview?.adapter = orderedProductsAdapter
            }
        }
    }

    private fun showProgressDialog() {
        val activity: FragmentActivity? = getActivity()
        if (activity != null && !activity.isFinishing) {
            // onPause is the only place that sets the flag to true. Between onPause and onResume
            // this call therefore shows nothing, and onResume clears the flag before calling it.
            if (!progressDialogIsShowing) {
                (binding as FragmentOrderBinding?)?.progressContainer?.visible()
            }
        }
    }

    private fun showSendWithDelayButton(): Boolean {
        // False once an overdue agreement exists. Otherwise it is false as soon as a non-cancelled
        // item's feedback has data with no accept or reject answer yet. Example: one open answer
        // hides the option, and no items at all keep it.
        if ((AppEnums.OrderStatusProcessingEnum.OVERDUE_AGREEMENT_CUSTOMER.value != sharedViewModel.orderModel?.orderStatus?.id)
            && (AppEnums.OrderStatusProcessingEnum.OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR.value != sharedViewModel.orderModel?.orderStatus?.id)
        ) {
            sharedViewModel.orderModel?.let {
                it.items?.forEach { item ->
                    if (item.exactStatus?.status?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value) {
                        // An item whose feedback still has no accept/reject answer hides the button
                        item.feedbackStatus?.moreData?.let {
                            if (it.isAccept == null) {
                                return false
                            }
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    private fun showSendWithDelayDialog() {
        // Needs both items and a due date. Without either the delay screen does not open.
        if (!(sharedViewModel.orderModel != null && sharedViewModel.orderModel!!.items != null)) {
            return
        }
        if (!(sharedViewModel.orderModel != null && sharedViewModel.orderModel!!.due != null)) {
            return
        }
        val allowedItems: MutableList<OrderModel.Item?> = ArrayList()
        for (item: OrderModel.Item in sharedViewModel.orderModel!!.items!!) {
            if (item.exactStatus?.status?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value) {
                allowedItems.add(item)
            }
        }
        // The delay screen reports back through sendWithDelayItems, because this fragment is its
        // listener.
        val sendWithDelayFragment:SendWithDelayFragment = SendWithDelayFragment.newInstance()
        sendWithDelayFragment.setSendWithDelayListener(this)
        mainViewModel?.pushFragment(sendWithDelayFragment)
        logEvent("orderOnSendOrderWithDelayClicked", sharedViewModel.orderModel!!.id)
    }

    private fun showShippingReceiptInfo() {
        // Only the first receipt is shown. Without one, only the tracking-code block is hidden.
        sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.let { postReceipts: OrderModel.PostReceipt ->
            stubBinding?.let { binding: LayoutOrderBinding ->
                if (postReceipts.shippingMethodId != CourierMethod.SEND_BY_PEYK.id &&
                    postReceipts.shippingMethodId != CourierMethod.SEND_BY_TRANSIT.id
                ) {
                    binding.shippingReceiptTrackingCodeLayout.visibility =
                        View.VISIBLE
                    binding.shippingReceiptTrackingCodeTextview.text =
                        postReceipts.trackingCode
                    binding.btnTrackingOrder.visibility = View.VISIBLE
                    binding.btnTrackingOrder.setOnClickListener {
                        trackOrderInPostSite(
                            sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.shippingMethod,
                            postReceipts.trackingLink,
                            postReceipts.trackingCode
                        )
                    }
                    binding.btnEditTrackingCode.setOnClickListener { view: View ->
                        openEditTrackingCodeBottomSheet()
                    }
                } else {
                    // For peyk and transit, edit reopens the tracking-info sheet in edit mode with
                    // the saved values. The order id and the receipt's shipping method id and id
                    // must be present, because !! throws otherwise.
                    binding.btnEditTrackingCode.setOnClickListener { v: View ->
                        openAddTrackingInfoBottomSheet(
                            orderId = sharedViewModel.orderModel!!.id!!,
                            shippingMethodId = postReceipts.shippingMethodId!!,
                            isEdit = true,
                            photoLink = postReceipts.attachmentLinkSmall
                                ?: "",
                            phoneNumber = postReceipts.phoneNumber
                                ?: "",
                            trackingCode = postReceipts.trackingCode
                                ?: "",
                            attachmentId = postReceipts.attachmentId
                                ?: -1L,
                            postReceiptId = postReceipts.id!!
                        )
                    }
                    binding.btnCall.visibility =
                        if (postReceipts.phoneNumber.isNullOrBlank()) View.GONE else View.VISIBLE
                    // The button label uses one fixed word for peyk and another for every other
                    // method. The number is dialled in international form.
                    binding.btnCall.text = getString(
                        R.string.callWith,
                        if (postReceipts.shippingMethodId != CourierMethod.SEND_BY_PEYK.id) "باربری" else "پیک"
                    )
                    binding.btnCall.setOnClickListener { view: View ->
                        openCallActivity(getInternationalFormat(postReceipts.phoneNumber))
                    }
                    // The freight number appears only for transit, and only when a code exists.
                    if (postReceipts.shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id) {
                        binding.txtFreightNumberHeader.visibility =
                            if (postReceipts.trackingCode.isNullOrBlank()) View.GONE else View.VISIBLE
                        binding.txtFreightNumber.visibility =
                            if (postReceipts.trackingCode.isNullOrBlank()) View.GONE else View.VISIBLE
                        binding.txtFreightNumber.text = postReceipts.trackingCode
                    }
                    binding.txtImageTitle.visibility =
                        if (postReceipts.attachmentLinkSmall.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.imageFreight.visibility =
                        if (postReceipts.attachmentLinkSmall.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.txtImageTitle.text = getString(
                        R.string.freightPhotoTitle,
                        if (postReceipts.shippingMethodId != CourierMethod.SEND_BY_PEYK.id) "بارنامه" else "اطلاعات ارسال با پیک"
                    )
                    Glide.with(requireContext())
                        .load(postReceipts.attachmentLinkSmall)
                        .placeholder(R.drawable.drawable_picture_placeholder)
                        .into(binding.imageFreight)
                    binding.imageFreight.setOnClickListener { v: View? ->
                        val photosDialog =
                            GalleryDialogFragment.newInstance(
                                0, ArrayList<String>().apply {
                                    // The gallery opens at index 0 with the large image. The large
                                    // link must be present when the thumbnail is tapped.
                                    add(postReceipts.attachmentLinkLarge!!)
                                }, arrayListOf()
                            )
                        photosDialog.show(childFragmentManager, "")
                    }
                }
                binding.trackingCodeNotEditable.visibility = View.GONE
                binding.btnEditTrackingCode.visibility = View.GONE
                // Both edit controls are hidden first. An editable flag then shows either the edit
                // button or the "not editable" note, and a null flag keeps both hidden.
                postReceipts.editable?.let { editable ->
                    binding.trackingCodeNotEditable.visibility =
                        if (!editable) View.VISIBLE else View.GONE
                    binding.btnEditTrackingCode.visibility =
                        if (editable) View.VISIBLE else View.GONE
                }
                // Completed orders can no longer have their tracking code edited
                for (status in AppEnums.OrderStatusCompletedEnum.values()) {
                    // Any completed status hides the edit button, even when the receipt says it is
                    // editable.
                    if (status.value == sharedViewModel.orderModel?.orderStatus?.id) {
                        binding.btnEditTrackingCode.visibility = View.GONE
                    }
                }
            }
        } ?: run {
            stubBinding?.apply {
                shippingReceiptTrackingCodeLayout.visibility =
                    View.GONE
            }
        }
    }

    private fun showTrackingCodeEditText() {
        sharedViewModel.orderModel?.let { parentOrder: OrderModel ->
            parentOrder.orderStatus?.id?.let { orderStatus: String ->
                if (shouldGetPostTrackingCodeFromUser()) {
                    stubBinding?.orderDetailTimelineView?.showTrackerBox(orderStatus)
                } else {
                    stubBinding?.orderDetailTimelineView?.hideTrackerBox(
                        orderStatus
                    )
                }
            }
        }
    }

    private fun submitOrderPreparation(btnSubmitPreparation: Button) {
        // Needs a loaded order id in numeric form. The button is hidden and the overlay shown
        // before the request, and the observer handles the result.
        sharedViewModel.orderModel?.id?.let { id ->
            btnSubmitPreparation.visibility = View.GONE
            showProgressDialog()
            orderApiViewModel?.setPreparationOrder(id.toInt())?.observe(
                this, PreparationSubmitObserver(btnSubmitPreparation, this)
            )
        }
    }

    private fun submitParcelCollection(btnSubmitParcelCollection: MaterialButton) {
        // Same pattern for parcel collection: hide the button, show the overlay, then pass the
        // button and this fragment to the result listener.
        sharedViewModel.orderModel?.id?.let { id ->
            btnSubmitParcelCollection.visibility = View.GONE
            showProgressDialog()
            viewModel.submitParcelCollection(id).observe(
                this, CustomObserver(
                    SubmitParcelCollectionListener(btnSubmitParcelCollection, this)
                )
            )
        }
    }

    private fun trackOrderInPostSite(
        shippingMethod: String?,
        trackingLink: String?,
        trackingCode: String?
    ) {
        // Without a context it returns before opening or logging. A blank tracking link falls back
        // to a fixed tracking page.
        WebViewUtils.openLinkChromeCustomTab(
            this.context ?: return,
            if (trackingLink.isNullOrBlank()) {
                "http://tracking.post.ir"
            } else {
                trackingLink
            }
        )
        logEvent("OrderShowTrackingStatusInPostSite", trackingCode)
    }

    // Falls back to the shipping method of the order's parcel when no courier method was chosen.
    val shippingMethodId: String?
        get() = courierShippingMethodId
            ?: sharedViewModel.orderModel?.parcelData?.shippingMethod?.id

    override fun cancelOrder(id: String) {
        // Success needs no exception and a true result, and then the order reloads with the
        // overlay. Every other outcome shows an error dialog with the exception message, or an
        // empty text when there is none.
        showProgressDialog()
        orderApiViewModel?.determineCancelOrderRequest(
            DetermineCancelRequestModel(id.toInt())
        )?.observe(
            this@OrderFragment,
            Observer { response ->
                closeProgressDialog()
                val errorMessage =
                    getString(R.string.error_cancelling_order)
                if (!response.hasException()) {
                    val data = response.data
                    if (data != null && data.result) {
                        refresh(true)
                        return@Observer
                    }
                }
                showSimpleDialog(errorMessage, response.exception?.message ?: "")
            }
        )
    }

    override fun onCheckoutClicked() {
        // Opens the settlement report in a web view and logs it against the order id.
        mainViewModel?.pushFragment(
            WebViewFragment.newInstance(
                "https://vendor.shop.example/financials?client=app"
            )
        )
        logEvent("orderOpenSettlementReportFragment", sharedViewModel.orderModel?.id)
    }

    override fun onScanBarcodeClicked() {
        // Permission handling and the scan result continue in onRequestPermissionsResult and
        // onActivityResult.
        openBarcodeScanner()
        logEvent("orderOpenBarcodeScannerButton", sharedViewModel.orderModel?.id)
    }

    override fun onChangeCourierMethodClicked(
        state: OrderDetailTimelineView.TimelineState,
        shippingMethod: ShippingMethodItem,
        view: TextView
    ) {
        openCourierMethodModal(shippingMethod)
        logEvent(
            "orderOpenChangeCourierMethodClicked",
            sharedViewModel.orderModel?.id
        )
    }

    override fun onPrintPostInvoice(view: MaterialTextView) {
        sharedViewModel.orderModel?.let { orderModel ->
            val orderId = orderModel.id
            val hashId = orderModel.hashId
            // Needs both the order id and the hash id. Otherwise nothing is pushed or logged.
            if (orderId != null && hashId != null) {
                mainViewModel?.pushFragment(
                    PrintPostInvoiceFragment.newInstance(
                        orderId,
                        hashId.orEmpty()
                    )
                )
                logEvent("orderOnPrintPostInvoiceClicked", orderId)
            }
        }
    }

    override fun onSentClicked(
        trackCode: String?,
        shippingMethod: ShippingMethodItem,
        view: MaterialButton
    ) {
        // Validation and the choice of route happen in sendConfirmation.
        sendConfirmation(trackCode, shippingMethod, view)
        logEvent("orderOnSentClicked", sharedViewModel.orderModel?.id)
    }

    override fun onSendInTimeClicked(view: MaterialButton, progressBar: ProgressBar) {
        // Marks the order as in preparation through submitOrderPreparation, which hides the button
        // until the result arrives.
        submitOrderPreparation(view)
        logEvent(
            "orderOnSendInTimeClicked",
            sharedViewModel.orderModel?.id
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any error from stopping the countdown is reported to Sentry and swallowed, so
        // destruction goes on.
        try {
            stubBinding?.orderDetailTimelineView?.stopCountDown()
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    override fun onHaveSendingIssueClicked() {
        context?.let { context ->
            val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            val selectProblemTypeLayout: LayoutSelectProblemTypeBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.layout_select_problem_type,
                    null,
                    false
                )
            dialog.setContentView(selectProblemTypeLayout.root)

            selectProblemTypeLayout.selectProblemDialogCancel.setOnClickListener {
                dialog.dismiss()
            }

            // The delay option appears only when showSendWithDelayButton allows it.
            if (showSendWithDelayButton()) {
                selectProblemTypeLayout.sendWithDelayRequest.visible()
                selectProblemTypeLayout.sendWithDelayRequest.setOnClickListener {
                    sendWithDelayClicked(dialog, this, it)
                }
            } else {
                selectProblemTypeLayout.sendWithDelayRequest.gone()
            }

            selectProblemTypeLayout.otherProblems.setOnClickListener {
                haveIssueClicked(dialog, this, it)
            }

            // When cancellation is not allowed, the option stays visible but has no click listener
            // and is greyed out.
            if (this.canCancelItems) {
                selectProblemTypeLayout.cancelOrderRequest.setOnClickListener {
                    cancelOrderClicked(dialog, this, it)
                }
            } else {
                selectProblemTypeLayout.cancelOrderRequest.setOnClickListener(null)
                selectProblemTypeLayout.cancelOrderRequest.setTextColor(
                    ContextCompat.getColor(
                        selectProblemTypeLayout.cancelOrderRequest.context,
                        R.color.gray_dark
                    )
                )
            }

            dialog.show()
        }
    }

    override fun onCustomerSatisfactionHelpClicked() {
        context?.let { context ->
            WebViewUtils.openLinkChromeCustomTab(
                context,
                "https://help.shop.example/vendor/the-problem"
            )
        }
        logEvent(
            "orderCustomerSatisfactionHelpClicked",
            sharedViewModel.orderModel?.id
        )
    }

    override fun onOrderTrackingInPostSiteClicked() {
        // Only a first receipt with a tracking code starts tracking. Otherwise nothing happens.
        sharedViewModel.orderModel?.let { order ->
            order.postReceipts?.let { postReceipt ->
                postReceipt.firstOrNull()?.let { receipt ->
                    receipt.trackingCode?.let { trackingCode ->
                        val shippingMethod =
                            sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.shippingMethod
                        val trackingLink =
                            sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.trackingLink
                        trackOrderInPostSite(shippingMethod, trackingLink, trackingCode)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted first result retries the scanner, and a denial does nothing. The code 2
        // matches REQUEST_PERMISSION_CAMERA, which openBarcodeScanner sends.
        if (requestCode == START_SCANNER_PERMISSIONS_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            openBarcodeScanner()
        }
    }

    override fun onRequestParcelCollection(view: MaterialButton) {
        requestParcelCollection(view)
        logEvent("orderOnRequestParcelCollectionClicked", sharedViewModel.orderModel?.id)
    }

    override fun onSubmitParcelCollectionClicked(view: MaterialButton) {
        submitParcelCollection(view)
        logEvent("orderOnSubmitParcelCollectionClicked", sharedViewModel.orderModel?.id)
    }

    override fun refresh() {
        // Listener reload, always with the progress overlay.
        refresh(true)
    }

    override fun sendSatisfactionLinkInChat() {
        // No feature flag returns before the spinner starts. The request runs once the lifecycle
        // reaches STARTED, and the spinner stops whatever the result.
        val featureFlags = mainViewModel?.featureFlagsRepository?.askForSubmittingSatisfaction
            ?: return
        val hashId = sharedViewModel.orderModel?.user?.hashId

        stubBinding?.orderDetailTimelineView?.getButtonSendLink()?.setShowProgressVisibility(true)
        lifecycleScope.launchWhenStarted {
            val result = orderApiViewModel?.sendMessageInChat(
                hashId.toString(),
                getOrderProcessBody(featureFlags),
            )
            stubBinding?.orderDetailTimelineView?.getButtonSendLink()?.setShowProgressVisibility(false)
            // Only a result whose data is exactly true counts as sent. Any other result shows a
            // failure toast through the app context.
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
        // An item without an id is skipped. The item id must be numeric.
        val itemId = item.id ?: return
        val wrapperLiveData = orderApiViewModel?.setOverdueAgreementRequest(
            OverdueAgreementRequestModel(delayDay.id, itemId.toInt(), description),
        )
        wrapperLiveData?.observe(this) { wrapper: DataWrapper<*> ->
            if (wrapper.hasException()) {
                val title = getString(R.string.error_submit_send_with_delay_order)
                val message = wrapper.exception?.message
                showSimpleDialog(title, message ?: "")
            }
        }
    }

    override fun showChatFragment() {
        try {
            val hashId = sharedViewModel.orderModel?.user?.hashId
            val id = sharedViewModel.orderModel?.user?.id
            // Opens chat with the order's customer by hash id and numeric user id. Any exception
            // is caught and the click is dropped.
            mainViewModel?.pushFragment(
                ChatContainerFragment.newInstance(
                    chatId = null,
                    userHashId = hashId,
                    userId = id?.toLongOrNull(),
                    vendorId = null,
                    messageSource = MessageSourceScreen.OrderVendor,
                ),
            )
            logEvent("orderDetailCancelOrderDialogConversationButtonClicked", id)
        } catch (e: Exception) {
        }
    }

    // problem item
    override fun showProblemClicked(product: OrderModel.Item, parcelShippingPrice: Int) {
        val hashId = sharedViewModel.orderModel?.user?.hashId
        // Needs both the order id and the item id. The problem screen reports back to this
        // fragment through setCallback.
        sharedViewModel.orderModel?.id?.let { orderId ->
            product.id?.let { itemId ->
                val problemReportedFragment =
                    ProblemReportedFragment.newInstance(
                        orderId = orderId,
                        productId = itemId,
                        customerHashId = hashId,
                    )
                problemReportedFragment.setCallback(this)
                mainViewModel?.pushFragment(problemReportedFragment)
                logEvent("orderShowProblemDetailClicked", orderId)
            }
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding {
        // The view is not attached to the container here, because the fragment system adds it.
        return FragmentOrderBinding.inflate(inflater, container, false)
    }

    @SuppressLint("FragmentLiveDataObserve")
    fun refresh(progress: Boolean) {
        // With progress, the stub's inflate listener is set again so that a new inflation rebinds
        // stubBinding. The stub is inflated if it can still be found in the view, and the overlay
        // is shown.
        if (progress) {
            binding.orderContentViewstub.invalidate()
            binding.orderContentViewstub.setOnInflateListener { _, view ->
                stubBinding = LayoutOrderBinding.bind(view)
            }
            val stub = view?.findViewById<ViewStub>(R.id.order_content_viewstub)
            stub?.inflate()
            showProgressDialog()
        }
        // Always asks for cancellable items first. onRefreshResult then decides canCancelItems and
        // fetches the order.
        orderApiViewModel?.getCanCancelOrderItems()?.observe(this) { wrapper: DataWrapper<*> ->
            onRefreshResult(wrapper)
        }
    }

    internal fun displayRateAppModal() {
        // Opens the rate-app screen through the deep-link resolver.
        mainViewModel?.deepLinkResolver("bslm://rate_app")
    }

    private fun isApproveTimeReached(): Boolean {
        // The server's overdue flag decides whether the approve step is late. A null flag counts
        // as not late.
        return sharedViewModel.orderModel?.parcelData?.overdue?.enable ?: false
    }

    override fun cancelOrderItems() {
        // After items are cancelled, the order reloads with the overlay.
        refresh(true)
    }

    override fun getCustomerCancelRequestData(itemId: String): LiveData<DataWrapper<CustomerCancelRequestDataResponse>>? {
        return orderApiViewModel?.getCustomerCancelRequestData(itemId)
    }

    fun onBackButtonClick() {
        mainViewModel?.popFragment()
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
        // Reloads without the overlay after a problem message is sent.
        refresh(false)
    }

    override fun showBottomNavigation(): Boolean {
        // This screen hides the bottom navigation.
        return false
    }
}
