package ir.bratera.bratera.order.orderdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.BusinessEnums
import ir.bratera.bratera.databinding.FragmentOrderBinding
import ir.bratera.bratera.databinding.LayoutAccountingNewBinding
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.SetPostedOrderModel
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import ir.bratera.bratera.webview.WebViewFragment

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment<FragmentOrderBinding>(), OrderDetailTimelineView.Listener, CancelOrderFragment.CancelOrderListener, SendWithDelayFragment.SendWithDelayListener, OrderedProductsAdapter.OrderedProductListener, ConfirmOrderSubmitProblemFragment.Listener, ProblemReportedFragment.Listener {
    private var hashId: String? = null
    private lateinit var sharedViewModel: OrderSharedViewModel
    private var orderApiViewModel: OrderApiViewModel? = null
    private var stubBinding: LayoutOrderBinding? = null

    @SuppressLint("FragmentLiveDataObserve")
    private fun setOrderSeenStatus() {
        // No request is sent when the order model or its hashId is null.
        val hashId: String? = sharedViewModel.getOrderModel()?.hashId
        if (hashId != null) {
            orderApiViewModel?.setOrderSeenStatus(hashId)
        }
    }

    fun setPostedOrder(trackCode: String?, btnSubmitShipping: View) {
        // The button is hidden first and passed to SetPostedOrderObserver, which receives the
        // request result.
        btnSubmitShipping.visibility = View.GONE
        showProgressDialog()
        val shippingMethodId: String? = getShippingMethodId()
        if (shippingMethodId != null) {
            // toInt throws NumberFormatException if the shipping method id is not numeric. The
            // same applies to the order id below.
            val shippingMethodIdInt = shippingMethodId.toInt()
            val id: String? = sharedViewModel.getOrderModel()?.id
            if (id != null) {
                val status = "(" + id + ", " + trackCode + ", " + shippingMethodIdInt + ')'
                val setPostedOrderResponseModelModelObservable = orderApiViewModel?.setPostedOrder(
                    SetPostedOrderModel(
                        id.toInt(),                        trackCode,
                        shippingMethodIdInt
                    )
                )
                if (setPostedOrderResponseModelModelObservable != null) {
                    setPostedOrderResponseModelModelObservable.observe(this, SetPostedOrderObserver(btnSubmitShipping, this))
                }
            }
        }
    }

    private fun setupBackButton() {
        if (activity != null) {
            getBinding()?.orderToolbar?.imageBackButton?.setImageDrawable(IconDrawable(activity, MaterialIcons.md_arrow_forward).colorRes(ir.bratera.bratera.R.color.black).actionBarSize())
            getBinding()?.orderToolbar?.imageBackButton?.setOnClickListener(View.OnClickListener { popFragment() })
        }
    }

    private fun setupOrderedProductsRecyclerView() {
        if (activity != null) {
            stubBinding?.orderedProductsListRecyclerview?.layoutManager = LinearLayoutManager(activity)
            // The list does not scroll on its own and moves with its enclosing view.
            stubBinding?.orderedProductsListRecyclerview?.isNestedScrollingEnabled = false
            // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
            // LinearLayoutManager.
            stubBinding?.orderedProductsListRecyclerview?.addItemDecoration(DividerItemDecoration(activity, 1))
        }
    }

    private fun shouldGetPostTrackingCodeFromUser(): Boolean {
        val shippingMethodId: String? = getShippingMethodId()
        // Returns false for the PEYK, transit and virtual methods, and true for any other id,
        // including null.
        return !(shippingMethodId == BusinessEnums.ShippingMethod.PEYK_SHIPPING_METHOD.getCode() || shippingMethodId == BusinessEnums.ShippingMethod.TRANSIT_SHIPPING_METHOD.getCode() || shippingMethodId == BusinessEnums.ShippingMethod.VIRTUAL_SHIPPING_METHOD.getCode())
    }

    private fun showAccountingDetails(order: OrderModel?) {
        // The new layout is used only when the flag is exactly true. A null repository, config or
        // flag falls back to the old layout.
        if (mainViewModel?.featureFlagsRepository?.getAccountingConfig()?.newAccounting == true) {
            showNewAccountingDetails(order)
        } else {
            showOldAccountingDetails(order?.coupon)
        }
    }

    private fun showBalanceItems(order: OrderModel?, accountingBinding: LayoutAccountingNewBinding?) {
        // The satisfaction period is detected by comparing the status id with the
        // CUSTOMER_SATISFACTION filter id.
        val isCustomerSatisfactionPeriod: Boolean = order?.orderStatus?.getId()?.toInt() == OrderFilterFactory.OrderFilter.CUSTOMER_SATISFACTION.id
        // The `!!` throws if order or financialReport_v2 is null. Items show only when shipping
        // plus product balance totals exceed zero, e.g. 0 + 5000 = 5000 shows them, while 0 + 0
        // hides them.
        val hasBalanceItems: Boolean = order?.financialReport_v2!!.getShippingBalance().getTotal().getAmount() + order?.financialReport_v2!!.getProductBalance().getTotal().getAmount() > 0
        if (isCustomerSatisfactionPeriod && hasBalanceItems) {
            accountingBinding?.balanceHint?.visible()
            accountingBinding?.txtReportFinancial?.visible()
        } else {
            accountingBinding?.balanceHint?.gone()
            accountingBinding?.txtReportFinancial?.gone()
        }
        // The listener is attached even when the report link is hidden.
        accountingBinding?.txtReportFinancial?.setOnClickListener(View.OnClickListener {
            run {
                mainViewModel?.pushFragment(WebViewFragment.newInstance("https://vendor.marketplace.example/financials/report?invoiceId=" + order?.id))
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(hashId: String?, orderId: Int): OrderFragment {
            val fragment = OrderFragment()
            // The keys "hashId" and "orderId" must match the ones used when reading the arguments.
            val bundle = Bundle()
            bundle.putString("hashId", hashId)
            bundle.putInt("orderId", orderId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
