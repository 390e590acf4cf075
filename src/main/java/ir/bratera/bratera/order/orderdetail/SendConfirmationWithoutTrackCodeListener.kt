/*
 * Works like the track-code variant: on success it closes ConfirmSendInfoBottomSheet, then marks
 * the order posted with a null tracking code and the originating button.
 */
package ir.bratera.bratera.order.orderdetail

import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.order.bottomsheet.ConfirmSendInfoBottomSheet

class SendConfirmationWithoutTrackCodeListener(
    private val confirmSendInfoBottomSheet: ConfirmSendInfoBottomSheet,
    private val fragment: OrderFragment,
    private val view: MaterialButton
): ConfirmSendInfoBottomSheet.AddTrackingOrderInfoListener{

    override fun onSuccessUploadInfo() {
        confirmSendInfoBottomSheet.dismiss()
        fragment.setPostedOrder(null, view)
    }
}
