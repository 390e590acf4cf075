/*
 * Handles a successful tracking-info upload from AddTrackingOrderInfoBottomSheet by dismissing
 * that sheet, calling refresh(false) on OrderFragment and then showing
 * SuccessTrackingInfoBottomSheet, which is built from the shipping method id and edit flag given
 * at construction.
 */
package ir.bratera.bratera.order.orderdetail

import ir.bratera.bratera.order.bottomsheet.AddTrackingOrderInfoBottomSheet
import ir.bratera.bratera.order.bottomsheet.SuccessTrackingInfoBottomSheet

class AddTrackingSuccessListener constructor(
    private val addTrackingOrderInfoBottomSheet: AddTrackingOrderInfoBottomSheet,
    private val fragment: OrderFragment,
    private val shippingMethodId: Int,
    private val isEdit: Boolean
) : AddTrackingOrderInfoBottomSheet.AddTrackingOrderInfoListener {
    override fun onSuccessUploadInfo() {
        addTrackingOrderInfoBottomSheet.dismiss()
        fragment.refresh(false)
        val successTrackingInfoBottomSheet =
            SuccessTrackingInfoBottomSheet.newInstance(shippingMethodId, isEdit)
        // Shown through the fragment's child fragment manager with an empty tag, so the sheet
        // belongs to OrderFragment rather than to its activity.
        successTrackingInfoBottomSheet.show(fragment.childFragmentManager, "")
    }

}
