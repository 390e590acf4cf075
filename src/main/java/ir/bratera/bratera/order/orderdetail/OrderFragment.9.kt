package ir.bratera.bratera.order.orderdetail

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.FragmentOrderBinding
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.orderdetail.adapter.OrderAccountingDetailsAdapter
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter

@AndroidEntryPoint
class OrderFragment : BaseFragment(), OrderDetailTimelineView.Listener,
    CancelOrderFragment.CancelOrderListener, SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener, ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {

    private var progressDialogIsShowing = false
    private lateinit var sharedViewModel: OrderSharedViewModel
    /**
     * Nullable, so every view update through it does nothing while it is unset.
     */
    private var stubBinding:LayoutOrderBinding?=null


    /**
     * Coupon info is shown on every path; only the accounting card needs report items that are
     * present and non-empty.
     */
    private fun showOldAccountingDetails(couponInfo:OrderModel.Coupon) {
        sharedViewModel.orderModel?.financialReport?.reportItems?.let {
            if (!sharedViewModel.orderModel?.financialReport?.reportItems!!.isNullOrEmpty()) {
                stubBinding?.orderAccountingDetailsContainerCardview?.visibility = View.VISIBLE
                stubBinding?.orderAccountingDetailsNotAvailableWarningTextview?.visibility =
                    View.GONE
                stubBinding?.orderAccountingDetailsContainerRelativelayout?.visibility =
                    View.VISIBLE
                stubBinding?.orderAccountingDetailsRecyclerview?.layoutManager =
                    LinearLayoutManager(activity)
                stubBinding?.orderAccountingDetailsRecyclerview?.adapter =
                    OrderAccountingDetailsAdapter(sharedViewModel.orderModel!!.financialReport!!.reportItems!!)
                stubBinding?.orderAccountingDetailsRecyclerview?.isNestedScrollingEnabled = false

                // The final amount is converted from rial to toman before formatting, and the text
                // is left unchanged when the total or its amount is missing.
                sharedViewModel.orderModel!!.financialReport!!.total?.let {
                    it.amount?.let {
                        stubBinding?.finalOrderAmountTextview?.text = Utils.getFormattedPrice(
                            Utils.rialToToman(sharedViewModel.orderModel!!.financialReport!!.total!!.amount!!).toLong()
                        )
                    }
                }

                showCouponInfo(couponInfo,stubBinding?.copounInfoLayout)


            } else {
                stubBinding?.orderAccountingDetailsContainerCardview?.visibility = View.GONE
                stubBinding?.orderAccountingDetailsContainerRelativelayout?.visibility = View.GONE
                showCouponInfo(couponInfo,stubBinding?.copounInfoLayout)
            }
        }?:run {
            stubBinding?.orderAccountingDetailsContainerCardview?.visibility = View.GONE
            stubBinding?.orderAccountingDetailsContainerRelativelayout?.visibility = View.GONE

            showCouponInfo(couponInfo,stubBinding?.copounInfoLayout)
        }
    }

    private fun showOrderedProducts() {
        // A missing shipping cost reaches the adapter as 0.
        val sendingPrice: Int = sharedViewModel.orderModel?.parcelData?.shippingCost ?: 0
        sharedViewModel.orderModel?.let {
            // Without items no adapter is set, so the list keeps whatever it showed before.
            it.items?.let {
                val orderedProductsAdapter =
                    OrderedProductsAdapter(this, it, sendingPrice, this)
                stubBinding?.orderedProductsListRecyclerview?.adapter = orderedProductsAdapter
            }
        }
    }

    private fun showProgressDialog() {
        val activity: FragmentActivity? = getActivity()
        // No progress is shown once the fragment is detached or its activity is finishing.
        if (activity != null && !activity.isFinishing) {
            if (!progressDialogIsShowing) {
                (getBinding() as FragmentOrderBinding?)?.progressContainer?.visible()
            }
        }
    }

    private fun showSendWithDelayButton(): Boolean {
        // The button is never offered while the order is in either overdue-agreement status;
        // otherwise the items below decide.
        if ((AppEnums.OrderStatusProcessingEnum.OVERDUE_AGREEMENT_CUSTOMER.value != sharedViewModel.orderModel?.orderStatus?.id)
            && (AppEnums.OrderStatusProcessingEnum.OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR.value != sharedViewModel.orderModel?.orderStatus?.id)
        ) {
            sharedViewModel.orderModel?.let {
                it.items?.forEach { item ->
                    if (item.exactStatus?.status?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value) {
                        // An item whose feedback still has no accept/reject answer hides the button
                        item.feedbackStatus?.moreData?.let {
                            if (it.isAccept == null) {
                                return false
                            }
                        }
                    }
                }
            }
            // Also reached when the order has no items, so an order without items still gets the
            // button.
            return true
        }
        return false
    }

    private fun showSendWithDelayDialog() {
        // The delay screen opens only when the order has both items and a due value; otherwise the
        // click does nothing and no event is logged.
        if (!(sharedViewModel.orderModel != null && sharedViewModel.orderModel!!.items != null)) {
            return
        }
        if (!(sharedViewModel.orderModel != null && sharedViewModel.orderModel!!.due != null)) {
            return
        }
        val allowedItems: MutableList<OrderModel.Item?> = ArrayList()
        for (item: OrderModel.Item in sharedViewModel.orderModel!!.items!!) {
            if (item.exactStatus?.status?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value) {
                allowedItems.add(item)
            }
        }
        val sendWithDelayFragment:SendWithDelayFragment = SendWithDelayFragment.newInstance()
        sendWithDelayFragment.setSendWithDelayListener(this)
        getMainViewModel()?.pushFragment(sendWithDelayFragment)
        logEvent("orderOnSendOrderWithDelayClicked", sharedViewModel.orderModel!!.id)
    }

}
