/*
 * After the tracking code is edited successfully, this dismisses EditTrackingCodeBottomSheet,
 * calls refresh(false) on OrderFragment and shows SuccessTrackingInfoBottomSheet in edit mode.
 */
package ir.bratera.bratera.order.orderdetail

import ir.bratera.bratera.order.bottomsheet.EditTrackingCodeBottomSheet
import ir.bratera.bratera.order.bottomsheet.SuccessTrackingInfoBottomSheet

internal class EditTrackingSuccessListener(
    private val editTrackingCodeBottomSheet: EditTrackingCodeBottomSheet,
    private val fragment: OrderFragment
) : EditTrackingCodeBottomSheet.AddTrackingOrderInfoListener {
    override fun onSuccessUploadInfo() {
        editTrackingCodeBottomSheet.dismiss()
        fragment.refresh(false)
        val successTrackingInfoBottomSheet =
            SuccessTrackingInfoBottomSheet.newInstance(-1, true)
        successTrackingInfoBottomSheet.show(fragment.childFragmentManager, "")
    }
}
