package ir.bratera.bratera.order.orderdetail

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentOrderBinding
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.databinding.LayoutSelectProblemTypeBinding
import ir.bratera.bratera.featureflags.data.model.feature_flag.ShippingMethodItem
import ir.bratera.bratera.order.model.DetermineCancelRequestModel
import ir.bratera.bratera.order.model.DetermineCancelRequestResponse
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.bratera.viewmodel.ShowCaseViewModel
import ir.bratera.bratera.webview.PrintPostInvoiceFragment
import ir.bratera.bratera.webview.WebViewFragment
import ir.bratera.bratera.webview.WebViewUtils

@AndroidEntryPoint
class OrderFragment :
    BaseFragment<FragmentOrderBinding>(R.layout.fragment_order),
    OrderDetailTimelineView.Listener,
    CancelOrderFragment.CancelOrderListener,
    SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener,
    ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {

    private var hashId: String? = null
    private var orderId: Int? = null

    private lateinit var sharedViewModel: OrderSharedViewModel

    private var orderApiViewModel: OrderApiViewModel? = null

    private var showCaseViewModel: ShowCaseViewModel? = null

    /**
     * Holds the binding of the inflated order content. It stays null until the stub inflates, so
     * every access goes through ?.
     */
    private var stubBinding: LayoutOrderBinding? = null
    private var courierShippingMethodId: String? = null

    // Falls back to the shipping method of the order's parcel when no courier method was chosen.
    val shippingMethodId: String?
        get() = courierShippingMethodId
            ?: sharedViewModel.orderModel?.parcelData?.shippingMethod?.id

    /**
     * Defaults to false, which leaves the cancel-order row greyed out and without a click
     * listener.
     */
    private var canCancelItems = false

    companion object {
        /**
         * Results for REQUEST_CODE come back through onActivityResult. The permission code must
         * stay distinct from it.
         */
        const val REQUEST_CODE = 1
        const val START_SCANNER_PERMISSIONS_REQUEST_CODE = 2
    }

    override fun cancelOrder(id: String) {
        showProgressDialog()
        // The id must parse as an Int, or toInt() throws NumberFormatException before any request
        // is made.
        orderApiViewModel?.determineCancelOrderRequest(
            DetermineCancelRequestModel(id.toInt())
        )?.observe(
            this@OrderFragment,
            Observer { response ->
                closeProgressDialog()
                // One message covers every failure path: an exception, null data, or a false
                // result.
                val errorMessage =
                    getString(R.string.error_cancelling_order)
                if (!response.hasException()) {
                    // Success needs both non-null data and result true; only then is the order
                    // reloaded and no dialog shown.
                    val data = response.data as DetermineCancelRequestResponse?
                    if (data != null && data.result) {
                        refresh(true)
                        return@Observer
                    }
                }
                // Without an exception the detail text is empty.
                showMessageDialog(errorMessage, response.exception?.message ?: "")
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only scanner results with RESULT_OK, this fragment's REQUEST_CODE and a non-null intent
        // are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            if (data.hasExtra("barcode")) {
                val barcode = data.getStringExtra("barcode")
                stubBinding?.orderDetailTimelineView?.trackingCodeEditText?.setText(barcode)
                logEvent("orderOnBarcodeScanned", barcode)
            }
            logEvent("orderOnBarcodeScanned", null)
        }
    }

    override fun onCheckoutClicked() {
        getMainViewModel()?.pushFragment(
            WebViewFragment.newInstance(
                "https://vendor.shop.example/financials?client=app"
            )
        )
        logEvent("orderOpenSettlementReportFragment", sharedViewModel.orderModel?.id)
    }

    override fun onScanBarcodeClicked() {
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
            // Nothing is opened or logged unless the order has both an id and a hashId.
            if (orderId != null && hashId != null) {
                getMainViewModel()?.pushFragment(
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
        sendConfirmation(trackCode, shippingMethod, view)
        logEvent("orderOnSentClicked", sharedViewModel.orderModel?.id)
    }

    override fun onSendInTimeClicked(view: MaterialButton, progressBar: ProgressBar) {
        submitOrderPreparation(view)
        logEvent(
            "orderOnSendInTimeClicked",
            sharedViewModel.orderModel?.id
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Failures while stopping the countdown are reported to Sentry instead of crashing
        // teardown.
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
                onCancelProblemClicked(dialog, it)
            }

            // The delay option is hidden entirely when showSendWithDelayButton() is false.
            if (showSendWithDelayButton()) {
                selectProblemTypeLayout.sendWithDelayRequest.visible()
                selectProblemTypeLayout.sendWithDelayRequest.setOnClickListener {
                    onSendWithDelayClicked(dialog, this, it)
                }
            } else {
                selectProblemTypeLayout.sendWithDelayRequest.gone()
            }

            selectProblemTypeLayout.otherProblems.setOnClickListener {
                onOtherProblemsClicked(dialog, this, it)
            }

            // Unlike the delay row, the cancel row stays visible when unavailable. It is disabled
            // by clearing its listener and greying its text.
            if (this.canCancelItems) {
                selectProblemTypeLayout.cancelOrderRequest.setOnClickListener {
                    onCancelOrderRequestClicked(dialog, this, it)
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
        // Only the first post receipt is used, and nothing happens unless it has a tracking code.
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
        // The scanner reopens only when the first permission was granted. An empty grantResults
        // array, as on a cancelled request, is ignored.
        if (requestCode == START_SCANNER_PERMISSIONS_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            openBarcodeScanner()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View models, arguments and the first load are set up only when isNew() is true;
        // otherwise only the back button is set up.
        if (isNew()) {
            // The inflate listener has to be registered before the stub is inflated a few lines
            // below, or onOrderContentInflated would not run for this inflation.
            binding?.orderContentViewstub?.setOnInflateListener { vs, viewStub ->
                onOrderContentInflated(this, vs, viewStub)
            }
            view.findViewById<ViewStub>(R.id.order_content_viewstub)?.inflate()
            activity?.let {
                setMainViewModel(
                    ViewModelProvider(it).get(MainViewModel::class.java)
                )
                // sharedViewModel is lateinit and is assigned only here, when an activity is
                // attached. shippingMethodId and every logEvent call that reads orderModel would
                // throw if they ran before this.
                sharedViewModel = ViewModelProvider(it).get(OrderSharedViewModel::class.java)
            }
            arguments?.let { args ->
                showCaseViewModel = ViewModelProvider(this).get(ShowCaseViewModel::class.java)
                orderApiViewModel = ViewModelProvider(this).get(OrderApiViewModel::class.java)
                hashId = args.getString("hashId")
                // getInt returns 0 when "orderId" is missing, so orderId is never null after this
                // line.
                orderId = args.getInt("orderId")

                // The first load starts only when a "hashId" argument was passed.
                hashId?.let {
                    refresh(true)
                }
            }
        }

        setupBackButton()
    }

    override fun onRequestParcelCollection(view: MaterialButton) {
        requestParcelCollection(view)
        logEvent("orderOnRequestParcelCollectionClicked", sharedViewModel.orderModel?.id)
    }

    override fun onSubmitParcelCollectionClicked(view: MaterialButton) {
        submitParcelCollection(view)
        logEvent("orderOnSubmitParcelCollectionClicked", sharedViewModel.orderModel?.id)
    }
}
