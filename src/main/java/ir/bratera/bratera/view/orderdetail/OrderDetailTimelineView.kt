/*
 * Shows one panel of an order's timeline at a time inside a single inflated layout, picking the
 * panel from timelineState and filling it from the other properties. Almost every property setter
 * stores its value and calls updateViews, which hides all panels, cancels any running countdown,
 * runs the init method for the current state and then shows that state's panel. Taps on the panels
 * are not handled here but forwarded to the Listener, usually with the tapped widget of the active
 * panel. SEND and SEND_WARNING share near-identical logic over separate widget ids, chosen by a
 * timelineState argument passed down to shared helpers. In APPROVE a CountDownTimer runs toward
 * the approve date and, when it finishes, switches the state to APPROVE_WARNING.
 */
package ir.bratera.bratera.view.orderdetail

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.widget.BrateraTextInputAdornmentLayout
import ir.bratera.bratera.view.widget.BrateraTextInputEditText
import ir.bratera.bratera.view.widget.UnderlineTextView
import ir.bratera.bratera.viewmodel.orders.CourierMethod
import ir.bratera.graphql.GetOrderQuery
import ir.bratera.graphql.type.OrderExactStatusEnums

/**
 * The overloaded constructors let the view be built from code or from XML; the attribute set and
 * defStyle go straight to FrameLayout.
 */
class OrderDetailTimelineView @JvmOverloads constructor(
        context: Context, set: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, set, defStyle) {

    /**
     * Each value maps to one panel in updateViews. CANCEL shows its panel without running any init
     * method, and a null state leaves every panel hidden.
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
        PROBLEM_REPORTED
    }

    /**
     * Setting it, even to the value it already holds, rebuilds the whole view, and in APPROVE that
     * also starts a new countdown.
     */
    var timelineState: TimelineState? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Inserted into the APPROVE and APPROVE_WARNING description texts through a string template,
     * with no date formatting applied.
     */
    var sendDate: String? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Read by initDeliveryView: above zero shows a day count, zero or below shows a fixed text
     * instead, and null changes neither of the two views.
     */
    var estimatedDeliveryDays: Long? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Read by initSendView, where zero is treated the same as a reached deadline.
     */
    var sendRemainingDays: Int? = null
        set(value) {
            field = value
            updateViews()
        }

    init {
        // Inflates the layout that holds every panel into this frame; every findViewById in this
        // class relies on it. Property initializers write backing fields directly, so no setter
        // runs updateViews before this inflation.
        inflate(context, 2131558820, this)
    }

    /**
     * Only the value true reveals and wires the invoice links in the checkout, problem and
     * delivery panels; false or null leaves the links' visibility as it already was.
     */
    var sentByPostman: Boolean? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Plain field with no rebuild: the click lambdas read it when tapped, so a listener set after
     * the panels are built still receives the callbacks.
     */
    var listener: Listener? = null

    /**
     * Only the value 4040 is acted on, in initDeliveryView.
     */
    var postReceiptsShipmentMethod: Int? = null
        set(value) {
            field = value
            updateViews()
        }

    /*
     * when true the "have sending issue" button is disabled
     * */
    var vendorHasProblemToPrepareOrder : Boolean? = null
        set(value) {
            field=value
            updateViews()
        }

    /**
     * Signed weight difference used by the request parcel collection views: null or zero hides the
     * warning, and positive and negative values pick different resource strings.
     */
    var requestParcelCollectionWeightDifferentFromOriginWeight : Int? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Neither has a rebuilding setter. orderApproveDate is read only when initCountDown runs, so
     * it has to be set before the APPROVE state is applied, or before a later rebuild, to affect
     * the timer.
     */
    var orderApproveDate: String? = null
    var orderPaidAt: String? = null

    /**
     * Holds the running approve countdown, if any. updateViews and stopCountDown cancel it but
     * keep the reference; only the send-in-time handlers also set it to null.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Read by initSendView, where true replaces the remaining-days count with a fixed text.
     */
    var deadlineIsReached: Boolean = false
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Together with shipmentCost it chooses between the Peik layout and the courier-method layout
     * of both send panels; a method id equal to "3259" picks Peik.
     */
    var shipmentMethod: GetOrderQuery.ShippingMethod1? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Must be non-null for the Peik layout to be chosen; initSendCourierPeikViews then
     * dereferences it with !!.
     */
    var shipmentCost: Long? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Drives the labels, hints and widget visibility of the courier-method layouts, and is passed
     * to the listener with tracking codes and courier change requests.
     */
    var courierMethod: CourierMethod = CourierMethod.SEND_BY_POST
        set(value) {
            field = value
            updateViews()
        }

    // when false, the tracking code is always read from the SEND tracking field
    var shouldEnterBarCode : Boolean = true

    /**
     * In REQUEST_PARCEL_COLLECTION, true shows the calculated cost box, the request button and the
     * alternative label, and allows the message and the weight warning to appear.
     */
    var requestParcelCollectionCalculatedCostMode: Boolean = false
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Passed through Utils.rialToToman before formatting; null leaves every cost text empty.
     */
    var requestParcelCollectionCost: Int? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Prefilled as plain digits into the weight field of both send panels, and formatted through
     * Utils.getFormattedPrice for the postman panel.
     */
    var requestParcelCollectionWeight: Int? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Shown under the calculated cost in the send panels and the postman panel; null hides it and
     * clears its text.
     */
    var requestParcelCollectionMessage: String? = null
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
     * Fills the APPROVE panel: the deadline text, the send-in-time and sending-issue buttons, and
     * finally the countdown.
     */
    private fun initApproveView() {
        val textViewView = findViewById<MaterialTextView>(R.id.textOrderInTimeDescription)
        textViewView.text = "این سفارش تا $sendDate باید آماده و ارسال شود. آیا به موقع ارسال می کنید؟"
        // The timer is cancelled and dropped before the listener is called, so a countdown that
        // ends while the request is running cannot switch the state to APPROVE_WARNING. Nothing
        // happens at all while no listener is set.
        findViewById<MaterialButton>(R.id.buttonApproveSendInTime).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (listener != null) {
                    if (countDownTimer != null)
                        countDownTimer!!.cancel()
                    countDownTimer = null
                    listener?.onSendInTimeClicked(findViewById(R.id.buttonApproveSendInTime), findViewById(R.id.progressBarApprove))
                }
            }
        })

        // With a preparing problem the issue button is relabelled and disabled. No listener is set
        // in this branch, but one attached by an earlier rebuild stays; a disabled button delivers
        // no clicks.
        if (vendorHasProblemToPrepareOrder == true) {
            findViewById<MaterialButton>(R.id.buttonApproveHaveSendingIssue).setText(2131887368)
            findViewById<MaterialButton>(R.id.buttonApproveHaveSendingIssue).isEnabled = false
        } else {
            findViewById<MaterialButton>(R.id.buttonApproveHaveSendingIssue).setText(2131886601)
            findViewById<MaterialButton>(R.id.buttonApproveHaveSendingIssue).isEnabled = true
            findViewById<MaterialButton>(R.id.buttonApproveHaveSendingIssue).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    listener?.onHaveSendingIssueClicked()
                }
            })
        }

        // Runs on every rebuild of the APPROVE panel, so any setter call while in APPROVE restarts
        // the timer from the current approve date.
        initCountDown()
    }

    /**
     * Mirrors initSendView for the SEND_WARNING widget ids, minus the remaining-days text. Each
     * click lambda captures timelineState, which tells the shared helpers which panel's widgets to
     * read.
     */
    private fun initSendWarningView(timelineState: TimelineState) {
        // Peik needs both cost and method present and the method id equal to "3259". Kotlin's
        // equals on a nullable String returns false for a null id, so that case falls through to
        // the courier-method layout.
        if (shipmentCost != null && shipmentMethod != null) {
            if (shipmentMethod?.method?.id.equals("3259")) {
                initSendWarningCourierPeikViews()
            } else
                initSendWarningCourierMethodViews()
        } else {
            initSendWarningCourierMethodViews()
        }

        // Each handler below passes this panel's state on, so the shared helpers read this panel's
        // fields and buttons.
        findViewById<UnderlineTextView>(R.id.textSendWarningChangeCourierMethod).setOnClickListener {
            openCourierMethodModal(timelineState)
        }
        findViewById<MaterialButton>(R.id.buttonSendWarningSent).setOnClickListener {
            checkTrackingCode(timelineState)
        }

        findViewById<MaterialButton>(R.id.buttonSendWarningRequestParcelCollection).setOnClickListener {
            requestParcelCollection(timelineState)
        }

        findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWarningWeight).setOnActionClickListener(object : BrateraTextInputAdornmentLayout.OnActionClickListener {
            override fun onClick(view: View) {
                calculateCourierCost(timelineState)
            }
        })

        findViewById<ImageButton>(R.id.buttonSendWarningOpenBarcodeScanner).setOnClickListener {
            listener?.onScanBarcodeClicked()
        }
        // the shared layout's problem and cancel buttons are the newer screen's: this screen has no action for them
        findViewById<View>(R.id.buttonSendWarningHaveSendingIssue).gone()
        findViewById<View>(R.id.buttonCancelOrderSendWarning).gone()
    }

    /**
     * Same buttons as the APPROVE panel under other ids. No countdown is started here, and
     * updateViews has already cancelled any that was running.
     */
    private fun initApproveWarningView() {
        findViewById<MaterialButton>(R.id.buttonApproveWarningSendInTime).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (listener != null) {
                    if (countDownTimer != null)
                        countDownTimer!!.cancel()
                    countDownTimer = null
                    listener?.onSendInTimeClicked(findViewById(R.id.buttonApproveWarningSendInTime), findViewById(R.id.progressBarApproveWarning))
                }
            }
        })

        if (vendorHasProblemToPrepareOrder == true) {
            findViewById<MaterialButton>(R.id.buttonApproveWarningHaveSendingIssue).setText(2131887368)
            findViewById<MaterialButton>(R.id.buttonApproveWarningHaveSendingIssue).isEnabled = false
        } else {
            findViewById<MaterialButton>(R.id.buttonApproveWarningHaveSendingIssue).setText(2131886601)
            findViewById<MaterialButton>(R.id.buttonApproveWarningHaveSendingIssue).isEnabled = true
            findViewById<MaterialButton>(R.id.buttonApproveWarningHaveSendingIssue).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    listener?.onHaveSendingIssueClicked()
                }
            })
        }

        val textViewView = findViewById<MaterialTextView>(R.id.textOrderWarningInTimeDescription)
        textViewView.text = "این سفارش تا $sendDate باید آماده و ارسال شود. آیا به موقع ارسال می کنید؟"
    }

    /**
     * Fills the SEND panel: the remaining-days text, the Peik or courier-method layout, and the
     * handlers that forward to the shared helpers with SEND.
     */
    @SuppressLint("SetTextI18n")
    private fun initSendView(timelineState: TimelineState) {
        // A reached deadline or zero remaining days shows one fixed resource string; otherwise the
        // number is printed before a fixed unit word, e.g. 3 prints the digit 3 followed by that
        // word.
        if (deadlineIsReached || (sendRemainingDays != null && sendRemainingDays == 0))
            findViewById<MaterialTextView>(R.id.textSendRemainingDays).text = resources.getString(2131887238)
        else {
            findViewById<MaterialTextView>(R.id.textSendRemainingDays).text = "${sendRemainingDays} روز"
        }

        // Same Peik rule as in initSendWarningView: cost and method both non-null and method id
        // "3259".
        if (shipmentCost != null && shipmentMethod != null) {
            if (shipmentMethod?.method?.id.equals("3259")) {
                initSendCourierPeikViews()
            } else
                initSendCourierMethodViews()
        } else {
            initSendCourierMethodViews()
        }

        findViewById<UnderlineTextView>(R.id.textSendChangeCourierMethod).setOnClickListener {
            openCourierMethodModal(timelineState)
        }

        findViewById<MaterialButton>(R.id.buttonSendSent).setOnClickListener {
            checkTrackingCode(timelineState)
        }

        findViewById<MaterialButton>(R.id.buttonSendRequestParcelCollection).setOnClickListener {
            requestParcelCollection(timelineState)
        }

        findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWeight).setOnActionClickListener(object : BrateraTextInputAdornmentLayout.OnActionClickListener {
            override fun onClick(view: View) {
                calculateCourierCost(timelineState)
            }
        })

        findViewById<ImageButton>(R.id.buttonSendOpenBarcodeScanner).setOnClickListener {
            listener?.onScanBarcodeClicked()
        }
        // These two buttons are hidden on every rebuild, as in the SEND_WARNING panel.
        findViewById<View>(R.id.buttonSendHaveSendingIssue).gone()
        findViewById<View>(R.id.buttonCancelOrderSend).gone()
    }

    /**
     * With shouldEnterBarCode, the field and button of the given panel are used, and a null text
     * sends nothing. Otherwise the given panel's field and button are passed too, and the code may
     * be null.
     */
    private fun checkTrackingCode(timelineState: TimelineState) {
        // With shouldEnterBarCode, any state other than SEND or SEND_WARNING sends nothing.
        // Without it, every state other than SEND_WARNING reads the SEND panel's field and button.
        if(shouldEnterBarCode){
            if (timelineState == TimelineState.SEND) {
                findViewById<AppCompatEditText>(R.id.textSendTrackingCode)?.text?.toString()?.let {
                    sendTrackingCode(it, findViewById<MaterialButton>(R.id.buttonSendSent))
                }
            } else if (timelineState == TimelineState.SEND_WARNING) {
                findViewById<AppCompatEditText>(R.id.textSendWarningTrackingCode)?.text?.toString()?.let {
                    sendTrackingCode(it, findViewById<MaterialButton>(R.id.buttonSendWarningSent))
                }
            }
        }else{
            if (timelineState == TimelineState.SEND_WARNING)
                sendTrackingCode(findViewById<AppCompatEditText>(R.id.textSendWarningTrackingCode)?.text?.toString(), findViewById<MaterialButton>(R.id.buttonSendWarningSent))
            else
                sendTrackingCode(findViewById<AppCompatEditText>(R.id.textSendTrackingCode)?.text?.toString(), findViewById<MaterialButton>(R.id.buttonSendSent))
        }
    }

    /**
     * Hands the listener the active panel's request button; any other state does nothing.
     */
    private fun requestParcelCollection(timelineState: TimelineState) {
        if (timelineState == TimelineState.SEND) {
            listener?.onRequestParcelCollection(findViewById(R.id.buttonSendRequestParcelCollection))
        } else if (timelineState == TimelineState.SEND_WARNING) {
            listener?.onRequestParcelCollection(findViewById(R.id.buttonSendWarningRequestParcelCollection))
        }
    }

    /**
     * The listener is called only when the weight layout is found and its main text is non-null;
     * an empty string still passes. The text is passed unparsed, together with the layout's action
     * button.
     */
    private fun calculateCourierCost(timelineState: TimelineState) {
        if (timelineState == TimelineState.SEND) {
            if (findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWeight) != null && findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWeight).getMainText() != null) {
                listener?.onCalculateCourierCostClicked(timelineState, findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWeight).getMainText(),findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWeight).getButtonAction())
            }
        } else if (timelineState == TimelineState.SEND_WARNING) {
            if (findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWarningWeight) != null && findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWarningWeight).getMainText() != null) {
                listener?.onCalculateCourierCostClicked(timelineState, findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWarningWeight).getMainText(),findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWarningWeight).getButtonAction())
            }
        }
    }

    /**
     * Single exit for tracking codes. courierMethod is read at tap time, so a courier change made
     * after the panel was built is the one sent.
     */
    private fun sendTrackingCode(trackingCode: String?, buttonSendSent: MaterialButton) {
        listener?.onSentClicked(trackingCode, courierMethod, buttonSendSent)
    }

    /**
     * Passes the current courierMethod and the active panel's change link to the listener; other
     * states do nothing.
     */
    private fun openCourierMethodModal(timelineState: TimelineState) {
        if (timelineState == TimelineState.SEND) {
            listener?.onChangeCourierMethodClicked(timelineState, courierMethod, findViewById(R.id.textSendChangeCourierMethod))
        } else if (timelineState == TimelineState.SEND_WARNING) {
            listener?.onChangeCourierMethodClicked(timelineState, courierMethod, findViewById(R.id.textSendWarningChangeCourierMethod))
        }
    }

    /**
     * Fills the POSTMAN panel from the request parcel collection values and wires its submit
     * button and invoice link.
     */
    private fun initPostmanView() {
        findViewById<MaterialButton>(R.id.buttonPostmanSubmitParcelCollection).setOnClickListener {
            listener?.onSubmitParcelCollectionClicked(findViewById(R.id.buttonPostmanSubmitParcelCollection))
        }

        findViewById<UnderlineTextView>(R.id.textPostmanLinkPostInvoice).setOnClickListener {
            listener?.onPrintPostInvoice(findViewById(R.id.textPostmanLinkPostInvoice))
        }

        // Null weight clears the field; otherwise the number goes through Utils.getFormattedPrice,
        // the same helper used for amounts.
        findViewById<BrateraTextInputEditText>(R.id.editTextPostmanWeight).setText(
                requestParcelCollectionWeight?.let { Utils.getFormattedPrice(it).toString() })

        // The cost row is shown only when a cost exists, with no dependence on calculated cost
        // mode, unlike in the send panels.
        findViewById<LinearLayout>(R.id.layoutPostmanCalculatedCourierCost).visibility =
                if (requestParcelCollectionCost != null) View.VISIBLE else View.GONE

        // The converted amount is turned into a string and parsed back as a Long, so that string
        // form must be a plain integer for the format step to succeed.
        findViewById<MaterialTextView>(R.id.textPostmanCalculatedCourierCostValue).text =
                requestParcelCollectionCost?.let { Utils.getFormattedPrice("${Utils.rialToToman(it)}".toLong()) } ?: ""

        findViewById<MaterialTextView>(R.id.textPostmanCalculatedCourierCostMessage).visibility =
                if (requestParcelCollectionMessage != null) View.VISIBLE else View.GONE

        findViewById<MaterialTextView>(R.id.textPostmanCalculatedCourierCostMessage).text = requestParcelCollectionMessage ?: ""
    }

    /**
     * The help row is always wired; the invoice link only for orders with sentByPostman true.
     */
    private fun initProblemReportedView() {
        findViewById<LinearLayout>(R.id.customer_satisfaction_help_layout).setOnClickListener {
            listener?.onCustomerSatisfactionHelpClicked()
        }

        if (sentByPostman == true) {
            findViewById<UnderlineTextView>(R.id.textProblemReportedLinkPostInvoice)?.visible()
            findViewById<UnderlineTextView>(R.id.textProblemReportedLinkPostInvoice)?.setOnClickListener {
                listener?.onPrintPostInvoice(findViewById(R.id.textProblemReportedLinkPostInvoice))
            }
        }
    }

    /**
     * Only wires and reveals the invoice link; with sentByPostman not true the panel is shown
     * unchanged.
     */
    private fun initCheckoutDoneView() {
        if (sentByPostman == true) {
            findViewById<UnderlineTextView>(R.id.textCheckoutDoneLinkPostInvoice)?.visible()
            findViewById<UnderlineTextView>(R.id.textCheckoutDoneLinkPostInvoice)?.setOnClickListener {
                listener?.onPrintPostInvoice(findViewById(R.id.textCheckoutDoneLinkPostInvoice))
            }
        }
    }

    /**
     * The checkout button is always wired; the invoice link follows the same sentByPostman rule as
     * the other panels.
     */
    private fun initCheckoutIntroView() {
        findViewById<MaterialButton>(R.id.buttonRequestCheckout).setOnClickListener {
            listener?.onCheckoutClicked()
        }

        if (sentByPostman == true) {
            findViewById<UnderlineTextView>(R.id.textCheckoutIntroLinkPostInvoice)?.visible()
            findViewById<UnderlineTextView>(R.id.textCheckoutIntroLinkPostInvoice)?.setOnClickListener {
                listener?.onPrintPostInvoice(findViewById(R.id.textCheckoutIntroLinkPostInvoice))
            }
        }
    }

    /**
     * Starts a per-second timer toward orderApproveDate and writes hours and minutes into the
     * APPROVE panel. Any earlier timer is cancelled first, so only one runs at a time.
     */
    private fun initCountDown() {
        countDownTimer?.cancel()
        var diff: Long = 0

        // Utils reports the difference between now and orderApproveDate in milliseconds; null
        // becomes 0. Only a positive difference starts a timer, so zero or a negative value leaves
        // the time views as the layout or an earlier run left them.
        var approveDateDif = Utils.getDateDiffsFromNow(orderApproveDate, Utils.Unit.MILLISECONDS) ?: 0L

        if (approveDateDif > 0) {
            // diff is kept in whole seconds and drops by one per tick, not taken from
            // millisUntilFinished. Example: 90061000 ms gives diff 90061; after one tick 90060
            // leaves 3660 seconds past whole days, which shows hours 3660/3600 = 01 and minutes
            // (3660 % 3600)/60 = 01.
            diff = approveDateDif / 1000

            // The timer runs for the whole difference and ticks every 1000 ms.
            countDownTimer = object : CountDownTimer(approveDateDif, 1000) {

                override fun onTick(millisUntilFinished: Long) {

                    diff--
                    var days: String
                    days = String.format("%02d", diff / (24 * 60 * 60))
                    if ((diff % (24 * 60 * 60) / 3600) >= 0) {

                        var hours = String.format("%02d", (diff % (24 * 60 * 60) / 3600))

                        findViewById<MaterialTextView>(R.id.textOrderApproveHours).text = hours

                    }
                    if ((diff % (24 * 60 * 60) % 3600) / 60 >= 0) {
                        // Under a minute left, both the hours and minutes views are hidden and
                        // the colon view gets a fixed string. Nothing in onTick makes them visible
                        // again.
                        if (diff / 60 < 1) {
                            findViewById<MaterialTextView>(R.id.textOrderApproveMinutes).visibility = View.GONE
                            findViewById<MaterialTextView>(R.id.textOrderApproveHours).visibility = View.GONE
                            findViewById<MaterialTextView>(R.id.textOrderApproveColonOrToday).text = context.getString(2131886633)
                        } else {
                            var minutes = String.format("%02d", (diff % (24 * 60 * 60) % 3600) / 60)

                            findViewById<MaterialTextView>(R.id.textOrderApproveMinutes).text = minutes
                        }
                    }
                    var seconds = String.format("%02d", (diff % (24 * 60 * 60) % 3600 % 60))

                }

                // Setting timelineState runs updateViews, which hides the APPROVE panel, cancels
                // this timer and builds the APPROVE_WARNING panel; the timer then cancels itself
                // as well.
                override fun onFinish() {
                    timelineState = TimelineState.APPROVE_WARNING
                    this.cancel()
                }
            }
            countDownTimer!!.start()
        }
    }

    /**
     * Called first by updateViews so that only the panel chosen afterwards is visible. Widgets
     * inside each panel keep whatever visibility earlier rebuilds gave them.
     */
    private fun hideAll() {
        findViewById<View>(R.id.viewOrderDetailTimeLineApprove).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineSend).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLinePostman).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineDelivery).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineDeliveryDone).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineCheckoutIntro).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineCheckoutDone).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineApproveWarning).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineSendWarning).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineCancel).visibility = View.GONE
        findViewById<View>(R.id.viewOrderDetailTimeLineProblemReported).visibility = View.GONE
    }

    /**
     * Shared by DELIVERY and DELIVERY_DONE: fills the estimated days, the post site tracking text
     * and the invoice links of both panels.
     */
    @SuppressLint("SetTextI18n")
    private fun initDeliveryView() {
        estimatedDeliveryDays?.let {
            if (it > 0) {
                findViewById<MaterialTextView>(R.id.textEstimatedDeliveryDays).visibility = View.VISIBLE
                findViewById<MaterialTextView>(R.id.textDeliveryLessThanADay).visibility = View.GONE
                findViewById<MaterialTextView>(R.id.textEstimatedDeliveryDays).text = "${estimatedDeliveryDays} روز"
            } else {
                findViewById<MaterialTextView>(R.id.textDeliveryLessThanADay).visibility = View.VISIBLE
                findViewById<MaterialTextView>(R.id.textEstimatedDeliveryDays).visibility = View.GONE
                findViewById<MaterialTextView>(R.id.textDeliveryLessThanADay).text = context.resources.getString(2131887238)
            }
        }
        // Only 4040 swaps the tracking text for another resource string; any other value leaves
        // the view's current text, including a swap made by an earlier rebuild.
        postReceiptsShipmentMethod?.let {
            if (it == 4040)
                findViewById<MaterialTextView>(R.id.orderTrackingInPostSiteText).text = context.resources.getString(2131886813)
        }

        findViewById<MaterialTextView>(R.id.orderTrackingInPostSiteText).setOnClickListener {
            listener?.onOrderTrackingInPostSiteClicked()
        }

        // Links of both delivery panels are wired together because both states run this method;
        // only the link in the visible panel can be tapped.
        if (sentByPostman == true) {
            findViewById<UnderlineTextView>(R.id.textDeliveryLinkPostInvoice)?.visible()
            findViewById<UnderlineTextView>(R.id.textDeliveryLinkPostInvoice)?.setOnClickListener {
                listener?.onPrintPostInvoice(findViewById(R.id.textDeliveryLinkPostInvoice))
            }

            findViewById<UnderlineTextView>(R.id.textDeliveryDoneLinkPostInvoice)?.visible()
            findViewById<UnderlineTextView>(R.id.textDeliveryDoneLinkPostInvoice)?.setOnClickListener {
                listener?.onPrintPostInvoice(findViewById(R.id.textDeliveryDoneLinkPostInvoice))
            }
        }
    }

    /**
     * Sets every widget of the SEND panel's courier-method layout from courierMethod. SEND_BY_POST
     * and SEND_BY_TIPAX show the tracking box and sent button, with the barcode scanner only for
     * SEND_BY_POST. REQUEST_PARCEL_COLLECTION shows the weight field, and the cost box and request
     * button only in calculated cost mode.
     */
    fun initSendCourierMethodViews() {
        findViewById<MaterialTextView>(R.id.textSendLabel).text = when (courierMethod) {
            CourierMethod.SEND_BY_POST -> resources.getString(2131887053)
            CourierMethod.SEND_BY_TIPAX -> resources.getString(2131887053)
            else -> if (requestParcelCollectionCalculatedCostMode) resources.getString(2131887007)
            else resources.getString(2131887008)
        }

        findViewById<MaterialTextView>(R.id.textSendCourierMethod).text = when (courierMethod) {
            CourierMethod.SEND_BY_POST -> resources.getString(2131886307)
            CourierMethod.SEND_BY_TIPAX -> resources.getString(2131886309)
            else -> resources.getString(2131886305)
        }

        findViewById<MaterialButton>(R.id.buttonSendSent).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> View.GONE
            else -> View.VISIBLE
        }

        findViewById<View>(R.id.layoutSendTrackerBox).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> View.GONE
            else -> View.VISIBLE
        }

        findViewById<AppCompatEditText>(R.id.textSendTrackingCode).hint = when (courierMethod) {
            CourierMethod.SEND_BY_POST -> resources.getString(2131887130)
            CourierMethod.SEND_BY_TIPAX -> resources.getString(2131887132)
            else -> ""
        }

        findViewById<ImageButton>(R.id.buttonSendOpenBarcodeScanner).visibility = when (courierMethod) {
            CourierMethod.SEND_BY_POST -> View.VISIBLE
            else -> View.GONE
        }

        findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWeight).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> View.VISIBLE
            else -> View.GONE
        }

        // Null weight clears the field; otherwise the plain number string is used, with no digit
        // grouping.
        findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWeight).setMainText(if (requestParcelCollectionWeight != null) {
            requestParcelCollectionWeight?.toString()
        } else {
            null
        })


        findViewById<LinearLayout>(R.id.layoutSendCalculatedCourierCost).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                if (requestParcelCollectionCalculatedCostMode) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }

        // The cost text is written for every courier method but is only seen while its box is
        // visible.
        findViewById<MaterialTextView>(R.id.textSendCalculatedCourierCostValue).text =
                requestParcelCollectionCost?.let { Utils.getFormattedPrice("${Utils.rialToToman(it)}".toLong()) } ?: ""

        findViewById<MaterialTextView>(R.id.textSendCalculatedCourierCostMessage).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                if (requestParcelCollectionCalculatedCostMode && requestParcelCollectionMessage != null) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }

        findViewById<MaterialTextView>(R.id.textSendCalculatedCourierCostMessage).text = requestParcelCollectionMessage ?: ""


        findViewById<LinearLayout>(R.id.linearSendCalculatedCourierCostWarning).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                // Visible only for REQUEST_PARCEL_COLLECTION in calculated cost mode with a
                // non-null, non-zero weight difference.
                if (requestParcelCollectionCalculatedCostMode && requestParcelCollectionWeightDifferentFromOriginWeight != null && (requestParcelCollectionWeightDifferentFromOriginWeight == null || requestParcelCollectionWeightDifferentFromOriginWeight != 0)) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }

        // Null or zero gives an empty label. A positive value is passed as is to one string; a
        // negative one goes to the other string as its absolute value, e.g. -250 is formatted as
        // 250.
        findViewById<MaterialTextView>(R.id.textSendCalculatedCourierCostWarningLabel).text = if (requestParcelCollectionWeightDifferentFromOriginWeight == null || requestParcelCollectionWeightDifferentFromOriginWeight == 0)
            ""
        else
            if ((requestParcelCollectionWeightDifferentFromOriginWeight?: 0) > 0)
                resources.getString(2131886805, requestParcelCollectionWeightDifferentFromOriginWeight)
            else
                resources.getString(2131886804, requestParcelCollectionWeightDifferentFromOriginWeight?.times(-1))

        findViewById<MaterialButton>(R.id.buttonSendRequestParcelCollection).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                if (requestParcelCollectionCalculatedCostMode) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }
    }

    /**
     * Replaces the courier choice with a fixed label and a text of up to two lines naming the paid
     * method and the formatted shipmentCost, which must be non-null. The change link, tracker box,
     * weight field, cost widgets and request button are hidden, and initSendCourierMethodViews
     * does not set the change link's visibility back.
     */
    @SuppressLint("SetTextI18n")
    fun initSendCourierPeikViews() {
        findViewById<UnderlineTextView>(R.id.textSendChangeCourierMethod).gone()
        findViewById<View>(R.id.layoutSendTrackerBox).gone()
        findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWeight).gone()
        findViewById<LinearLayout>(R.id.layoutSendCalculatedCourierCost).gone()
        findViewById<MaterialTextView>(R.id.textSendCalculatedCourierCostMessage).gone()
        findViewById<MaterialButton>(R.id.buttonSendRequestParcelCollection).gone()

        findViewById<MaterialTextView>(R.id.textSendCourierMethod).text = "${shipmentMethod?.method?.title} (هزینه پرداخت شده: ${Utils.getFormattedPrice(shipmentCost!!)} تومان)"
        findViewById<MaterialTextView>(R.id.textSendCourierMethod).maxLines = 2

        findViewById<MaterialTextView>(R.id.textSendLabel).text = resources.getString(2131887208)
    }

    /**
     * Same mapping as initSendCourierMethodViews, applied to the SEND_WARNING widget ids.
     */
    fun initSendWarningCourierMethodViews() {
        findViewById<MaterialTextView>(R.id.textSendWarningLabel).text = when (courierMethod) {
            CourierMethod.SEND_BY_POST -> resources.getString(2131887053)
            CourierMethod.SEND_BY_TIPAX -> resources.getString(2131887053)
            else -> if (requestParcelCollectionCalculatedCostMode) resources.getString(2131887007)
            else resources.getString(2131887008)
        }

        findViewById<MaterialTextView>(R.id.textSendWarningCourierMethod).text = when (courierMethod) {
            CourierMethod.SEND_BY_POST -> resources.getString(2131886307)
            CourierMethod.SEND_BY_TIPAX -> resources.getString(2131886309)
            else -> resources.getString(2131886305)
        }

        findViewById<MaterialButton>(R.id.buttonSendWarningSent).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> View.GONE
            else -> View.VISIBLE
        }

        findViewById<View>(R.id.layoutSendWarningTrackerBox).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> View.GONE
            else -> View.VISIBLE
        }

        findViewById<AppCompatEditText>(R.id.textSendWarningTrackingCode).hint = when (courierMethod) {
            CourierMethod.SEND_BY_POST -> resources.getString(2131887130)
            CourierMethod.SEND_BY_TIPAX -> resources.getString(2131887132)
            else -> ""
        }

        findViewById<ImageButton>(R.id.buttonSendWarningOpenBarcodeScanner).visibility = when (courierMethod) {
            CourierMethod.SEND_BY_POST -> View.VISIBLE
            else -> View.GONE
        }

        findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWarningWeight).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> View.VISIBLE
            else -> View.GONE
        }

        findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWarningWeight).setMainText(if (requestParcelCollectionWeight != null) {
            requestParcelCollectionWeight?.toString()
        } else {
            null
        })

        findViewById<LinearLayout>(R.id.layoutSendWarningCalculatedCourierCost).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                if (requestParcelCollectionCalculatedCostMode) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }

        findViewById<MaterialTextView>(R.id.textSendWarningCalculatedCourierCostValue).text =
                requestParcelCollectionCost?.let { Utils.getFormattedPrice("${Utils.rialToToman(it)}".toLong()) } ?: ""

        findViewById<MaterialTextView>(R.id.textSendWarningCalculatedCourierCostMessage).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                if (requestParcelCollectionCalculatedCostMode && requestParcelCollectionMessage != null) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }

        findViewById<MaterialTextView>(R.id.textSendWarningCalculatedCourierCostMessage).text = requestParcelCollectionMessage ?: ""

        findViewById<LinearLayout>(R.id.linearSendWarningCalculatedCourierCostWarning).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                if (requestParcelCollectionCalculatedCostMode && requestParcelCollectionWeightDifferentFromOriginWeight != null && (requestParcelCollectionWeightDifferentFromOriginWeight == null || requestParcelCollectionWeightDifferentFromOriginWeight != 0)) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }

        findViewById<MaterialTextView>(R.id.textSendWarningCalculatedCourierCostWarningLabel).text = if (requestParcelCollectionWeightDifferentFromOriginWeight == null || requestParcelCollectionWeightDifferentFromOriginWeight == 0)
            ""
        else
            if ((requestParcelCollectionWeightDifferentFromOriginWeight?: 0) > 0)
                resources.getString(2131886805, requestParcelCollectionWeightDifferentFromOriginWeight)
            else
                resources.getString(2131886804, requestParcelCollectionWeightDifferentFromOriginWeight?.times(-1))

        findViewById<MaterialButton>(R.id.buttonSendWarningRequestParcelCollection).visibility = when (courierMethod) {
            CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                if (requestParcelCollectionCalculatedCostMode) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }
    }

    /**
     * Like initSendCourierPeikViews for the SEND_WARNING ids; here shipmentCost is printed without
     * Utils.getFormattedPrice, and maxLines is left unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun initSendWarningCourierPeikViews() {
        findViewById<UnderlineTextView>(R.id.textSendWarningChangeCourierMethod).gone()
        findViewById<View>(R.id.layoutSendWarningTrackerBox).gone()
        findViewById<BrateraTextInputAdornmentLayout>(R.id.btialSendWarningWeight).gone()
        findViewById<LinearLayout>(R.id.layoutSendWarningCalculatedCourierCost).gone()
        findViewById<MaterialTextView>(R.id.textSendWarningCalculatedCourierCostMessage).gone()
        findViewById<MaterialButton>(R.id.buttonSendWarningRequestParcelCollection).gone()

        findViewById<MaterialTextView>(R.id.textSendWarningCourierMethod).text = "${shipmentMethod?.method?.title} (هزینه پرداخت شده: ${shipmentCost} تومان)"

        findViewById<MaterialTextView>(R.id.textSendWarningLabel).text = resources.getString(2131887208)
    }

    /**
     * DEADLINE_IS_MISSED targets the SEND_WARNING tracker box and every other status the SEND box.
     * The next rebuild through any setter sets the box's visibility again from courierMethod,
     * overriding this call.
     */
    fun showTrackerBox(status: OrderExactStatusEnums) {
        if(status == OrderExactStatusEnums.DEADLINE_IS_MISSED)
            findViewById<View>(R.id.layoutSendWarningTrackerBox).visibility = View.VISIBLE
        else
            findViewById<View>(R.id.layoutSendTrackerBox).visibility = View.VISIBLE
    }

    /**
     * Same status rule as showTrackerBox, and its result lasts only until the next rebuild in the
     * same way.
     */
    fun hideTrackerBox(status: OrderExactStatusEnums) {
        if(status == OrderExactStatusEnums.DEADLINE_IS_MISSED)
            findViewById<View>(R.id.layoutSendWarningTrackerBox).visibility = View.GONE
        else
            findViewById<View>(R.id.layoutSendTrackerBox).visibility = View.GONE
    }

    /**
     * Returns the SEND field only in the SEND state; every other state, null included, gets the
     * SEND_WARNING field.
     */
    fun getTrackingCodeEditText(): EditText {
        var editText: EditText
        if (timelineState == TimelineState.SEND) {
            editText = findViewById<AppCompatEditText>(R.id.textSendTrackingCode)
        } else
            editText = findViewById<AppCompatEditText>(R.id.textSendWarningTrackingCode)

        return editText
    }

    /**
     * Cancels without clearing the reference; a later rebuild in APPROVE starts a new timer
     * anyway.
     */
    fun stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Public entry point that every rebuilding setter calls, so a caller setting several
     * properties in a row triggers several full rebuilds.
     */
    fun updateViews() {
        hideAll()
        // Cancelling here means a timer keeps running only after an APPROVE rebuild, where
        // initCountDown creates a new one.
        countDownTimer?.cancel()
        when (timelineState) {
            TimelineState.APPROVE -> {
                initApproveView()
                findViewById<View>(R.id.viewOrderDetailTimeLineApprove).visibility = View.VISIBLE
            }
            TimelineState.APPROVE_WARNING -> {
                initApproveWarningView()
                findViewById<View>(R.id.viewOrderDetailTimeLineApproveWarning).visibility = View.VISIBLE
            }
            TimelineState.CHECKOUT_DONE -> {
                initCheckoutDoneView()
                findViewById<View>(R.id.viewOrderDetailTimeLineCheckoutDone).visibility = View.VISIBLE
            }
            TimelineState.CHECKOUT_INTRO -> {
                initCheckoutIntroView()
                findViewById<View>(R.id.viewOrderDetailTimeLineCheckoutIntro).visibility = View.VISIBLE
            }
            // The cancel panel has no init method and is shown exactly as it was inflated.
            TimelineState.CANCEL -> {
                findViewById<View>(R.id.viewOrderDetailTimeLineCancel).visibility = View.VISIBLE
            }
            TimelineState.DELIVERY -> {
                initDeliveryView()
                findViewById<View>(R.id.viewOrderDetailTimeLineDelivery).visibility = View.VISIBLE
            }
            TimelineState.DELIVERY_DONE -> {
                initDeliveryView()
                findViewById<View>(R.id.viewOrderDetailTimeLineDeliveryDone).visibility = View.VISIBLE
            }
            TimelineState.SEND -> {
                initSendView(TimelineState.SEND)
                findViewById<View>(R.id.viewOrderDetailTimeLineSend).visibility = View.VISIBLE
            }
            TimelineState.SEND_WARNING -> {
                initSendWarningView(TimelineState.SEND_WARNING)
                findViewById<View>(R.id.viewOrderDetailTimeLineSendWarning).visibility = View.VISIBLE
            }
            TimelineState.POSTMAN -> {
                initPostmanView()
                findViewById<View>(R.id.viewOrderDetailTimeLinePostman).visibility = View.VISIBLE
            }
            TimelineState.PROBLEM_REPORTED -> {
                initProblemReportedView()
                findViewById<View>(R.id.viewOrderDetailTimeLineProblemReported).visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Callbacks for every action in the panels. Methods that take a widget receive the one of the
     * active panel that triggered the action.
     */
    interface Listener {
        fun onOrderTrackingInPostSiteClicked()
        fun onSendInTimeClicked(view: MaterialButton, progressBarApprove: ProgressBar)
        fun onHaveSendingIssueClicked()
        fun onCheckoutClicked()
        fun onCustomerSatisfactionHelpClicked()
        fun onPrintPostInvoice(view: MaterialTextView)
        /**
         * trackingCode is null only when shouldEnterBarCode is false and the field has no text.
         */
        fun onSentClicked(trackingCode: String?, courierMethod: CourierMethod, buttonSendSent: MaterialButton?)
        fun onRequestParcelCollection(requestParcelCollection: MaterialButton?)
        /**
         * weight is the raw text of the weight field, never null, and it is not parsed before it
         * reaches the listener.
         */
        fun onCalculateCourierCostClicked(timelineState: TimelineState, weight: String?, buttonCalculateCourierCost: MaterialButton?)
        fun onChangeCourierMethodClicked(timelineState: TimelineState, courierMethod: CourierMethod, textChangeCourierMethod: TextView)
        fun onSubmitParcelCollectionClicked(textSubmit: MaterialButton?)
        fun onScanBarcodeClicked()
    }
}
