/*
 * Whether the confirm-order showcase finishes or is dismissed, this re-enables showcases on
 * OrderFragment, records the step in showCaseViewModel if present, then calls checkNeedShowCase on
 * the fragment.
 */
package ir.bratera.bratera.order.orderdetail

import ir.bratera.bratera.view.showcase.ShowCaseHelper

class ConfirmOrderShowCaseCallback(private val fragment: OrderFragment): ShowCaseHelper.ShowCaseCallback{
    override fun onFinished() {
        fragment.canStartShowCase = true
        fragment.showCaseViewModel?.setShowCaseConfirmOrder()
        // Called only after canStartShowCase is set back to true.
        fragment.checkNeedShowCase()
    }

    override fun onStateDismissed() {
        fragment.canStartShowCase = true
        fragment.showCaseViewModel?.setShowCaseConfirmOrder()
        fragment.checkNeedShowCase()
    }

}
