/*
 * Shows the time left for order approval in an OrderDetailTimelineView and moves that view to the
 * approve-warning state when time runs out. Each tick lowers the shared diffSeconds counter by
 * one. It then writes the hours and minutes left into the approve section of the view's binding.
 * When less than a minute is left, it hides both number fields and shows a "less than a minute"
 * text. Because diffSeconds is a LongRef, whoever else holds that ref sees the lowered value.
 */
package ir.bratera.bratera.order.orderdetail

import android.os.CountDownTimer
import android.view.View

import ir.bratera.bratera.R

import kotlin.jvm.internal.Ref

/**
 * Runs for totalTimeMillis.element milliseconds, ticking every 1000 ms; diffSeconds is shared
 * through the LongRef and decremented here.
 */
class OrderDetailCountDownTimer(totalTimeMillis: Ref.LongRef,
                                private val diffSeconds: Ref.LongRef,
                                private val view: OrderDetailTimelineView
    ) : CountDownTimer(totalTimeMillis.element, 1000) {

    override fun onFinish() {
        // When the timer ends, the view switches to APPROVE_WARNING, and cancel() then stops the
        // timer.
        view.timelineState = OrderDetailTimelineView.TimelineState.APPROVE_WARNING
        cancel()
    }

    // Counts the remaining seconds down and shows them as hours and minutes
    override fun onTick(millisUntilFinished: Long) {
        // diffSeconds drops by one on each onTick call and ignores millisUntilFinished, so its
        // value depends on how many ticks have been delivered.
        diffSeconds.element -= 1
        String.format(
            "%02d",
            diffSeconds.element / 86400
        )
        if (
            diffSeconds.element % 86400 / 3600
            >= 0
        ) {
            // Hours are the seconds left within the current day: 5000 s gives 5000 % 86400 / 3600
            // = 1, shown as "01".
            val hours =
                String.format(
                    "%02d",
                    diffSeconds.element % 86400 / 3600
                )
            view.binding.viewOrderDetailTimeLineApprove.textOrderApproveHours.text = hours
        }
        if (diffSeconds.element % 86400 % 3600 / 60 >= 0) {
            // Below 60 total seconds (for example 59 / 60 = 0), both number fields are hidden and
            // the colon field shows the "less than a minute" text instead.
            if (diffSeconds.element / 60 < 1) {
                view.binding.viewOrderDetailTimeLineApprove.textOrderApproveMinutes.visibility =
                    View.GONE
                view.binding.viewOrderDetailTimeLineApprove.textOrderApproveHours.visibility = View.GONE
                view.binding.viewOrderDetailTimeLineApprove.textOrderApproveColonOrToday.text =
                    view.context.getString(R.string.less_than_a_minute)
            } else {
                // Minutes are what remains after whole hours: 5000 % 86400 % 3600 / 60 = 1400 / 60
                // = 23, shown as "23".
                val minutes =
                    String.format(
                        "%02d", diffSeconds.element % 86400 % 3600 / 60
                    )
                view.binding.viewOrderDetailTimeLineApprove.textOrderApproveMinutes.text = minutes
            }
        }
        val seconds =
            String.format(
                "%02d",
                diffSeconds.element % 86400 % 3600 % 60
            )
    }

}
