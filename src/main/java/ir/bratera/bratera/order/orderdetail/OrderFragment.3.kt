package ir.bratera.bratera.order.orderdetail

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.featureflags.data.model.feature_flag.ShippingMethodItem
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.bottomsheet.AddTrackingOrderInfoBottomSheet
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter

@AndroidEntryPoint
class OrderFragment() : BrateraBaseFragment(R.layout.layout_order), OrderedProductsAdapter.OrderedProductListener, ConfirmOrderSubmitProblemFragment.Listener,
    OrderDetailTimelineView.Listener, CancelOrderFragment.CancelOrderListener, SendWithDelayFragment.SendWithDelayListener,ProblemReportedFragment.Listener{
    private var shippingCost = 0
    private var stubBinding: LayoutOrderBinding? = null
    private lateinit var sharedViewModel: OrderSharedViewModel


    /**
     * Fills the timeline view from the shared order model; parcel-dependent fields are skipped
     * when parcel data is null, but the listener, collection flag and visibility are always set.
     */
    private fun initOrderDetailTimelineView() {
        val orderModel = sharedViewModel.orderModel
        if (orderModel != null) {

            val jalaliDate =
                Utils.getJalaliDate(orderModel.due)
            val parcelData = orderModel.parcelData
            stubBinding?.orderDetailTimelineView?.orderPaidAt = orderModel.paidAt
            stubBinding?.orderDetailTimelineView?.vendorHasProblemToPrepareOrder =
                 false
            stubBinding?.orderDetailTimelineView?.sendDate = jalaliDate
            stubBinding?.orderDetailTimelineView?.sendWarningText = parcelData?.overdue?.message
            stubBinding?.orderDetailTimelineView?.sendRemainingDays =
                Utils.getDateDiffsFromNow(orderModel.due, Utils.Unit.DAY).toInt()

            if (parcelData != null) {
                // When the parcel has no shipping cost, shippingCost keeps its previous value,
                // which starts at 0.
                if (parcelData.shippingCost != null) {
                    val rialShipmentCost = parcelData.shippingCost?.toInt() ?: 0
                    shippingCost = Utils.rialToToman(rialShipmentCost)
                }
                stubBinding?.orderDetailTimelineView?.shipmentCost = this.shippingCost.toLong()
                stubBinding?.orderDetailTimelineView?.shippingMethod =
                    stubBinding?.orderDetailTimelineView?.courierMethodFromShippingMethod(parcelData.shippingMethod?.id) ?: ShippingMethodItem.fromCourierMethod(
                        CourierMethod.SEND_BY_PISHTAZ)
                // Approve date and delivery estimate are only assigned when present, so the view
                // keeps whatever it held before otherwise.
                if (parcelData.confirmDate != null)
                    stubBinding?.orderDetailTimelineView?.orderApproveDate = parcelData.confirmDate!!
                if (parcelData.deliveryDate != null)
                    stubBinding?.orderDetailTimelineView?.estimatedDeliveryDays =
                        Utils.getDateDiffsFromNow(
                            parcelData.deliveryDate!!,
                            Utils.Unit.DAY
                        )
                stubBinding?.orderDetailTimelineView?.postReceiptsShipmentMethod =
                    sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.shippingMethod
                stubBinding?.orderDetailTimelineView?.sentByPostman =
                    sharedViewModel.orderModel?.parcelData?.postGateway != null
                val collectionWeight = sharedViewModel.orderModel?.parcelData?.postGateway?.weight
                val originalWeight = sharedViewModel.orderModel?.parcelData?.weight
                // The collection weight falls back to the parcel's own weight when the post
                // gateway has none.
                stubBinding?.orderDetailTimelineView?.requestParcelCollectionWeight = collectionWeight ?: originalWeight
                // The difference is signed and only set when both weights are known, e.g.
                // collection 1200 and parcel 1000 give 200; otherwise it is null.
                stubBinding?.orderDetailTimelineView?.requestParcelCollectionWeightDifferentFromOriginWeight = if (collectionWeight != null && originalWeight != null)
                    collectionWeight -  originalWeight else null
                stubBinding?.orderDetailTimelineView?.requestParcelCollectionMessage = viewModel?.orderPostGatewayMessage
            }
        }
        stubBinding?.orderDetailTimelineView?.listener = this
        // Accesses the view model; the value is not used
        viewModel
        stubBinding?.orderDetailTimelineView?.shouldEnableRequestParcelCollection = sharedViewModel.orderModel?.hasPostGatewayContract ?: false
        // Guarantees a shipping method even when the order or its parcel data is missing,
        // defaulting to Pishtaz.
        stubBinding?.orderDetailTimelineView?.shippingMethod = stubBinding?.orderDetailTimelineView?.shippingMethod
            ?: ShippingMethodItem.fromCourierMethod(CourierMethod.SEND_BY_PISHTAZ)
        stubBinding?.orderDetailTimelineView?.isVisible = true
    }

 private fun isDeliveryTimeReached(): Boolean {
        val deliveryDate = sharedViewModel.orderModel?.parcelData?.deliveryDate
        val remainingTime = deliveryDate?.let {
            Utils.getDateDiffsFromNow(
                it,
                Utils.Unit.MILLISECONDS
            )
        }
        // Returns false when there is no delivery date; a negative remaining time counts as
        // reached.
        return if (remainingTime != null) {
            remainingTime < 0
        } else false
    }

    /**
     * Each problem option closes the selection sheet before opening its follow-up dialog.
     */
    private fun sendWithDelayClicked(selectProblemTypeDialog: BottomSheetDialog, orderFragment: OrderFragment, view: View) {
        selectProblemTypeDialog.dismiss()
        orderFragment.showSendWithDelayDialog()
    }

private fun haveIssueClicked(selectProblemTypeDialog: BottomSheetDialog, orderFragment: OrderFragment, view: View) {
        selectProblemTypeDialog.dismiss()
        orderFragment.showHaveIssueFragment()
    }

    private fun cancelOrderClicked(selectProblemTypeDialog: BottomSheetDialog, orderFragment: OrderFragment, view: View) {
        selectProblemTypeDialog.dismiss()
        orderFragment.showCancelOrderDialog()
    }

    private fun openAddTrackingInfoBottomSheet(orderId: String, shippingMethodId: Int, isEdit: Boolean, photoLink: String, phoneNumber: String, trackingCode: String, attachmentId: Long, postReceiptId: String) {
        // Throws NumberFormatException if orderId is not a decimal integer.
        val orderIdInt: Int = Integer.parseInt(orderId)
        val addTrackingInfoBottomSheet = AddTrackingOrderInfoBottomSheet.newInstance(
            orderIdInt, shippingMethodId, isEdit, photoLink, phoneNumber, trackingCode, attachmentId, postReceiptId
        )
        addTrackingInfoBottomSheet.show(childFragmentManager, "")
        addTrackingInfoBottomSheet.listener = object : UpdateTrackingInfoBottomSheetBaseListener{
            override fun onTrackingCodeSubmitFailed(errorMessage: String?) {
            }

            override fun onTrackingCodeSubmitted() {
                // The sheet only closes on success; a failed submit leaves it open.
                addTrackingInfoBottomSheet.dismiss()
            }

            override fun onTrackingCodeDeleteClicked() {
            }

            override fun onTrackingCodeDeleteSubmitted() {
                addTrackingInfoBottomSheet.dismiss()
            }

            @SuppressLint("CommitTransaction")
            override fun onTrackingCodeEditClicked(orderId: Int, shippingMethodId: Int, photoLink: String?, phoneNumber: String?, trackingCode: String?, attachmentId: Long?, postReceiptId: String?) {
               // Reopens a new sheet in edit mode, replacing null fields with empty strings and
               // 0L; the current sheet is not dismissed here.
               this@OrderFragment.openAddTrackingInfoBottomSheet(orderId.toString(), shippingMethodId, true, photoLink ?: "", phoneNumber ?: "", trackingCode ?: "", attachmentId ?: 0L, postReceiptId ?: "")
            }

        }
    }
}
