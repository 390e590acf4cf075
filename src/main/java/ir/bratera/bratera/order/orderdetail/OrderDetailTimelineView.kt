/*
 * Renders one step of an order's fulfilment timeline as a FrameLayout that holds eleven inflated
 * sub-layouts and shows at most one of them, chosen by timelineState. Most public properties have
 * setters that store the value and call updateViews, which hides every sub-layout, cancels any
 * running countdown and runs the init routine for the current state, so each assignment re-renders
 * from the whole current property set. Properties without such setters, such as listener,
 * canCancelItems and orderApproveDate, are only read at the next re-render, so they must be
 * assigned before the property that triggers it. Clicks do not change the view's properties; each
 * is forwarded to the Listener together with the widget that was pressed.
 */
package ir.bratera.bratera.order.orderdetail

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.data.BusinessEnums.ShippingMethod
import ir.bratera.bratera.databinding.ViewOrderDetailTimelineBinding
import ir.bratera.bratera.featureflags.data.model.feature_flag.ShippingMethodItem
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.uikit.CustomButtonLayout
import ir.bratera.bratera.view.widget.BrateraTextInputAdornmentLayout

import kotlin.jvm.JvmOverloads
import kotlin.jvm.internal.Ref

class OrderDetailTimelineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so every timeline sub-layout becomes a child of
     * this FrameLayout at construction; all rendering later works by toggling the visibility of
     * these children rather than inflating new views.
     */
    val binding: ViewOrderDetailTimelineBinding =
        ViewOrderDetailTimelineBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each property with a custom setter follows the same rule: store the value, then call
     * updateViews. Assigning several of them in a row therefore re-renders once per assignment,
     * and only the last render matters, because each one starts by hiding everything and
     * rebuilding from all current values.
     */
    var deadlineIsReached: Boolean = false
        set(value) {
            field = value
            updateViews()
        }
    var sendRemainingDays: Int? = null
        set(value) {
            field = value
            updateViews()
        }
    var sendDate: String? = null
        set(value) {
            field = value
            updateViews()
        }
    var shipmentCost: Long? = null
        set(value) {
            field = value
            updateViews()
        }
    var estimatedDeliveryDays: Long? = null
        set(value) {
            field = value
            updateViews()
        }
    var postReceiptsShipmentMethod: String? = null
        set(value) {
            field = value
            updateViews()
        }
    var requestParcelCollectionCalculatedCostMode: Boolean = false
        set(value) {
            field = value
            updateViews()
        }
    var requestParcelCollectionWeight: Int? = null
        set(value) {
            field = value
            updateViews()
        }
    var requestParcelCollectionMessage: String? = null
        set(value) {
            field = value
            updateViews()
        }
    var requestParcelCollectionCost: Int? = null
        set(value) {
            field = value
            updateViews()
        }
    var requestParcelCollectionWeightDifferentFromOriginWeight: Int? = null
        set(value) {
            field = value
            updateViews()
        }
    var sentByPostman: Boolean? = null
        set(value) {
            field = value
            updateViews()
        }
    var timelineState: TimelineState? = null
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Read by the approve and approve-warning texts and by the countdown, but it has no
     * re-rendering setter, so it takes effect only when a later assignment triggers updateViews.
     */
    var orderApproveDate: String? = null
    var orderPaidAt: String? = null
    /**
     * Every click handler calls the listener with a safe call, so while this is null clicks are
     * silently dropped; assigning it does not re-render.
     */
    var listener: Listener? = null
    /**
     * Holds the countdown started in the APPROVE state. updateViews cancels it on every render,
     * and the send-in-time buttons cancel it and set it to null before notifying the listener.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The watcher last attached to each tracking-code field is kept so that the next render can
     * remove it before adding a new one; otherwise every re-render would stack another watcher on
     * the same EditText.
     */
    private var sendTrackingCodeWatcher: TextWatcher? = null
    private var sendWarningTrackingCodeWatcher: TextWatcher? = null
    /**
     * Decides whether the cancel buttons get a click listener or are greyed out with no listener.
     * It has no re-rendering setter, so it must be set before the state is rendered.
     */
    var canCancelItems: Boolean = false
    var vendorHasProblemToPrepareOrder: Boolean? = null
        set(value) {
            field = value
            updateViews()
        }
    var shouldEnableRequestParcelCollection: Boolean = false
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Both limits stay at 1 until shippingMethod is assigned, because the property initializer
     * below does not run the setter; the first assignment replaces them with the real limits.
     */
    var trackingCodeMinLength: Int = 1
    var trackingCodeMaxLength: Int = 1
    /**
     * False means the "sent" action forwards the field text without requiring it to be non-empty.
     * Like the limits above, it only gets its real value from the shippingMethod setter.
     */
    var shouldEnterBarCode: Boolean = true

    /**
     * The initial value is assigned directly to the backing field, so shouldEnterBarCode and the
     * tracking-code limits keep their defaults until the first explicit assignment.
     */
    var shippingMethod: ShippingMethodItem =
        ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_PISHTAZ)
        set(value) {
            field = value
            // No tracking code is required for VIRTUAL, SEND_BY_PEYK and SEND_BY_TRANSIT; every
            // other method, including REQUEST_PARCEL_COLLECTION, requires one. For example,
            // assigning TIPAX gives true and assigning PEYK gives false.
            shouldEnterBarCode = value.id != CourierMethod.VIRTUAL.id
                    && value.id != CourierMethod.SEND_BY_PEYK.id
                    && value.id != CourierMethod.SEND_BY_TRANSIT.id
            // The limits are recomputed before updateViews so that the render, which applies the
            // maximum as an input filter and counter limit, already sees the values for the new
            // method.
            setTrackingCodeLengthLimitations()
            updateViews()
        }

    var sendWarningText: String? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Cancels without clearing the reference, unlike the send-in-time click handlers, which also
     * set countDownTimer to null.
     */
    fun stopCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * Full re-render: hide all eleven layouts, stop the countdown, then configure and show the one
     * layout for timelineState. The init routine runs before the layout is made visible, so it is
     * never shown with stale texts or listeners.
     */
    fun updateViews() {
        hideAll()
        // Cancelling here keeps a timer started in an earlier APPROVE render from continuing after
        // the state changes; only initApproveView starts a new one.
        countDownTimer?.cancel()
        when (timelineState) {
            TimelineState.APPROVE -> {
                initApproveView()
                binding.viewOrderDetailTimeLineApprove.root.visibility = View.VISIBLE
            }
            TimelineState.APPROVE_WARNING -> {
                initApproveWarningView()
                binding.viewOrderDetailTimeLineApproveWarning.root.visibility = View.VISIBLE
            }
            TimelineState.CHECKOUT_DONE -> {
                initCheckoutDoneView()
                binding.viewOrderDetailTimeLineCheckoutDone.root.visibility = View.VISIBLE
            }
            TimelineState.CHECKOUT_INTRO -> {
                initCheckoutIntroView()
                binding.viewOrderDetailTimeLineCheckoutIntro.root.visibility = View.VISIBLE
            }
            TimelineState.CANCEL -> {
                binding.viewOrderDetailTimeLineCancel.root.visibility = View.VISIBLE
            }
            TimelineState.DELIVERY -> {
                initDeliveryView()
                binding.viewOrderDetailTimeLineDelivery.root.visibility = View.VISIBLE
            }
            TimelineState.DELIVERY_DONE -> {
                initDeliveryView()
                binding.viewOrderDetailTimeLineDeliveryDone.root.visibility = View.VISIBLE
            }
            TimelineState.SEND -> {
                initSendView(TimelineState.SEND)
                binding.viewOrderDetailTimeLineSend.root.visibility = View.VISIBLE
            }
            TimelineState.SEND_WARNING -> {
                initSendWarningView(TimelineState.SEND_WARNING)
                binding.viewOrderDetailTimeLineSendWarning.root.visibility = View.VISIBLE
            }
            TimelineState.POSTMAN -> {
                initPostmanView()
                binding.viewOrderDetailTimeLinePostman.root.visibility = View.VISIBLE
            }
            TimelineState.PROBLEM_REPORTED -> {
                initProblemReportedView()
                binding.viewOrderDetailTimeLineProblemReported.root.visibility = View.VISIBLE
            }
            // NONE and null leave every layout hidden. CANCEL, a few lines above, is the only
            // other state that shows its layout without an init routine, so its content comes
            // entirely from the layout.
            TimelineState.NONE, null -> {}
        }
    }

    /**
     * Maximum is 24 for every method; the minimum is 13 for TIPAX and 20 for all others. For
     * example, switching from PISHTAZ to TIPAX lowers the minimum from 20 to 13, which changes
     * when the counter in the tracking-code watchers is shown.
     */
    private fun setTrackingCodeLengthLimitations() {
        trackingCodeMaxLength = 24
        trackingCodeMinLength = when {
            shippingMethod.id == CourierMethod.SEND_BY_TIPAX.id -> 13
            else -> 20
        }
    }

    /**
     * Resets every state layout to GONE so that only the one chosen by updateViews is visible.
     * Child widgets inside these layouts keep whatever visibility an earlier render gave them.
     */
    private fun hideAll() {
        binding.viewOrderDetailTimeLineApprove.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineSend.root.visibility = View.GONE
        binding.viewOrderDetailTimeLinePostman.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineDelivery.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineDeliveryDone.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineCheckoutIntro.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineCheckoutDone.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineApproveWarning.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineSendWarning.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineCancel.root.visibility = View.GONE
        binding.viewOrderDetailTimeLineProblemReported.root.visibility = View.GONE
    }

    /**
     * The help link is always wired. The post-invoice link is shown only when sentByPostman is
     * true; for false or null it is left as the layout or an earlier render left it.
     */
    private fun initProblemReportedView() {
        binding.viewOrderDetailTimeLineProblemReported.customerSatisfactionHelpLayout.setOnClickListener {
            listener?.onCustomerSatisfactionHelpClicked()
        }
        // The post-invoice links in the problem-reported, checkout-done, checkout-intro and
        // delivery layouts all follow this pattern and pass the link view itself to
        // onPrintPostInvoice.
        if (sentByPostman == true) {
            binding.viewOrderDetailTimeLineProblemReported.textProblemReportedLinkPostInvoice.visible()
            binding.viewOrderDetailTimeLineProblemReported.textProblemReportedLinkPostInvoice.setOnClickListener {
                listener?.onPrintPostInvoice(binding.viewOrderDetailTimeLineProblemReported.textProblemReportedLinkPostInvoice)
            }
        }
    }

    private fun initCheckoutDoneView() {
        if (sentByPostman == true) {
            binding.viewOrderDetailTimeLineCheckoutDone.textCheckoutDoneLinkPostInvoice.visible()
            binding.viewOrderDetailTimeLineCheckoutDone.textCheckoutDoneLinkPostInvoice.setOnClickListener {
                listener?.onPrintPostInvoice(binding.viewOrderDetailTimeLineCheckoutDone.textCheckoutDoneLinkPostInvoice)
            }
        }
    }

    /**
     * The checkout button always forwards to onCheckoutClicked; the post-invoice link depends on
     * sentByPostman as in the other states.
     */
    private fun initCheckoutIntroView() {
        binding.viewOrderDetailTimeLineCheckoutIntro.buttonRequestCheckout.setOnClickListener {
            listener?.onCheckoutClicked()
        }
        if (sentByPostman == true) {
            binding.viewOrderDetailTimeLineCheckoutIntro.textCheckoutIntroLinkPostInvoice.visible()
            binding.viewOrderDetailTimeLineCheckoutIntro.textCheckoutIntroLinkPostInvoice.setOnClickListener {
                listener?.onPrintPostInvoice(binding.viewOrderDetailTimeLineCheckoutIntro.textCheckoutIntroLinkPostInvoice)
            }
        }
    }

    /**
     * Shared by DELIVERY and DELIVERY_DONE, so it configures widgets in both layouts regardless of
     * which one updateViews is about to show. Texts are set first, then buttons, then the
     * satisfaction-link check.
     */
    private fun initDeliveryView() {

        fun initButtons() {
            binding.viewOrderDetailTimeLineDelivery.orderTrackingInPostSiteText.setOnClickListener {
                listener?.onOrderTrackingInPostSiteClicked()
            }
            // Both the delivery and delivery-done invoice links are set up together, because the
            // same routine serves both states.
            if (sentByPostman == true) {
                binding.viewOrderDetailTimeLineDelivery.textDeliveryLinkPostInvoice.visible()
                binding.viewOrderDetailTimeLineDelivery.textDeliveryLinkPostInvoice.setOnClickListener {
                    listener?.onPrintPostInvoice(binding.viewOrderDetailTimeLineDelivery.textDeliveryLinkPostInvoice)
                }
                binding.viewOrderDetailTimeLineDeliveryDone.textDeliveryDoneLinkPostInvoice.visible()
                binding.viewOrderDetailTimeLineDeliveryDone.textDeliveryDoneLinkPostInvoice.setOnClickListener {
                    listener?.onPrintPostInvoice(binding.viewOrderDetailTimeLineDeliveryDone.textDeliveryDoneLinkPostInvoice)
                }
            }
        }

        fun initTexts() {
            // A null estimate leaves both texts untouched. A positive count shows the number
            // followed by a fixed day suffix, for example 3 gives "3" plus the suffix; zero or a
            // negative value shows the "today" string instead. Each branch hides the other text so
            // only one is visible.
            estimatedDeliveryDays?.also { days ->
                if (days > 0) {
                    with(binding.viewOrderDetailTimeLineDelivery.textEstimatedDeliveryDays) {
                        visibility = View.VISIBLE
                        binding.viewOrderDetailTimeLineDelivery.textDeliveryLessThanADay.visibility =
                            View.GONE
                        text = "$days روز"
                    }
                } else {
                    with(binding.viewOrderDetailTimeLineDelivery.textDeliveryLessThanADay) {
                        visibility = View.VISIBLE
                        binding.viewOrderDetailTimeLineDelivery.textEstimatedDeliveryDays.visibility =
                            View.GONE
                        text = context.getString(R.string.today)
                    }
                }
            }

            // Only the TIPAX code swaps the tracking-link text for the TIPAX wording; any other
            // value, or null, keeps the existing text.
            postReceiptsShipmentMethod?.also { method ->
                if (method == ShippingMethod.TIPAX_SHIPPING_METHOD.code) {
                    binding.viewOrderDetailTimeLineDelivery.orderTrackingInPostSiteText.setText(
                        context.resources.getString(R.string.order_tracking_in_tipax_site_text)
                    )
                }
            }
        }

        // The nested functions are only declared above; this call order is what runs them for each
        // render.
        initTexts()
        initButtons()
        checkTimeLineIsSatisfactionLink()
    }

    // send btn satisfaction
    private fun checkTimeLineIsSatisfactionLink() {
        // Without an estimated-delivery value nothing is done, so the send-link button keeps its
        // previous state.
        val days = estimatedDeliveryDays ?: return
        // The state test is needed because, unlike initDeliveryView, this check looks at
        // timelineState directly.
        if (timelineState == TimelineState.DELIVERY || timelineState == TimelineState.DELIVERY_DONE) {
            // Only a due or overdue estimate shows the button, for example 0 or -2 days; 1 day or
            // more leaves it as it was. The callback is reassigned on each render, replacing the
            // previous one.
            if (days <= 0) {
                binding.viewOrderDetailTimeLineDeliveryDone.btnSendLinkToChat.visible()
                binding.viewOrderDetailTimeLineDeliveryDone.btnSendLinkToChat.onClickCallBack = {
                    listener?.sendSatisfactionLinkInChat()
                }
            }
        }
    }

    /**
     * Wires the submit and invoice actions, then fills the weight, cost and message from the
     * request-parcel-collection properties.
     */
    private fun initPostmanView() {
        binding.viewOrderDetailTimeLinePostman.buttonPostmanSubmitParcelCollection.setOnClickListener {
            listener?.onSubmitParcelCollectionClicked(binding.viewOrderDetailTimeLinePostman.buttonPostmanSubmitParcelCollection)
        }
        binding.viewOrderDetailTimeLinePostman.textPostmanLinkPostInvoice.setOnClickListener {
            listener?.onPrintPostInvoice(binding.viewOrderDetailTimeLinePostman.textPostmanLinkPostInvoice)
        }
        // A null weight passes null to setText and clears the field; otherwise the weight is
        // formatted with the same price formatter used elsewhere, for example for digit grouping.
        binding.viewOrderDetailTimeLinePostman.editTextPostmanWeight.setText(requestParcelCollectionWeight.takeIf { it != null }
            ?.let {
                Utils.getFormattedPrice(it.toLong()).toString()
            })
        // The cost row is shown whenever a cost value exists, even zero, but the value text below
        // is filled only for a positive cost; so a cost of 0 shows the row with an empty value.
        with(binding.viewOrderDetailTimeLinePostman.layoutPostmanCalculatedCourierCost) {
            visibility =
                if (requestParcelCollectionCost != null) View.VISIBLE else View.GONE
        }
        // A positive cost is converted with Utils.rialToToman and formatted with the toman unit;
        // the round trip through toString and toLong turns the converted value into the Long the
        // formatter takes.
        val requestParcelCollectionCostValue = requestParcelCollectionCost ?: 0
        binding.viewOrderDetailTimeLinePostman.textPostmanCalculatedCourierMainCostValue.text =
            if (requestParcelCollectionCostValue > 0) Utils.getFormattedPriceWithToman(
                context, Utils.rialToToman(requestParcelCollectionCostValue).toString().toLong()
            ) else ""
        // Visibility follows whether a message exists, and the text falls back to empty, so a null
        // message hides the row and clears it.
        with(binding.viewOrderDetailTimeLinePostman.textPostmanCalculatedCourierCostMessage) {
            visibility =
                if (requestParcelCollectionMessage != null) View.VISIBLE else View.GONE
        }
        binding.viewOrderDetailTimeLinePostman.textPostmanCalculatedCourierCostMessage.text =
            requestParcelCollectionMessage
                ?: ""
    }

    /**
     * The state argument is captured by every click handler so that the shared helpers read and
     * report the SEND_WARNING layout's widgets instead of the SEND layout's.
     */
    private fun initSendWarningView(timelineStateSendWarning: TimelineState) {
        // The peyk-or-transit layout is used only when shipmentCost is present and the method is
        // PEYK, VIRTUAL or TRANSIT. Without a shipment cost, even these methods fall through to
        // the full courier-method layout with its tracking box and hints.
        if (shipmentCost != null && (shippingMethod.id == CourierMethod.SEND_BY_PEYK.id || shippingMethod.id == CourierMethod.VIRTUAL.id || shippingMethod.id == CourierMethod.SEND_BY_TRANSIT.id)) {
            initSendWarningCourierPeikOrTransitViews()
        } else {
            initSendWarningCourierMethodViews()
        }
        // Change-method, sent, request-collection, weight-action and barcode clicks are wired on
        // every render, replacing any earlier listeners.
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningChangeCourierMethod.setOnClickListener {
            openCourierMethodModal(timelineStateSendWarning)
        }
        binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningSent.setOnClickListener {
            checkTrackingCode(timelineStateSendWarning)
        }
        binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningRequestParcelCollection.setOnClickListener {
            requestParcelCollection(timelineStateSendWarning)
        }
        binding.viewOrderDetailTimeLineSendWarning.btialSendWarningWeight.setOnActionClickListener(object :
            BrateraTextInputAdornmentLayout.OnActionClickListener {
            override fun onClick(view: View) {
                calculateCourierCost(timelineStateSendWarning)
            }
        })
        binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningOpenBarcodeScanner.setOnClickListener {
            listener?.onScanBarcodeClicked()
        }
        // When cancelling is not allowed the listener is removed and the text turned gray; when it
        // is allowed only the listener is set.
        if (canCancelItems) {
            binding.viewOrderDetailTimeLineSendWarning.buttonCancelOrderSendWarning.setOnClickListener {
                listener?.onCancelOrderClicked()
            }
        } else {
            binding.viewOrderDetailTimeLineSendWarning.buttonCancelOrderSendWarning.setOnClickListener(
                null
            )
            binding.viewOrderDetailTimeLineSendWarning.buttonCancelOrderSendWarning.setTextColor(
                ContextCompat.getColor(
                    binding.viewOrderDetailTimeLineApproveWarning.buttonCancelOrderWarning.context,
                    R.color.gray_dark
                )
            )
        }
        // Once a sending problem has been reported the button is disabled with the submitted
        // wording, and disabled buttons deliver no clicks. Otherwise the button is re-enabled with
        // the default wording and forwards to onHaveSendingIssueClicked.
        if (vendorHasProblemToPrepareOrder == true) {
            binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningHaveSendingIssue.setText(R.string.you_submit_trouble_sending_order)
            binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningHaveSendingIssue.isEnabled =
                false
        } else {
            binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningHaveSendingIssue.setText(R.string.i_have_trouble_sending_order)
            binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningHaveSendingIssue.isEnabled =
                true
            binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningHaveSendingIssue.setOnClickListener {
                listener?.onHaveSendingIssueClicked()
            }
        }
    }

    /**
     * Same wiring as the warning variant, plus the remaining-days text and the visibility of the
     * sent button, which the warning variant sets inside initSendWarningCourierMethodViews
     * instead.
     */
    @SuppressLint("SetTextI18n")
    private fun initSendView(timelineStateSend: TimelineState) {
        // The number of days is shown only while the deadline has not been reached and the count
        // is not zero, for example 2 gives "2" with the day suffix; a reached deadline or 0 shows
        // the "today" string.
        if (!deadlineIsReached && sendRemainingDays != 0) {
            binding.viewOrderDetailTimeLineSend.textSendRemainingDays.text =
                "$sendRemainingDays روز"
        } else {
            binding.viewOrderDetailTimeLineSend.textSendRemainingDays.text =
                context.getString(R.string.today)
        }
        // Request-parcel-collection orders have no tracking code to submit, so their sent button
        // is hidden.
        binding.viewOrderDetailTimeLineSend.buttonSendSent.visibility =
            if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Unlike the warning variant, VIRTUAL and TRANSIT always take the peyk-or-transit branch
        // here whatever shipmentCost is, while PEYK needs a non-null shipmentCost; every other
        // case builds the full courier-method layout.
        if ((shipmentCost != null && shippingMethod.id == CourierMethod.SEND_BY_PEYK.id) || shippingMethod.id == CourierMethod.VIRTUAL.id || shippingMethod.id == CourierMethod.SEND_BY_TRANSIT.id) {
            initSendCourierPeykOrTransitViews()
        } else {
            initSendCourierMethodViews()
        }
        binding.viewOrderDetailTimeLineSend.textSendChangeCourierMethod.setOnClickListener {
            openCourierMethodModal(timelineStateSend)
        }
        binding.viewOrderDetailTimeLineSend.buttonSendSent.setOnClickListener {
            checkTrackingCode(timelineStateSend)
        }
        binding.viewOrderDetailTimeLineSend.buttonSendRequestParcelCollection.setOnClickListener {
            requestParcelCollection(timelineStateSend)
        }
        binding.viewOrderDetailTimeLineSend.btialSendWeight.setOnActionClickListener(object :
            BrateraTextInputAdornmentLayout.OnActionClickListener {
            override fun onClick(view: View) {
                calculateCourierCost(timelineStateSend)
            }
        })
        binding.viewOrderDetailTimeLineSend.buttonSendOpenBarcodeScanner.setOnClickListener {
            listener?.onScanBarcodeClicked()
        }
        if (canCancelItems) {
            binding.viewOrderDetailTimeLineSend.buttonCancelOrderSend.setOnClickListener {
                listener?.onCancelOrderClicked()
            }
        } else {
            binding.viewOrderDetailTimeLineSend.buttonCancelOrderSend.setOnClickListener(null)
            binding.viewOrderDetailTimeLineSend.buttonCancelOrderSend.setTextColor(
                ContextCompat.getColor(
                    binding.viewOrderDetailTimeLineApproveWarning.buttonCancelOrderWarning.context,
                    R.color.gray_dark
                )
            )
        }
        if (vendorHasProblemToPrepareOrder == true) {
            binding.viewOrderDetailTimeLineSend.buttonSendHaveSendingIssue.setText(R.string.you_submit_trouble_sending_order)
            binding.viewOrderDetailTimeLineSend.buttonSendHaveSendingIssue.isEnabled = false
        } else {
            binding.viewOrderDetailTimeLineSend.buttonSendHaveSendingIssue.setText(R.string.i_have_trouble_sending_order)
            binding.viewOrderDetailTimeLineSend.buttonSendHaveSendingIssue.isEnabled = true
            binding.viewOrderDetailTimeLineSend.buttonSendHaveSendingIssue.setOnClickListener {
                listener?.onHaveSendingIssueClicked()
            }
        }
    }

    /**
     * The description embeds sendDate as it stands, so it must be set before the render that shows
     * this state.
     */
    private fun initApproveView() {
        binding.viewOrderDetailTimeLineApprove.textOrderInTimeDescription.text =
            "این سفارش تا $sendDate باید آماده و ارسال شود. آیا به موقع ارسال می کنید؟"
        // The countdown is stopped and dropped before the listener is told the vendor will send in
        // time, and the button and progress bar are handed over so the listener can show progress
        // on them.
        binding.viewOrderDetailTimeLineApprove.buttonApproveSendInTime.setOnClickListener {
            // With no listener the click does nothing at all, and the countdown keeps running.
            listener?.let {
                countDownTimer?.cancel()
                countDownTimer = null
                listener?.onSendInTimeClicked(
                    binding.viewOrderDetailTimeLineApprove.buttonApproveSendInTime,
                    binding.viewOrderDetailTimeLineApprove.progressBarApprove
                )
            }
        }
        // Same reported-problem rule as in the send layouts: a reported problem disables the
        // button, otherwise it is re-enabled and wired.
        if (vendorHasProblemToPrepareOrder == true) {
            binding.viewOrderDetailTimeLineApprove.buttonApproveHaveSendingIssue.setText(R.string.you_submit_trouble_sending_order)
            binding.viewOrderDetailTimeLineApprove.buttonApproveHaveSendingIssue.isEnabled = false
        } else {
            binding.viewOrderDetailTimeLineApprove.buttonApproveHaveSendingIssue.setText(R.string.i_have_trouble_sending_order)
            binding.viewOrderDetailTimeLineApprove.buttonApproveHaveSendingIssue.isEnabled = true
            binding.viewOrderDetailTimeLineApprove.buttonApproveHaveSendingIssue.setOnClickListener {
                listener?.onHaveSendingIssueClicked()
            }
        }
        // Cancel rule as elsewhere: allowed means wired, otherwise no listener and gray text.
        if (canCancelItems) {
            binding.viewOrderDetailTimeLineApprove.buttonCancelOrder.setOnClickListener {
                listener?.onCancelOrderClicked()
            }
        } else {
            binding.viewOrderDetailTimeLineApprove.buttonCancelOrder.setOnClickListener(null)
            binding.viewOrderDetailTimeLineApprove.buttonCancelOrder.setTextColor(
                ContextCompat.getColor(
                    binding.viewOrderDetailTimeLineApproveWarning.buttonCancelOrderWarning.context,
                    R.color.gray_dark
                )
            )
        }
        // Called last, after updateViews has already cancelled any earlier timer, so at most one
        // countdown runs for the approve layout.
        initCountDown()
    }

    /**
     * Mirrors initApproveView on the warning layout, with the warning text added, and starts no
     * countdown.
     */
    private fun initApproveWarningView() {
        binding.viewOrderDetailTimeLineApproveWarning.buttonApproveWarningSendInTime.setOnClickListener {
            listener?.let {
                countDownTimer?.cancel()
                countDownTimer = null
                listener?.onSendInTimeClicked(
                    binding.viewOrderDetailTimeLineApproveWarning.buttonApproveWarningSendInTime,
                    binding.viewOrderDetailTimeLineApproveWarning.progressBarApproveWarning
                )
            }
        }
        if (vendorHasProblemToPrepareOrder == true) {
            binding.viewOrderDetailTimeLineApproveWarning.buttonApproveWarningHaveSendingIssue.setText(
                R.string.you_submit_trouble_sending_order
            )
            binding.viewOrderDetailTimeLineApproveWarning.buttonApproveWarningHaveSendingIssue.isEnabled =
                false
        } else {
            binding.viewOrderDetailTimeLineApproveWarning.buttonApproveWarningHaveSendingIssue.setText(
                R.string.i_have_trouble_sending_order
            )
            binding.viewOrderDetailTimeLineApproveWarning.buttonApproveWarningHaveSendingIssue.isEnabled =
                true
            binding.viewOrderDetailTimeLineApproveWarning.buttonApproveWarningHaveSendingIssue.setOnClickListener {
                listener?.onHaveSendingIssueClicked()
            }
        }
        // A null sendWarningText clears the warning text view.
        binding.viewOrderDetailTimeLineApproveWarning.txtSendWarning.text = sendWarningText
        binding.viewOrderDetailTimeLineApproveWarning.textOrderWarningInTimeDescription.text =
            "این سفارش تا $sendDate باید آماده و ارسال شود. آیا به موقع ارسال می کنید؟"
        if (canCancelItems) {
            binding.viewOrderDetailTimeLineApproveWarning.buttonCancelOrderWarning.setOnClickListener {
                listener?.onCancelOrderClicked()
            }
        } else {
            binding.viewOrderDetailTimeLineApproveWarning.buttonCancelOrderWarning.setOnClickListener(
                null
            )
            binding.viewOrderDetailTimeLineApproveWarning.buttonCancelOrderWarning.setTextColor(
                ContextCompat.getColor(
                    binding.viewOrderDetailTimeLineApproveWarning.buttonCancelOrderWarning.context,
                    R.color.gray_dark
                )
            )
        }
    }

    /**
     * The timer only starts when orderApproveDate is still in the future. Its length is the
     * remaining time in milliseconds, and it ticks once per second, showing the hours and minutes
     * left (OrderDetailCountDownTimer). A past or equal date starts no timer and leaves
     * countDownTimer unchanged.
     */
    private fun initCountDown() {
        // Cancelling here as well keeps two timers from running if this is called without going
        // through updateViews.
        countDownTimer?.cancel()
        // The time left comes from Utils.getDateDiffsFromNow in milliseconds; a null result is
        // treated as 0, which starts no timer.
        val totalTimeMillis = Ref.LongRef()
        totalTimeMillis.element =
            Utils.getDateDiffsFromNow(orderApproveDate, Utils.Unit.MILLISECONDS) ?: 0L
        // Whole seconds come from integer division, so for example 90500 ms gives 90 s; both
        // values are handed to the timer in mutable Ref.LongRef boxes together with this view.
        if (totalTimeMillis.element > 0) {
            val totalTimeSeconds = Ref.LongRef()
            totalTimeSeconds.element = totalTimeMillis.element / 1000
            // Counts down the time left until the approve date
            countDownTimer = OrderDetailCountDownTimer(totalTimeMillis, totalTimeSeconds, this)
            countDownTimer?.start()
        }
    }

    /**
     * The state selects which layout's field and button are used; the helper is only wired to the
     * SEND and SEND_WARNING layouts.
     */
    private fun checkTrackingCode(state: TimelineState) {
        // Only emptiness is tested here; length is limited by the input filter and signalled by
        // the counter, not checked before sending.
        if (shouldEnterBarCode) {
            val trackingCode = when (state) {
                TimelineState.SEND -> {
                    binding.viewOrderDetailTimeLineSend.textSendTrackingCode.text?.toString() ?: ""
                }
                TimelineState.SEND_WARNING -> {
                    binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCode.text?.toString() ?: ""
                }
                else -> ""
            }
            // Any non-empty code is forwarded with the button of the matching layout; for a state
            // other than SEND or SEND_WARNING no button is found and nothing is sent.
            if (trackingCode.isEmpty().not()) {
                val sentButton = when (state) {
                    TimelineState.SEND -> {
                        binding.viewOrderDetailTimeLineSend.buttonSendSent
                    }
                    TimelineState.SEND_WARNING -> {
                        binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningSent
                    }
                    else -> null
                }
                if (sentButton != null) {
                    sendTrackingCode(trackingCode, sentButton)
                }
            } else {
                // An empty code shows a toast instead of sending; TIPAX gets its own message and
                // every other method the generic one.
                Utils.showCustomToast(
                    context,
                    if (shippingMethod.id == CourierMethod.SEND_BY_TIPAX.id) R.string.err_enter_shipping_receipt_tipax_tracking_code else R.string.err_enter_shipping_receipt_tracking_code
                )
            }
        } else {
            // When no code is required, the text of the given state's layout is forwarded
            // unchecked and may be empty or null.
            sendTrackingCode(
                if (state == TimelineState.SEND_WARNING) binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCode.text?.toString() else binding.viewOrderDetailTimeLineSend.textSendTrackingCode.text?.toString(),
                if (state == TimelineState.SEND_WARNING) binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningSent else binding.viewOrderDetailTimeLineSend.buttonSendSent
            )
        }
    }

    /**
     * Forwards the weight text and the weight field's action button of the layout for the given
     * state; nothing is sent while the main text is null.
     */
    private fun calculateCourierCost(state: TimelineState) {
        if (state == TimelineState.SEND) {
            // The text is read twice, once for the null check and once for the call, so the value
            // passed is the one present at the moment of the call.
            if (binding.viewOrderDetailTimeLineSend.btialSendWeight.getMainText() != null) {
                listener?.onCalculateCourierCostClicked(
                    state,
                    binding.viewOrderDetailTimeLineSend.btialSendWeight.getMainText(),
                    binding.viewOrderDetailTimeLineSend.btialSendWeight.getButtonAction()
                )
            }
        } else if (state == TimelineState.SEND_WARNING) {
            // Same rule for the warning layout: a null main text means no request.
            if (binding.viewOrderDetailTimeLineSendWarning.btialSendWarningWeight?.getMainText() != null) {
                listener?.onCalculateCourierCostClicked(
                    state,
                    binding.viewOrderDetailTimeLineSendWarning.btialSendWarningWeight.getMainText(),
                    binding.viewOrderDetailTimeLineSendWarning.btialSendWarningWeight.getButtonAction()
                )
            }
        }
    }

    /**
     * Every send goes through here so that the listener always receives the current shippingMethod
     * together with the code and the pressed button.
     */
    private fun sendTrackingCode(trackingCode: String?, view: MaterialButton) {
        listener?.onSentClicked(trackingCode, shippingMethod, view)
    }

    /**
     * Simplified send layout for methods without a tracking code: VIRTUAL hides the change link
     * and label and shows just the method title, while other methods keep the change link and show
     * the paid cost. In every case the tracking box and all parcel-collection widgets are hidden.
     */
    @SuppressLint("SetTextI18n")
    fun initSendCourierPeykOrTransitViews() {
        if (shippingMethod.id == CourierMethod.VIRTUAL.id) {
            with(binding.viewOrderDetailTimeLineSend.textSendChangeCourierMethod) { gone() }
            with(binding.viewOrderDetailTimeLineSend.textSendLabel) { gone() }
            binding.viewOrderDetailTimeLineSend.textSendCourierMethod.text =
                shippingMethod.title
        } else {
            // With a shipment cost the title is followed by the formatted paid amount in toman,
            // for example a title plus a 25,000 amount; without one only the title is shown. Two
            // lines are allowed so the longer text can wrap.
            with(binding.viewOrderDetailTimeLineSend.textSendChangeCourierMethod) { visible() }
            binding.viewOrderDetailTimeLineSend.textSendCourierMethod.text =
                shipmentCost?.let { cost ->
                    "${shippingMethod.title} (هزینه پرداخت شده: ${
                        Utils.getFormattedPrice(cost)
                    } تومان)"
                } ?: shippingMethod.title
            binding.viewOrderDetailTimeLineSend.textSendCourierMethod.maxLines = 2
            binding.viewOrderDetailTimeLineSend.textSendLabel.text =
                resources.getString(R.string.submit_order_sipping_hint)
        }
        // Hiding these here matters because the courier-method variant may have shown them in an
        // earlier render with a different method.
        with(binding.viewOrderDetailTimeLineSend.layoutSendTrackerBox) { gone() }
        with(binding.viewOrderDetailTimeLineSend.btialSendWeight) { gone() }
        with(binding.viewOrderDetailTimeLineSend.layoutSendCalculatedCourierCost) { gone() }
        with(binding.viewOrderDetailTimeLineSend.textSendCalculatedCourierCostMessage) { gone() }
        with(binding.viewOrderDetailTimeLineSend.buttonSendRequestParcelCollection) { gone() }
        with(binding.viewOrderDetailTimeLineSend.linearSendCalculatedCourierCostWarning) { gone() }
    }

    /**
     * Warning-layout counterpart of initSendCourierPeykOrTransitViews, with the same VIRTUAL rule
     * and the same set of hidden tracking and parcel-collection widgets.
     */
    @SuppressLint("SetTextI18n")
    fun initSendWarningCourierPeikOrTransitViews() {
        if (shippingMethod.id == CourierMethod.VIRTUAL.id) {
            with(binding.viewOrderDetailTimeLineSendWarning.textSendWarningChangeCourierMethod) {
                gone()
            }
            with(binding.viewOrderDetailTimeLineSendWarning.textSendWarningLabel) { gone() }
            binding.viewOrderDetailTimeLineSendWarning.textSendWarningCourierMethod.text =
                shippingMethod.title
        } else {
            with(binding.viewOrderDetailTimeLineSendWarning.textSendWarningChangeCourierMethod) {
                visible()
            }
            binding.viewOrderDetailTimeLineSendWarning.textSendWarningCourierMethod.text =
                "${shippingMethod.title} (هزینه پرداخت شده: $shipmentCost تومان)"
            binding.viewOrderDetailTimeLineSendWarning.textSendWarningLabel.text =
                resources.getString(R.string.submit_order_sipping_hint)
        }
        // As in the send variant, these widgets are hidden explicitly because an earlier render
        // may have made them visible.
        with(binding.viewOrderDetailTimeLineSendWarning.layoutSendWarningTrackerBox) { gone() }
        with(binding.viewOrderDetailTimeLineSendWarning.btialSendWarningWeight) { gone() }
        with(binding.viewOrderDetailTimeLineSendWarning.layoutSendWarningCalculatedCourierCost) { gone() }
        with(binding.viewOrderDetailTimeLineSendWarning.textSendWarningCalculatedCourierCostMessage) { gone() }
        with(binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningRequestParcelCollection) { gone() }
        with(binding.viewOrderDetailTimeLineSendWarning.linearSendWarningCalculatedCourierCostWarning) { gone() }
    }

    /**
     * Full send layout for methods that use a tracking code or a parcel-collection request. Each
     * widget's visibility and text are chosen from shippingMethod and the
     * request-parcel-collection properties, so the routine can be rerun after any of them changes.
     */
    fun initSendCourierMethodViews() {
        // SEFARESHI, PISHTAZ and TIPAX share one label; any other id, in practice
        // REQUEST_PARCEL_COLLECTION, gets the calculated-cost label or the plain request label
        // depending on requestParcelCollectionCalculatedCostMode.
        binding.viewOrderDetailTimeLineSend.textSendLabel.text =
            when (shippingMethod.id) {
                CourierMethod.SEND_BY_SEFARESHI.id -> resources.getString(R.string.send_by_post_and_tipax_label)
                CourierMethod.SEND_BY_PISHTAZ.id -> resources.getString(R.string.send_by_post_and_tipax_label)
                CourierMethod.SEND_BY_TIPAX.id -> resources.getString(R.string.send_by_post_and_tipax_label)
                else -> if (requestParcelCollectionCalculatedCostMode) {
                    resources.getString(R.string.request_parcel_collection_calculated_cost_label)
                } else {
                    resources.getString(R.string.request_parcel_collection_label)
                }
            }
        // Same split for the brief method text: one string per post or TIPAX method, and the
        // request-collection string for every other id.
        binding.viewOrderDetailTimeLineSend.textSendCourierMethod.text =
            when (shippingMethod.id) {
                CourierMethod.SEND_BY_SEFARESHI.id -> resources.getString(R.string.courier_method_send_by_sefareshi_brief)
                CourierMethod.SEND_BY_PISHTAZ.id -> resources.getString(R.string.courier_method_send_by_pishtaz_brief)
                CourierMethod.SEND_BY_TIPAX.id -> resources.getString(R.string.courier_method_send_by_tipax_brief)
                else -> resources.getString(R.string.courier_method_request_parcel_collection_brief)
            }
        // Parcel collection has no tracking code, so the tracker box is hidden for it and shown
        // for every other method that reaches this routine.
        binding.viewOrderDetailTimeLineSend.layoutSendTrackerBox.visibility =
            if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id) View.GONE else View.VISIBLE
        // The tracking-code field is forced to right-to-left layout whatever the device locale.
        ViewCompat.setLayoutDirection(
            binding.viewOrderDetailTimeLineSend.textSendTrackingCodeLayout,
            ViewCompat.LAYOUT_DIRECTION_RTL
        )
        // Post methods share the post hint, TIPAX has its own, and every other method gets an
        // empty hint.
        binding.viewOrderDetailTimeLineSend.textSendTrackingCodeLayout.hint =
            when (shippingMethod.id) {
                CourierMethod.SEND_BY_SEFARESHI.id -> binding.viewOrderDetailTimeLineSend.textSendTrackingCodeLayout.resources.getString(
                    R.string.shipping_receipt_post_tracking_code_hint
                )
                CourierMethod.SEND_BY_PISHTAZ.id -> binding.viewOrderDetailTimeLineSend.textSendTrackingCodeLayout.resources.getString(
                    R.string.shipping_receipt_post_tracking_code_hint
                )
                CourierMethod.SEND_BY_TIPAX.id -> binding.viewOrderDetailTimeLineSend.textSendTrackingCodeLayout.resources.getString(
                    R.string.shipping_receipt_tipax_tracking_code_hint
                )
                else -> ""
            }
        // The counter limit and the length filter both use the maximum, so typing stops at 24
        // characters, which matches what the counter shows.
        binding.viewOrderDetailTimeLineSend.textSendTrackingCodeLayout.setCounterMaxLength(
            trackingCodeMaxLength
        )
        binding.viewOrderDetailTimeLineSend.textSendTrackingCode.filters =
            arrayOf(InputFilter.LengthFilter(trackingCodeMaxLength))
        // Removing the previous watcher first keeps exactly one watcher on the field across
        // repeated renders.
        sendTrackingCodeWatcher?.let { binding.viewOrderDetailTimeLineSend.textSendTrackingCode.removeTextChangedListener(it) }
        sendTrackingCodeWatcher = object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Keep the counter shown while the code is shorter than its minimum length
                binding.viewOrderDetailTimeLineSend.textSendTrackingCodeLayout.isCounterEnabled =
                    binding.viewOrderDetailTimeLineSend.textSendTrackingCode.length() < trackingCodeMinLength
            }
        }.also { binding.viewOrderDetailTimeLineSend.textSendTrackingCode.addTextChangedListener(it) }
        // In the send layout the barcode scanner is offered only for PISHTAZ and SEFARESHI; the
        // warning layout also offers it for TIPAX.
        with(binding.viewOrderDetailTimeLineSend.buttonSendOpenBarcodeScanner) {
            visibility =
                if (shippingMethod.id == CourierMethod.SEND_BY_PISHTAZ.id || shippingMethod.id == CourierMethod.SEND_BY_SEFARESHI.id) View.VISIBLE else View.GONE
        }
        // The weight field is shown only for parcel collection and is refilled from
        // requestParcelCollectionWeight on each render; a null weight sets null main text.
        with(binding.viewOrderDetailTimeLineSend.btialSendWeight) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id) View.VISIBLE else View.GONE
            // The weight is shown as a plain integer string here, while the postman layout runs it
            // through the price formatter.
            setMainText(requestParcelCollectionWeight.takeIf { it != null }?.toString())
        }
        // The calculated-cost row needs both parcel collection and calculated-cost mode.
        with(binding.viewOrderDetailTimeLineSend.layoutSendCalculatedCourierCost) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id && requestParcelCollectionCalculatedCostMode) View.VISIBLE else View.GONE
        }
        // Same conversion as in the postman layout, but formatted without the toman unit; a null
        // or non-positive cost leaves the value empty.
        val requestParcelCollectionCostValue = requestParcelCollectionCost ?: 0
        binding.viewOrderDetailTimeLineSend.textSendCalculatedCourierMainCostValue.text =
            if (requestParcelCollectionCostValue > 0) Utils.getFormattedPrice(
                Utils.rialToToman(
                    requestParcelCollectionCostValue
                ).toString().toLong()
            ) else ""
        with(binding.viewOrderDetailTimeLineSend.textSendCalculatedCourierCostMessage) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id && requestParcelCollectionCalculatedCostMode && requestParcelCollectionMessage != null) View.VISIBLE else View.GONE
        }
        binding.viewOrderDetailTimeLineSend.textSendCalculatedCourierCostMessage.text =
            requestParcelCollectionMessage
                ?: ""
        // The weight-difference warning appears only for parcel collection in calculated-cost mode
        // with a non-null, non-zero difference.
        with(binding.viewOrderDetailTimeLineSend.linearSendCalculatedCourierCostWarning) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id && requestParcelCollectionCalculatedCostMode && requestParcelCollectionWeightDifferentFromOriginWeight != null && requestParcelCollectionWeightDifferentFromOriginWeight != 0) View.VISIBLE else View.GONE
        }
        // A positive difference uses the "more" string with the value, a negative one the "less"
        // string with its absolute value, for example -3 passes 3; zero or null gives an empty
        // label, matching the hidden warning row.
        binding.viewOrderDetailTimeLineSend.textSendCalculatedCourierCostWarningLabel.text =
            when {
                (requestParcelCollectionWeightDifferentFromOriginWeight ?: 0) > 0 -> {
                    resources.getString(
                        R.string.order_fragment_calculated_courier_cost_different_more_warning,
                        requestParcelCollectionWeightDifferentFromOriginWeight
                    )
                }
                (requestParcelCollectionWeightDifferentFromOriginWeight ?: 0) < 0 -> {
                    resources.getString(
                        R.string.order_fragment_calculated_courier_cost_different_less_warning,
                        requestParcelCollectionWeightDifferentFromOriginWeight?.let { it * -1 }
                    )
                }
                else -> ""
            }
        // The request-collection button appears under the same two conditions as the
        // calculated-cost row.
        with(binding.viewOrderDetailTimeLineSend.buttonSendRequestParcelCollection) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id && requestParcelCollectionCalculatedCostMode) View.VISIBLE else View.GONE
        }
    }

    /**
     * Warning-layout counterpart of initSendCourierMethodViews. It also sets the sent button's
     * visibility and removes the tracking field's end icon, and its barcode rule includes TIPAX.
     */
    fun initSendWarningCourierMethodViews() {
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningLabel.text =
            when (shippingMethod.id) {
                CourierMethod.SEND_BY_PISHTAZ.id -> resources.getString(R.string.send_by_post_and_tipax_label)
                CourierMethod.SEND_BY_SEFARESHI.id -> resources.getString(R.string.send_by_post_and_tipax_label)
                CourierMethod.SEND_BY_TIPAX.id -> resources.getString(R.string.send_by_post_and_tipax_label)
                else -> if (requestParcelCollectionCalculatedCostMode) {
                    resources.getString(R.string.request_parcel_collection_calculated_cost_label)
                } else {
                    resources.getString(R.string.request_parcel_collection_label)
                }
            }
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningCourierMethod.text =
            when (shippingMethod.id) {
                CourierMethod.SEND_BY_SEFARESHI.id -> resources.getString(R.string.courier_method_send_by_sefareshi_brief)
                CourierMethod.SEND_BY_PISHTAZ.id -> resources.getString(R.string.courier_method_send_by_pishtaz_brief)
                CourierMethod.SEND_BY_TIPAX.id -> resources.getString(R.string.courier_method_send_by_tipax_brief)
                else -> resources.getString(R.string.courier_method_request_parcel_collection_brief)
            }
        // The sent button is hidden for parcel collection, just as initSendView does for the send
        // layout.
        binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningSent.visibility =
            if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id) View.GONE else View.VISIBLE
        binding.viewOrderDetailTimeLineSendWarning.layoutSendWarningTrackerBox.visibility =
            if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id) View.GONE else View.VISIBLE
        ViewCompat.setLayoutDirection(
            binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCodeLayout,
            ViewCompat.LAYOUT_DIRECTION_RTL
        )
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCodeLayout.hint =
            when (shippingMethod.id) {
                CourierMethod.SEND_BY_SEFARESHI.id -> binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCodeLayout.resources.getString(
                    R.string.shipping_receipt_post_tracking_code_hint
                )
                CourierMethod.SEND_BY_PISHTAZ.id -> binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCodeLayout.resources.getString(
                    R.string.shipping_receipt_post_tracking_code_hint
                )
                CourierMethod.SEND_BY_TIPAX.id -> binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCodeLayout.resources.getString(
                    R.string.shipping_receipt_tipax_tracking_code_hint
                )
                else -> ""
            }
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCodeLayout.setCounterMaxLength(
            trackingCodeMaxLength
        )
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCode.filters =
            arrayOf(InputFilter.LengthFilter(trackingCodeMaxLength))
        // END_ICON_NONE clears any end icon the layout would otherwise show on the tracking-code
        // field.
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCodeLayout.endIconMode =
            TextInputLayout.END_ICON_NONE
        // Same watcher swap as in the send layout, so repeated renders never stack watchers on the
        // warning field.
        sendWarningTrackingCodeWatcher?.let { binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCode.removeTextChangedListener(it) }
        sendWarningTrackingCodeWatcher = object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Keep the counter shown while the code is shorter than its minimum length
                binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCodeLayout.isCounterEnabled =
                    binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCode.length() < trackingCodeMinLength
            }
        }.also { binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCode.addTextChangedListener(it) }
        // Scanner shown for SEFARESHI, PISHTAZ and TIPAX in this layout.
        with(binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningOpenBarcodeScanner) {
            visibility =
                if (shippingMethod.id == CourierMethod.SEND_BY_SEFARESHI.id || shippingMethod.id == CourierMethod.SEND_BY_PISHTAZ.id || shippingMethod.id == CourierMethod.SEND_BY_TIPAX.id) View.VISIBLE else View.GONE
        }
        // Weight field visibility and refill follow the same rules as in the send layout.
        with(binding.viewOrderDetailTimeLineSendWarning.btialSendWarningWeight) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id) View.VISIBLE else View.GONE
            setMainText(requestParcelCollectionWeight.takeIf { it != null }?.toString())
        }
        with(binding.viewOrderDetailTimeLineSendWarning.layoutSendWarningCalculatedCourierCost) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id && requestParcelCollectionCalculatedCostMode) View.VISIBLE else View.GONE
        }
        // Cost, message, weight-difference warning and request button follow the same rules and
        // example values as in the send layout, applied to the warning layout's widgets.
        val requestParcelCollectionCostValue = requestParcelCollectionCost ?: 0
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningCalculatedCourierMainCostValue.text =
            if (requestParcelCollectionCostValue > 0) Utils.getFormattedPrice(
                Utils.rialToToman(
                    requestParcelCollectionCostValue
                ).toString().toLong()
            ) else ""
        with(binding.viewOrderDetailTimeLineSendWarning.textSendWarningCalculatedCourierCostMessage) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id && requestParcelCollectionCalculatedCostMode && requestParcelCollectionMessage != null) View.VISIBLE else View.GONE
        }
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningCalculatedCourierCostMessage.text =
            requestParcelCollectionMessage
                ?: ""
        // Visible only for parcel collection in calculated-cost mode with a non-null, non-zero
        // weight difference.
        with(binding.viewOrderDetailTimeLineSendWarning.linearSendWarningCalculatedCourierCostWarning) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id && requestParcelCollectionCalculatedCostMode && requestParcelCollectionWeightDifferentFromOriginWeight != null && requestParcelCollectionWeightDifferentFromOriginWeight != 0) View.VISIBLE else View.GONE
        }
        binding.viewOrderDetailTimeLineSendWarning.textSendWarningCalculatedCourierCostWarningLabel.text =
            when {
                (requestParcelCollectionWeightDifferentFromOriginWeight ?: 0) > 0 -> {
                    resources.getString(
                        R.string.order_fragment_calculated_courier_cost_different_more_warning,
                        requestParcelCollectionWeightDifferentFromOriginWeight
                    )
                }
                (requestParcelCollectionWeightDifferentFromOriginWeight ?: 0) < 0 -> {
                    resources.getString(
                        R.string.order_fragment_calculated_courier_cost_different_less_warning,
                        requestParcelCollectionWeightDifferentFromOriginWeight?.let { it * -1 }
                    )
                }
                else -> ""
            }
        // Same two conditions as the calculated-cost row in this layout.
        with(binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningRequestParcelCollection) {
            visibility =
                if (shippingMethod.id == CourierMethod.REQUEST_PARCEL_COLLECTION.id && requestParcelCollectionCalculatedCostMode) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passes the state, the current shippingMethod and the change link of the matching layout; for
     * any other state no call is made.
     */
    private fun openCourierMethodModal(state: TimelineState) {
        when (state) {
            TimelineState.SEND -> {
                listener?.onChangeCourierMethodClicked(
                    state,
                    shippingMethod,
                    binding.viewOrderDetailTimeLineSend.textSendChangeCourierMethod
                )
            }
            TimelineState.SEND_WARNING -> {
                listener?.onChangeCourierMethodClicked(
                    state,
                    shippingMethod,
                    binding.viewOrderDetailTimeLineSendWarning.textSendWarningChangeCourierMethod
                )
            }
            else -> {}
        }
    }

    /**
     * Hands the listener the request-collection button of the matching layout; other states are
     * ignored.
     */
    private fun requestParcelCollection(state: TimelineState) {
        when (state) {
            TimelineState.SEND -> {
                listener?.onRequestParcelCollection(binding.viewOrderDetailTimeLineSend.buttonSendRequestParcelCollection)
            }
            TimelineState.SEND_WARNING -> {
                listener?.onRequestParcelCollection(binding.viewOrderDetailTimeLineSendWarning.buttonSendWarningRequestParcelCollection)
            }
            else -> {}
        }
    }

    /**
     * SEND returns the send layout's field; every other state, including null, returns the warning
     * layout's field.
     */
    fun getTrackingCodeEditText(): EditText {
        return when (timelineState) {
            TimelineState.SEND -> {
                binding.viewOrderDetailTimeLineSend.textSendTrackingCode
            }
            else -> {
                binding.viewOrderDetailTimeLineSendWarning.textSendWarningTrackingCode
            }
        }
    }

    /**
     * Gives callers direct access to the delivery-done send-link button, the same widget
     * checkTimeLineIsSatisfactionLink shows and wires.
     */
    fun getButtonSendLink(): CustomButtonLayout = binding.viewOrderDetailTimeLineDeliveryDone.btnSendLinkToChat

    /**
     * A DEADLINE_IS_MISSED status targets the warning layout's tracker box and any other status
     * the send layout's. This changes visibility directly, and the next re-render resets it from
     * shippingMethod.
     */
    fun showTrackerBox(statusId: String) {
        if (statusId == AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value)
            binding.viewOrderDetailTimeLineSendWarning.layoutSendWarningTrackerBox.visibility = View.VISIBLE
        else
            binding.viewOrderDetailTimeLineSend.layoutSendTrackerBox.visibility = View.VISIBLE
    }

    /**
     * Same status rule as showTrackerBox, hiding instead of showing; also overridden by the next
     * re-render.
     */
    fun hideTrackerBox(statusId: String) {
        if (statusId == AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value)
            binding.viewOrderDetailTimeLineSendWarning.layoutSendWarningTrackerBox.visibility = View.GONE
        else
            binding.viewOrderDetailTimeLineSend.layoutSendTrackerBox.visibility = View.GONE
    }

    /**
     * Maps a shipping-method code to a courier item without assigning it; the caller must set
     * shippingMethod for the render and tracking-code limits to change.
     */
    fun courierMethodFromShippingMethod(shippingMethodId: String?): ShippingMethodItem {
        return when (shippingMethodId) {
            ShippingMethod.PEYK_SHIPPING_METHOD.code -> {
                ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_PEYK)
            }
            ShippingMethod.VIRTUAL_SHIPPING_METHOD.code -> {
                ShippingMethodItem.fromCourierMethod(CourierMethod.VIRTUAL)
            }
            ShippingMethod.TIPAX_SHIPPING_METHOD.code -> {
                ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_TIPAX)
            }
            ShippingMethod.TRANSIT_SHIPPING_METHOD.code -> {
                ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_TRANSIT)
            }
            ShippingMethod.PISHTAZ_SHIPPING_METHOD.code -> {
                ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_PISHTAZ)
            }
            ShippingMethod.SEFARESHI_SHIPPING_METHOD.code -> {
                ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_SEFARESHI)
            }
            else -> {
                // Null and unknown codes fall back to PISHTAZ, the same method as the property's
                // initial value.
                ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_PISHTAZ)
            }
        }
    }

    /**
     * Receives every user action from the timeline; implementations get the pressed widget where
     * one is passed, so they can show progress on it or disable it.
     */
    interface Listener {
        /**
         * trackCode is non-empty when a code is required, but may be empty or null for methods
         * that need none; shippingMethod is the view's current value.
         */
        fun onSentClicked(trackCode: String?, shippingMethod: ShippingMethodItem, view: MaterialButton)
        fun onHaveSendingIssueClicked()
        fun onCancelOrderClicked()
        /**
         * Receives the pressed button and the progress bar of whichever approve layout, normal or
         * warning, was clicked.
         */
        fun onSendInTimeClicked(view: MaterialButton, progressBarApprove: ProgressBar)
        fun onCheckoutClicked()
        fun onPrintPostInvoice(view: MaterialTextView)
        fun onCustomerSatisfactionHelpClicked()
        /**
         * state is SEND or SEND_WARNING, and view is that layout's change link.
         */
        fun onChangeCourierMethodClicked(state: TimelineState, shippingMethod: ShippingMethodItem, view: TextView)
        fun onScanBarcodeClicked()
        fun onSubmitParcelCollectionClicked(view: MaterialButton)
        fun onRequestParcelCollection(view: MaterialButton)
        fun onOrderTrackingInPostSiteClicked()
        /**
         * state is SEND or SEND_WARNING, weight is the weight field's main text, which is non-null
         * when this is called, and view is the field's action button.
         */
        fun onCalculateCourierCostClicked(state: TimelineState, weight: String?, view: MaterialButton)
        fun sendSatisfactionLinkInChat()
    }

    /**
     * Each value except NONE has its own sub-layout; DELIVERY and DELIVERY_DONE share one init
     * routine, and SEND and SEND_WARNING share the click helpers.
     */
    enum class TimelineState {
        APPROVE,
        APPROVE_WARNING,
        CHECKOUT_DONE,
        CHECKOUT_INTRO,
        CANCEL,
        DELIVERY,
        DELIVERY_DONE,
        SEND,
        SEND_WARNING,
        POSTMAN,
        PROBLEM_REPORTED,
        /**
         * NONE renders nothing, the same as a null timelineState.
         */
        NONE;
    }
}
