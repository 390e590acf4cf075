/*
 * A card view for the dashboard's referral section. It inflates its own layout, forwards taps on
 * the "see page" text and the "send invite link" button to an optional DashboardAdapter.Listener,
 * and fills three texts from a Salamresan. The listener set by the second constructor is assigned
 * only after init has attached the handlers. This still works because each handler reads the field
 * when the tap happens. setData shows the container card when metadata exists and hides it
 * otherwise.
 */
package ir.bratera.bratera.view.dashboard.salamresan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.material.button.MaterialButton

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.dashboard.DashboardAdapter
import ir.bratera.bratera.view.settlementreport.SettlementPriceHelper

class DashboardSalamresanView constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {


    /**
     * Stays null when built through the primary constructor, and taps are then ignored because
     * each handler uses a safe call.
     */
    private var dashboardListener: DashboardAdapter.Listener? = null

    constructor(context: Context, dashboardListener: DashboardAdapter.Listener) : this(context) {
        this.dashboardListener = dashboardListener
    }

    init {
        // Inflates into this card itself, so the findViewById calls below search the inflated
        // children.
        inflate(context, R.layout.dashboard_item_salamresan, this)


        // The nullable lookup with ?.apply skips wiring rather than throwing if the layout lacks
        // this view.
        findViewById<TextView?>(R.id.seeReferralPage)?.apply {
            setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    dashboardListener?.onReferralSeeInvitationPageClick()
                }
            })
        }

        findViewById<MaterialButton?>(R.id.buttonReferralSendInviteLink)?.apply {
            setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    dashboardListener?.onReferralSendInviteLinkClick()
                }
            })
        }


    }

    /**
     * Can be called repeatedly, and each call either rewrites the texts or hides the card. A null
     * salamresan and one with null metadata both take the hide branch.
     */
    fun setData(salamresan: Salamresan?) {

        // Any of these can be null even when metadata is present, since each field is nullable on
        // its own.
        val recievedCreditRials = salamresan?.metadata?.recievedCreditRials

        val invitedCount = salamresan?.metadata?.invitedCount
        val invitees_bought_count = salamresan?.metadata?.inviteesBoughtCount

        if (salamresan?.metadata != null) {

            // Shown explicitly because an earlier call may have hidden the card.
            findViewById<CardView>(R.id.cardViewSalamresanContainer)?.visible()

            findViewById<TextView?>(R.id.textReferralBalance)?.apply {
                // The credit goes to the formatter unchanged, possibly as null.
                text = SettlementPriceHelper.format(this@DashboardSalamresanView.context, recievedCreditRials)

            }

            findViewById<TextView?>(R.id.textJoinedPeopleByYou)?.apply {
                // An invitedCount of 3 is passed as the string "3", and a null count is passed as
                // null.
                text = this@DashboardSalamresanView.context?.getString(R.string.dashboard_salamresan_joined_by_you,
                    invitedCount?.toString())

            }

            // Both counters share the same format string resource
            findViewById<TextView?>(R.id.textPeopleHavePurchaseByYou)?.apply {
                text =
                    this@DashboardSalamresanView.context?.getString(R.string.dashboard_salamresan_joined_by_you,
                        invitees_bought_count?.toString())
            }

        } else
            findViewById<CardView?>(R.id.cardViewSalamresanContainer)?.gone()


    }


}
