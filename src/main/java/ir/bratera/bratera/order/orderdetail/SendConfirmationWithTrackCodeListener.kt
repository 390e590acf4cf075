/*
 * When ConfirmSendInfoBottomSheet reports success, this closes the sheet and calls setPostedOrder
 * on OrderFragment with the tracking code and button given at construction.
 */
package ir.bratera.bratera.order.orderdetail

import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.order.bottomsheet.ConfirmSendInfoBottomSheet

class SendConfirmationWithTrackCodeListener(
    private val confirmSendInfoBottomSheet: ConfirmSendInfoBottomSheet,
    private val fragment: OrderFragment,
    private val trackCode: String,
    private val view: MaterialButton
): ConfirmSendInfoBottomSheet.AddTrackingOrderInfoListener{

    override fun onSuccessUploadInfo() {
        confirmSendInfoBottomSheet.dismiss()
        // Runs after dismiss, so the sheet is already closing when the order is marked posted.
        fragment.setPostedOrder(trackCode, view)
    }
}
