package ir.bratera.bratera.order.orderdetail

import androidx.fragment.app.FragmentActivity
import ir.bratera.bratera.rateapp.RateAppBottomSheet

/**
 * Shows the app's own rate sheet over the given activity, as the main screen does.
 */
object InAppRateUtil {
    fun showInAppRateNew(activity: FragmentActivity) {
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        RateAppBottomSheet().show(activity.supportFragmentManager, "RateAppBottomSheet")
    }
}
