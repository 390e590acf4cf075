/*
 * Treats a finished and a dismissed barcode-scan showcase the same way: it allows OrderFragment to
 * start showcases again and records this step through showCaseViewModel when that is present.
 */
package ir.bratera.bratera.order.orderdetail

import ir.bratera.bratera.view.showcase.ShowCaseHelper

internal class BarcodeScanShowCaseCallback(
    private val fragment: OrderFragment
) : ShowCaseHelper.ShowCaseCallback {
    override fun onFinished() {
        fragment.canStartShowCase = true
        fragment.showCaseViewModel?.setShowCaseBarcodeScan()
    }

    /**
     * Unlike the other showcase callbacks, this one does not call checkNeedShowCase afterwards.
     */
    override fun onStateDismissed() {
        fragment.canStartShowCase = true
        fragment.showCaseViewModel?.setShowCaseBarcodeScan()
    }
}
