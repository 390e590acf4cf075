package ir.bratera.bratera.order.orderdetail

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import android.widget.Button
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.gallery.GalleryDialogFragment
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.webview.WebViewUtils

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(), OrderDetailTimelineView.Listener,
    CancelOrderFragment.CancelOrderListener, SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener, ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {
    private lateinit var sharedViewModel: OrderSharedViewModel
    private var stubBinding: LayoutOrderBinding? = null
    private var orderApiViewModel: OrderApiViewModel? = null

    private fun showShippingReceiptInfo() {
        sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.let { postReceipts: OrderModel.PostReceipt ->
            stubBinding?.let { binding: LayoutOrderBinding ->
                if (postReceipts.shippingMethodId != CourierMethod.SEND_BY_PEYK.id &&
                    postReceipts.shippingMethodId != CourierMethod.SEND_BY_TRANSIT.id
                ) {
                    binding.shippingReceiptTrackingCodeLayout.visibility =
                        View.VISIBLE
                    binding.shippingReceiptTrackingCodeTextview.text =
                        postReceipts.trackingCode
                    binding.btnTrackingOrder.visibility = View.VISIBLE
                    binding.btnTrackingOrder.setOnClickListener {
                        // The shipping method is read again from the view model at click time,
                        // while the link and code are the values captured when this was bound.
                        trackOrderInPostSite(
                            sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.shippingMethod,
                            postReceipts.trackingLink,
                            postReceipts.trackingCode
                        )
                    }
                    binding.btnEditTrackingCode.setOnClickListener { view: View ->
                        onEditTrackingCodeClicked(
                            this,
                            view
                        )
                    }
                } else {
                    binding.btnEditTrackingCode.setOnClickListener { v: View ->
                        openAddTrackingInfoBottomSheet(
                            orderId = sharedViewModel.orderModel!!.id!!,
                            shippingMethodId = postReceipts.shippingMethodId!!,
                            isEdit = true,
                            photoLink = postReceipts.attachmentLinkSmall
                                ?: "",
                            phoneNumber = postReceipts.phoneNumber
                                ?: "",
                            trackingCode = postReceipts.trackingCode
                                ?: "",
                            attachmentId = postReceipts.attachmentId
                                ?: -1L,
                            postReceiptId = postReceipts.id!!
                        )
                    }
                    binding.btnCall.visibility =
                        if (postReceipts.phoneNumber.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.btnCall.text = getString(
                        R.string.callWith,
                        if (postReceipts.shippingMethodId != CourierMethod.SEND_BY_PEYK.id) "باربری" else "پیک"
                    )
                    binding.btnCall.setOnClickListener { view: View ->
                        onCallReceiptClicked(
                            this,
                            postReceipts,
                            view
                        )
                    }
                    // The freight number views are set only for transit; for peyk this method
                    // leaves them as they are.
                    if (postReceipts.shippingMethodId == CourierMethod.SEND_BY_TRANSIT.id) {
                        binding.txtFreightNumberHeader.visibility =
                            if (postReceipts.trackingCode.isNullOrBlank()) View.GONE else View.VISIBLE
                        binding.txtFreightNumber.visibility =
                            if (postReceipts.trackingCode.isNullOrBlank()) View.GONE else View.VISIBLE
                        binding.txtFreightNumber.text = postReceipts.trackingCode
                    }
                    binding.txtImageTitle.visibility =
                        if (postReceipts.attachmentLinkSmall.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.imageFreight.visibility =
                        if (postReceipts.attachmentLinkSmall.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.txtImageTitle.text = getString(
                        R.string.freightPhotoTitle,
                        if (postReceipts.shippingMethodId != CourierMethod.SEND_BY_PEYK.id) "بارنامه" else "اطلاعات ارسال با پیک"
                    )
                    // This load still runs when the small link is blank; the image is hidden in
                    // that case.
                    Glide.with(requireContext())
                        .load(postReceipts.attachmentLinkSmall)
                        .placeholder(R.drawable.drawable_picture_placeholder)
                        .into(binding.imageFreight)
                    binding.imageFreight.setOnClickListener { v: View? ->
                        val photosDialog =
                            GalleryDialogFragment.newInstance(
                                0, ArrayList<String>().apply {
                                    // Visibility depends only on the small link, so the large link
                                    // must be non-null by the time the image is tapped.
                                    add(postReceipts.attachmentLinkLarge!!)
                                }, arrayListOf()
                            )
                        photosDialog.show(childFragmentManager, "")
                    }
                }
                // Both views start hidden, so when editable is null neither the not-editable hint
                // nor the edit button is shown.
                binding.trackingCodeNotEditable.visibility = View.GONE
                binding.btnEditTrackingCode.visibility = View.GONE
                postReceipts.editable?.let { editable ->
                    binding.trackingCodeNotEditable.visibility =
                        if (!editable) View.VISIBLE else View.GONE
                    binding.btnEditTrackingCode.visibility =
                        if (editable) View.VISIBLE else View.GONE
                }
                // Completed orders can no longer have their tracking code edited
                for (status in AppEnums.OrderStatusCompletedEnum.values()) {
                    if (status.value == sharedViewModel.orderModel?.orderStatus?.id) {
                        binding.btnEditTrackingCode.visibility = View.GONE
                    }
                }
            }
        } ?: run {
            // With no post receipt, only the tracking code layout is hidden; the other receipt
            // views keep their state.
            stubBinding?.apply {
                shippingReceiptTrackingCodeLayout.visibility =
                    View.GONE
            }
        }
    }

    private fun showSureDialog(afterYes: Runnable) {
        // With no attached activity no dialog is shown, so afterYes never runs.
        activity?.let { activity: FragmentActivity ->
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.yes) { dialog: DialogInterface, id: Int ->
                    onSureDialogYes(
                        afterYes,
                        dialog,
                        id
                    )
                }
                .setNegativeButton(R.string.no) { dialog: DialogInterface, id: Int ->
                    onSureDialogNo(
                        dialog,
                        id
                    )
                }
            builder.show()
        }
    }

    private fun showTrackingCodeEditText() {
        sharedViewModel.orderModel?.let { parentOrder: OrderModel ->
            parentOrder.orderStatus?.id?.let { orderStatus: String ->
                if (shouldGetPostTrackingCodeFromUser()) {
                    // Nothing changes when the order or its status id is null; otherwise the box
                    // is shown or hidden for that status.
                    stubBinding?.orderDetailTimelineView?.showTrackerBox(orderStatus)
                } else {
                    stubBinding?.orderDetailTimelineView?.hideTrackerBox(
                        orderStatus
                    )
                }
            }
        }
    }

    private fun submitOrderPreparation(btnSubmitPreparation: Button) {
        sharedViewModel.orderModel?.id?.let { id ->
            btnSubmitPreparation.visibility = View.GONE
            showProgressDialog()
            // The id is converted to Int here, while parcel collection passes it unchanged.
            orderApiViewModel?.setPreparationOrder(id.toInt())?.observe(
                this, PreparationCallback(btnSubmitPreparation, this)
            )
        }
    }

    private fun submitParcelCollection(btnSubmitParcelCollection: MaterialButton) {
        sharedViewModel.orderModel?.id?.let { id ->
            btnSubmitParcelCollection.visibility = View.GONE
            showProgressDialog()
            getViewModel()?.submitParcelCollection(id)?.observe(
                this, CustomObserver(
                    ParcelCollectionCallback(btnSubmitParcelCollection, this)
                )
            )
        }
    }

    private fun trackOrderInPostSite(
        shippingMethod: String?,
        trackingLink: String?,
        trackingCode: String?
    ) {
        WebViewUtils.openLinkChromeCustomTab(
            this.context ?: return,
            if (trackingLink.isNullOrBlank()) {
                "http://tracking.post.ir"
            } else {
                trackingLink
            }
        )
        logEvent("OrderShowTrackingStatusInPostSite", trackingCode)
    }

}
