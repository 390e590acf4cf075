package ir.bratera.bratera.order.orderdetail

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.LayoutAccountingNewBinding
import ir.bratera.bratera.databinding.LayoutCouponInfoBinding
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.orderdetail.adapter.OrderCouponDetailsAdapter
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import kotlin.jvm.internal.Ref

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(), OrderDetailTimelineView.Listener,
    CancelOrderFragment.CancelOrderListener, SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener, ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {

    private lateinit var sharedViewModel: OrderSharedViewModel
    private var hashId: String? = null
    private var stubBinding: LayoutOrderBinding? = null

    /**
     * Displays the coupon applied to the current order.
     *
     * If the shared order model has no coupon, hides the coupon view; otherwise populates the
     * coupon details, the used coupon code and the shipping related labels.
     *
     * @param coupon the order's coupon information, whose code is shown
     * @param binding the inflated layout binding for the coupon UI (may be null)
     */
    private fun showCouponInfo(coupon: OrderModel.Coupon?, binding: LayoutCouponInfoBinding?) {
        // Presence is checked on the shared order model; with no coupon the whole coupon layout is
        // hidden.
        if (sharedViewModel.orderModel?.coupon != null) {
            if (sharedViewModel.orderModel!!.coupon!!.results != null && sharedViewModel.orderModel!!.coupon!!.results!!.isNotEmpty()) {
                binding?.orderCouponDetailsRecyclerview?.layoutManager =
                    LinearLayoutManager(activity)
                binding?.orderCouponDetailsRecyclerview?.adapter =
                    OrderCouponDetailsAdapter(sharedViewModel.orderModel!!.coupon!!.results!!)
                // With nested scrolling off, the list scrolls together with the enclosing page.
                binding?.orderCouponDetailsRecyclerview?.isNestedScrollingEnabled = false
            } else {
                binding?.orderCouponDetailsRecyclerview?.visibility = View.GONE
            }
            if (sharedViewModel.orderModel!!.coupon!!.code != null) {
                binding?.usedCouponCodeForOrderTextview?.text = coupon!!.code
                binding?.usedCouponCodeForOrderTextview?.visibility = View.VISIBLE
            } else {
                binding?.usedCouponCodeForOrderTextview?.visibility = View.GONE
            }
            val shouldShowShippingOption =
                sharedViewModel.orderModel!!.items?.isNotEmpty() == true
            if (shouldShowShippingOption) {
                // Only the first item decides the shipping labels.
                val item = sharedViewModel.orderModel!!.items!![0]
                // Only an explicit false hides the free-shipping labels; null leaves them as they
                // are.
                if (item.isFreeShipping != null && item.isFreeShipping == false) {
                    binding?.vendorFreeShippingTextview?.visibility = View.GONE
                    binding?.brateraFreeShippingCommissionTextview?.visibility = View.GONE
                }
                // A null parcelData or isWarehouse counts as not a warehouse.
                if (sharedViewModel.orderModel?.parcelData?.isWarehouse == true) {
                    binding?.warehouseShippingCostTextview?.visibility = View.VISIBLE
                    binding?.warehouseCostTextview?.visibility = View.VISIBLE
                } else {
                    binding?.warehouseShippingCostTextview?.visibility = View.GONE
                    binding?.warehouseCostTextview?.visibility = View.GONE
                }
                if (item.isFreeShipping != null) {
                    if (item.isFreeShipping == true) {
                        if (sharedViewModel.orderModel?.parcelData?.isWarehouse == true) {
                            binding?.freeShippingFromWarehouseTextview?.visibility = View.VISIBLE
                            // Returning keeps the warehouse free-shipping label visible; otherwise
                            // the line below would hide it.
                            return
                        }
                    }
                    binding?.freeShippingFromWarehouseTextview?.visibility = View.GONE
                }
            }
        } else {
            binding?.root?.visibility = View.GONE
        }
    }

    /**
     * Shows the confirmation fragment for reporting a sending issue with the current order.
     *
     * Requires the current order model to contain a non-null `id` and a user with `id` and `hashId`.
     * When these are present, it pushes a ConfirmOrderSubmitProblemFragment (if a MainViewModel is
     * available) configured with the order and user identifiers and logs an
     * "orderOnHaveSendingIssueClicked" event.
     */
    private fun showHaveIssueFragment() {
        // All three ids are required; if any is null, nothing is pushed and no event is logged.
        if (sharedViewModel.orderModel?.id != null && sharedViewModel.orderModel?.user?.id != null && sharedViewModel.orderModel?.user?.hashId != null) {
            getMainViewModel()?.pushFragment(
                ConfirmOrderSubmitProblemFragment.newInstance(
                    this@OrderFragment,
                    sharedViewModel.orderModel!!.id!!,
                    sharedViewModel.orderModel!!.user!!.id!!,
                    sharedViewModel.orderModel!!.user!!.hashId!!
                )
            )
            logEvent("orderOnHaveSendingIssueClicked", sharedViewModel.orderModel!!.id!!)
        }
    }

    /**
     * Displays the detailed "new accounting" section for the given order and hides the accounting details card.
     *
     * Inflates the new accounting stub if needed, populates finance and balance views, applies coupon styling,
     * and populates coupon info.
     *
     * @param order The order whose financial details will be displayed.
     */
    private fun showNewAccountingDetails(order: OrderModel) {
        // Hides the old accounting card so only the new accounting section is shown.
        stubBinding?.orderAccountingDetailsContainerCardview?.visibility = View.GONE
        // A mutable holder lets the inflate listener lambda write the binding that the steps below
        // read.
        val accountingBinding = Ref.ObjectRef<LayoutAccountingNewBinding>()
        // ViewStub calls this listener from inside inflate(), so it must be registered before the
        // call below or the binding is never captured.
        stubBinding?.newAccountingStub?.setOnInflateListener { stub, inflatedView ->
            accountingBinding.element = LayoutAccountingNewBinding.bind(inflatedView)
        }

        // A ViewStub detaches itself from its parent when inflated, so a non-null parent means it
        // has not been inflated yet; afterwards only its visibility is changed.
        if (stubBinding?.newAccountingStub?.parent != null) {
            stubBinding?.newAccountingStub?.inflate()
        } else {
            stubBinding?.newAccountingStub?.visibility = View.VISIBLE
        }
        showBalanceItems(order, accountingBinding.element)
        // financialReport_v2 must be non-null here; the !! throws otherwise.
        initFinanceAmount(accountingBinding.element, order.financialReport_v2!!)
        initBalanceAmount(accountingBinding.element, order.financialReport_v2)
        accountingBinding.element?.copounInfoLayout?.couponInfoContainerConstraintlayout?.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.rounded_corner_rectangle_light_blue_opacity5
                )
            }
        showCouponInfo(order.coupon, accountingBinding.element?.copounInfoLayout)
    }
}
