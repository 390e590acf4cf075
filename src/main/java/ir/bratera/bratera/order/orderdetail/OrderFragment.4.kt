package ir.bratera.bratera.order.orderdetail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.data.BusinessEnums
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.featureflags.data.model.feature_flag.ShippingMethodItem
import ir.bratera.bratera.order.bottomsheet.ChangeCourierMethodBottomSheet
import ir.bratera.bratera.order.bottomsheet.ConfirmSendInfoBottomSheet
import ir.bratera.bratera.order.bottomsheet.EditTrackingCodeBottomSheet
import ir.bratera.bratera.order.model.CanCancelItemsResponse
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import ir.bratera.bratera.view.BarcodeScannerActivity
import ir.bratera.bratera.view.CustomObserver

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(),
    OrderDetailTimelineView.Listener,
    CancelOrderFragment.CancelOrderListener,
    SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener,
    ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {
    private var courierShippingMethodId: String? = null
    private var hashId: String? = null
    private lateinit var sharedViewModel: OrderSharedViewModel
    private var stubBinding: LayoutOrderBinding? = null
    private var canCancelItems = false

    private fun openBarcodeScanner() {
        activity?.let {
            // The scanner opens only when camera permission is already granted. Otherwise this
            // call just asks for permission, and the user has to trigger the scan again.
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
            } else {
                val intent = Intent(activity, BarcodeScannerActivity::class.java)
                // The scan result comes back under REQUEST_PERMISSION_BARCODE. This is kept
                // separate from the permission request code.
                startActivityForResult(
                    intent,
                    REQUEST_PERMISSION_BARCODE
                )
            }
        }
    }

    private fun openCallActivity(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        // The phone gets a "+" prefix, so it is expected without its own plus. The trim drops
        // spaces and control characters at both ends. ACTION_DIAL only fills in the dialer and
        // places no call.
        intent.data = Uri.parse("tel:+${phone?.trim { it <= ' ' }}")
        startActivity(intent)
    }

    private fun openCourierMethodModal(shippingMethod: ShippingMethodItem?) {
        val viewModel = getViewModel()
        val cityId = sharedViewModel.orderModel?.city?.id
        // The flag is true when the order's city id equals the vendor's city id.
        ChangeCourierMethodBottomSheet.newInstance(
            shippingMethod,
            cityId == viewModel.vendorCityId
        ).apply {
            setListener(object : ChangeCourierMethodBottomSheet.CourierMethodChangeListener {
                override fun onShippingMethodChanged(shippingMethod: ShippingMethodItem) {
                    // Transit and peyk need tracking info first. For these, the tracking sheet
                    // opens and the timeline is left untouched.
                    if (shippingMethod.id == CourierMethod.SEND_BY_TRANSIT.id ||
                        shippingMethod.id == CourierMethod.SEND_BY_PEYK.id
                    ) {
                        openAddTrackingInfoBottomSheet(
                            this@OrderFragment.sharedViewModel.orderModel?.id!!,
                            shippingMethod.id, false
                        )
                    } else {
                        // Order matters here. Store the new method, clear any parcel-collection
                        // cost worked out for the previous method, then redraw the timeline.
                        stubBinding?.orderDetailTimelineView?.setShippingMethod(shippingMethod)
                        courierShippingMethodId = viewModel.getShippingMethodIdFromCourierMethod(shippingMethod)
                        resetRequestParcelCollectionViews()
                        stubBinding?.orderDetailTimelineView?.updateViews()
                        trackersViewModel?.logEventChangeCourierMethod(
                            "orderOnCourierMethodChanged",
                            this@OrderFragment.sharedViewModel.orderModel?.id, shippingMethod.title
                        )
                    }
                }
            })
        }.show(childFragmentManager, null)
    }

    private fun openEditTrackingCodeBottomSheet() {
        // Only the first receipt's id is checked here. The tracking code, order id and shipping
        // method id are still asserted non-null, and the ids are parsed with toInt.
        if (sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.id != null) {
            val bottomSheetEditTrackingCode =
                EditTrackingCodeBottomSheet.newInstance(
                    sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.id!!,
                    sharedViewModel.orderModel?.postReceipts?.first()?.trackingCode!!,
                    sharedViewModel.orderModel?.id!!.toInt(),
                    sharedViewModel.orderModel?.parcelData?.shippingMethod?.id!!.toInt()
                )
            bottomSheetEditTrackingCode.show(childFragmentManager, "")
            bottomSheetEditTrackingCode.setListener(object :
                EditTrackingCodeBottomSheet.EditTrackingCodeListener {
                override fun onEditTrackingCodeCompleted(trackingCode: String) {
                    activity?.let {
                        showProgressDialog()
                        getMainViewModel()?.orderRepository?.updatePost(
                            sharedViewModel.orderModel?.postReceipts?.firstOrNull()?.id!!,
                            trackingCode
                        )?.observe(this@OrderFragment as LifecycleOwner, CustomObserver { result ->
                            hideProgressDialog()
                            // On failure the sheet stays open so the code can be retried. On
                            // success the order is refetched before the sheet is dismissed.
                            if (result.value.hasException()) {
                                showToast(it.getString(R.string.msg_generic_error), true)
                            } else {
                                getOrder(sharedViewModel.orderModel?.id!!)
                                bottomSheetEditTrackingCode.dismiss()
                            }
                        })
                    }
                }
            })
        }
    }

    private fun onRefreshResult(result: DataWrapper?) {
        // Any exception or null result leaves canCancelItems false.
        val canCancelItemsResponse =
            if (result?.hasException() == false) result.data as CanCancelItemsResponse? else null
        canCancelItems = canCancelItemsResponse?.result == true
        stubBinding?.orderDetailTimelineView?.setCanCancelItems(canCancelItems)
        // The accounting flag picks the v2 fetch. Nothing is fetched when hashId is null.
        if (getMainViewModel()?.featureFlagsRepository?.accountingConfig?.newAccounting == true) {
            hashId?.let { getOrder_v2(it) }
        } else {
            hashId?.let {
                getOrder(
                    it
                )
            }
        }
    }

    private fun requestParcelCollection(btnRequestParcelCollection: MaterialButton) {
        sharedViewModel.orderModel?.id?.let {
            // The button is hidden before the request starts, so it can't be sent twice while the
            // call is running.
            btnRequestParcelCollection.visibility = View.GONE
            showProgressDialog()
            getViewModel()?.requestParcelCollection(it)?.observe(
                this,
                CustomObserver(RequestParcelCollectionListener(btnRequestParcelCollection, this))
            )
        }
    }

    private fun resetRequestParcelCollectionViews() {
        stubBinding?.orderDetailTimelineView?.setRequestParcelCollectionCalculatedCostMode(false)
        stubBinding?.orderDetailTimelineView?.setRequestParcelCollectionWeight(
            sharedViewModel.orderModel?.parcelData?.postGateway?.weight ?: sharedViewModel.orderModel?.parcelData?.weight
        )
        stubBinding?.orderDetailTimelineView?.setRequestParcelCollectionWeightDifferentFromOriginWeight(
            null,
        )
        stubBinding?.orderDetailTimelineView?.setRequestParcelCollectionCost(null)
        stubBinding?.orderDetailTimelineView?.setRequestParcelCollectionMessage(null)
    }

    private fun scrollToItemListRecycler() {
        val finalY = stubBinding?.orderedProductsListCardView?.top
        // There is no scroll when the binding is gone.
        finalY?.let { stubBinding?.nestedScrollViewOrder?.smoothScrollTo(0, it) }
    }

    private fun sendConfirmation(
        trackCode: String?,
        shippingMethod: ShippingMethodItem,
        view: MaterialButton
    ) {
        // There are three paths. One needs a user-entered tracking code, virtual shipping needs no
        // code, and every other method opens the tracking-info sheet.
        if (shouldGetPostTrackingCodeFromUser()) {
            if (TextUtils.isEmpty(trackCode)) {
                // Tipax gets its own empty-code message.
                if (shippingMethod.id == CourierMethod.SEND_BY_TIPAX.id) {
                    showToast(getString(R.string.err_enter_shipping_receipt_tipax_tracking_code))
                } else {
                    showToast(getString(R.string.err_enter_shipping_receipt_tracking_code))
                }
            } else {
                val bottomSheetConfirm = ConfirmSendInfoBottomSheet()
                bottomSheetConfirm.show(childFragmentManager, "")
                bottomSheetConfirm.setListener(object :
                    ConfirmSendInfoBottomSheet.ConfirmSendInfoListener {
                    override fun onConfirmSendInfo() {
                        // This skips the confirm if the sheet has already been removed, so dismiss
                        // and the request never run on a detached sheet.
                        if (bottomSheetConfirm.isAdded) {
                            bottomSheetConfirm.dismiss()
                            view.setEnableWithProgress(true)
                            getViewModel().sendOrderConfirmation(
                                sharedViewModel.orderModel!!.id!!.toInt(),
                                trackCode
                            )
                                .observe(this@OrderFragment as LifecycleOwner, CustomObserver {
                                    view.setEnableWithProgress(false)
                                    // Only a result carrying both an error and a value shows the
                                    // message. Every other result takes the success path.
                                    if (it.error != null && it.value != null) {
                                        showToast(
                                            it.error.message ?: getString(R.string.msg_generic_error),
                                            false
                                        )
                                    } else {
                                        // On success the order is refreshed, the send button and
                                        // its gradient are hidden, and the next order is
                                        // requested.
                                        getOrder(sharedViewModel.orderModel?.id!!)
                                        binding.btnSendOrder.visibility = View.GONE
                                        binding.gradientView.visibility = View.GONE
                                        sharedViewModel.orderModel?.id?.let { getViewModel().getNextOrder(it) }
                                    }
                                })
                        }
                    }
                })
            }
        } else {
            if (getShippingMethodId() ==
                BusinessEnums.ShippingMethod.VIRTUAL_SHIPPING_METHOD.code
            ) {
                val bottomSheetConfirm = ConfirmSendInfoBottomSheet()
                bottomSheetConfirm.show(childFragmentManager, "")
                bottomSheetConfirm.setListener(object :
                    ConfirmSendInfoBottomSheet.ConfirmSendInfoListener {
                    override fun onConfirmSendInfo() {
                        if (bottomSheetConfirm.isAdded) {
                            bottomSheetConfirm.dismiss()
                            view.setEnableWithProgress(true)
                            // The virtual path sends the whole order model and the shipping
                            // method, with no tracking code.
                            getViewModel().sendOrderConfirmation(
                                orderModel = sharedViewModel.orderModel!!,
                                trackCode = null,
                                shippingMethod = getShippingMethodId()
                            )
                                .observe(this@OrderFragment as LifecycleOwner, CustomObserver {
                                    view.setEnableWithProgress(false)
                                    if (it.error != null && it.value != null) {
                                        showToast(
                                            it.error.message ?: getString(R.string.msg_generic_error),
                                            false
                                        )
                                    } else {
                                        getOrder(sharedViewModel.orderModel?.id!!)
                                        binding.btnSendOrder.visibility = View.GONE
                                        binding.gradientView.visibility = View.GONE
                                        getViewModel().getNextOrder(sharedViewModel.orderModel?.id!!)
                                    }
                                })
                        }
                    }
                })
            } else {
                // Both order id and model are asserted non-null here.
                openAddTrackingInfoBottomSheet(sharedViewModel.orderModel!!.id!!, shippingMethod.id, false)
            }
        }
    }

    companion object {
        /**
         * The two codes must differ so that permission results and scanner results can be told
         * apart.
         */
        private const val REQUEST_PERMISSION_CAMERA = 2
        private const val REQUEST_PERMISSION_BARCODE = 1

        @JvmStatic
        fun newInstance(hashId: String?, orderId: Int): OrderFragment {
            // The argument keys "hashId" and "orderId" must match what the fragment reads back.
            // hashId may be null.
            val bundle = Bundle()
            bundle.putString("hashId", hashId)
            bundle.putInt("orderId", orderId)
            val fragment = OrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
