/*
 * Ends the conversation-with-customer showcase the same way on finish and on dismiss: it sets
 * canStartShowCase to true, records the step in showCaseViewModel if present, and finally calls
 * checkNeedShowCase.
 */
package ir.bratera.bratera.order.orderdetail

import ir.bratera.bratera.view.showcase.ShowCaseHelper

class ConversationWithCustomerShowCaseCallback(private val fragment: OrderFragment): ShowCaseHelper.ShowCaseCallback {
    override fun onFinished() {
        fragment.canStartShowCase = true
        fragment.showCaseViewModel?.setShowCaseConversationWithCustomer()
        fragment.checkNeedShowCase()
    }

    override fun onStateDismissed() {
        fragment.canStartShowCase = true
        fragment.showCaseViewModel?.setShowCaseConversationWithCustomer()
        fragment.checkNeedShowCase()
    }

}
