/*
 * Renders a dashboard card with a vendor's customer satisfaction, shipping responsibility and
 * average response time, all taken from a ScoreData. The card inflates its layout as soon as it is
 * constructed. A DashboardAdapter.Listener is optional and is passed through the second
 * constructor; it receives taps on the more-info text. showVendorScoreAndSalesCount sets
 * visibility in stages: first the whole card, then each metric value with its title, and finally
 * it hides the card again when no metric has usable data.
 */
package ir.bratera.bratera.view.dashboard.vendor_score.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.appcenter.crashes.Crashes

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.dashboard.DashboardAdapter
import ir.bratera.bratera.view.dashboard.vendor_score.entity.ScoreData
import ir.bratera.bratera.view.widget.BoldTextView

import java.text.DecimalFormat

import kotlin.math.roundToInt

class DashboardVendorScore : CardView {
    /**
     * Null when built with the first constructor, in which case taps on textMore do nothing.
     */
    private var dashboardListener: DashboardAdapter.Listener? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        inflate(context, R.layout.dashboard_vendor_score_razi_layout, this)
    }

    /**
     * Delegates with null attrs and defStyle 0, so the layout is already inflated when the
     * listener is stored.
     */
    constructor(context: Context, dashboardListener: DashboardAdapter.Listener) : this(context) {
        this.dashboardListener = dashboardListener
    }

    @SuppressLint("SetTextI18n")
    fun showVendorScoreAndSalesCount(
        ica: Boolean,
        agreementTitle: String?,
        salesCount: Int,
        scoreData: ScoreData?
    ) {
        // The card shows only with at least one sale and a non-empty agreement title; otherwise
        // the final else hides it and leaves the rows untouched.
        if (salesCount > 0 && !TextUtils.isEmpty(agreementTitle)) {
            findViewById<CardView?>(R.id.cardViewDashboardScoreContainer)?.visible()
            val df = DecimalFormat("0.#")
            if (scoreData?.customerSatisfaction != null) {
                // Satisfaction 0.874 becomes 100 * 0.874 = 87.4, rounds to 87 and is formatted as
                // "87" inside the percent string resource; because the value is rounded to an Int
                // first, no decimal digit appears.
                findViewById<BoldTextView>(R.id.textVendorCustomerSatisfaction)!!.text =
                    context.getString(
                        R.string.score_percentage_with_percent,
                        df.format(
                            (100 * scoreData.customerSatisfaction!!).roundToInt()
                        )
                    )
                findViewById<BoldTextView>(R.id.textVendorCustomerSatisfaction)?.visible()
                findViewById<TextView>(R.id.textTitleCustomerSatisfaction)?.visible()
            } else {
                findViewById<BoldTextView>(R.id.textVendorCustomerSatisfaction)?.gone()
                findViewById<TextView>(R.id.textTitleCustomerSatisfaction)?.gone()
            }
            // When ica is true the shipping row shows a dash, whatever shippingResponsibility
            // holds.
            if (ica) {
                findViewById<BoldTextView>(R.id.textVendorSendGuarantee)!!.text = "-"
                findViewById<BoldTextView>(R.id.textVendorSendGuarantee)?.visible()
                findViewById<TextView>(R.id.textTitleSendGuarantee)?.visible()
            } else {
                if (scoreData?.shippingResponsibility != null) {
                    findViewById<BoldTextView>(R.id.textVendorSendGuarantee)!!.text = context.getString(
                        R.string.score_percentage_with_percent,
                        df.format(
                            (100 * scoreData.shippingResponsibility!!).roundToInt()
                        )
                    )
                    findViewById<BoldTextView>(R.id.textVendorSendGuarantee)?.visible()
                    findViewById<TextView>(R.id.textTitleSendGuarantee)?.visible()
                } else {
                    findViewById<BoldTextView>(R.id.textVendorSendGuarantee)?.gone()
                    findViewById<TextView>(R.id.textTitleSendGuarantee)?.gone()
                }
            }
            // A conversationRespondTime such as "12.7" becomes 12 through toFloat then toInt;
            // non-numeric text throws, and the catch hides the row and reports the error to
            // Crashlytics and App Center.
            try {
                var responseTime: Int? = null
                if (scoreData != null) {
                    responseTime = scoreData.conversationRespondTime.toFloat().toInt()
                }
                // A null scoreData, or a time of zero or below, hides the row.
                if (responseTime != null && responseTime > 0) {
                    findViewById<BoldTextView>(R.id.textVendorAnsweringTime)?.text =
                        Utils.getAvgUserResponseTime(responseTime.toFloat())
                    findViewById<BoldTextView>(R.id.textVendorAnsweringTime)?.visible()
                    findViewById<TextView>(R.id.textTitleAnsweringTime)?.visible()
                } else {
                    findViewById<BoldTextView>(R.id.textVendorAnsweringTime)?.gone()
                    findViewById<TextView>(R.id.textTitleAnsweringTime)?.gone()
                }
            } catch (e: Exception) {
                findViewById<BoldTextView>(R.id.textVendorAnsweringTime)?.gone()
                findViewById<TextView>(R.id.textTitleAnsweringTime)?.gone()
                FirebaseCrashlytics.getInstance().recordException(e)
                Crashes.trackError(e)
            }
            // Hide the whole card when there is no score to show
            if (scoreData?.customerSatisfaction == null && scoreData?.shippingResponsibility == null) {
                // toFloatOrNull makes bad text count as no data here instead of throwing again.
                // This check ignores ica, so with both scores null the card hides even while the
                // shipping row shows a dash.
                val responseTime = scoreData?.conversationRespondTime?.toFloatOrNull()?.toInt()
                if (responseTime == null || responseTime <= 0) {
                    findViewById<CardView?>(R.id.cardViewDashboardScoreContainer)?.gone()
                }
            }
            // Each call replaces the previous click listener; taps are forwarded only when a
            // listener was given.
            findViewById<TextView?>(R.id.textMore)?.setOnClickListener {
                dashboardListener?.onVendorScoreMoreInfoClick()
            }
        } else findViewById<CardView?>(R.id.cardViewDashboardScoreContainer)?.gone()
    }
}
