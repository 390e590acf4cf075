package ir.bratera.bratera.order.orderdetail

import android.annotation.SuppressLint
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.addDelimiter
import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.customers.CustomerFragment
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.LayoutAccountingNewBinding
import ir.bratera.bratera.order.map.OrderMapper
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.orderdetail.adapter.OrderAccountingDetailsAdapter
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import ir.bratera.bratera.view.CustomObserver

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(),
    OrderDetailTimelineView.Listener,
    CancelOrderFragment.CancelOrderListener,
    SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener,
    ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {
    private var orderApiViewModel: OrderApiViewModel? = null
    private lateinit var sharedViewModel: OrderSharedViewModel

    /**
     * If orderApiViewModel is null, nothing is requested and neither callback runs.
     */
    private fun getOrder_v2(hashId: String?) {
        // Observed with this fragment as lifecycle owner, so results stop once it is destroyed.
        orderApiViewModel?.getOrder_v2(hashId)?.observe(
            this,
            CustomObserver(
                object : CustomObserver.ResultListener<OrderModel?> {
                    override fun onException(e: Exception) {
                        closeProgressDialog()
                        // The result can arrive after the fragment has left its activity. The
                        // progress dialog is closed before this check, so it is dismissed even
                        // then.
                        if (activity == null) return
                        handleApiException(e)
                    }

                    override fun onSuccess(data: OrderModel?) {
                        if (activity == null) return
                        if (data != null) {
                            // The order is stored first because the steps below read it back from
                            // sharedViewModel, as showCustomerInfo and goToProfile do.
                            sharedViewModel.setOrderModel(data)
                            setToolbarTitle(getString(R.string.order_title, data.id))

                            initOrderDetailTimelineView()
                            checkNeedShowCase()

                            showBasicInfo()
                            setupOrderedProductsRecyclerView()
                            showOrderedProducts()
                            changeOrderState()
                            showShippingReceiptInfo()
                            showAccountingDetails(data)
                            showCancelOrderRequestItem()
                            // The progress dialog stays open until every section has been filled
                            // from the loaded order.
                            closeProgressDialog()

                            // Orders that still wait for the seller are marked as seen
                            if (data.orderStatus != null && (
                                    data.orderStatus?.id.toString() == AppEnums.OrderStatusProcessingEnum.NEW_ORDER.value ||
                                            data.orderStatus?.id.toString() == AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value ||
                                            data.orderStatus?.id.toString() == AppEnums.OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value
                                    )
                            )
                                setOrderSeenStatus()
                        } else {
                            // A successful call with no order is treated as not found. The hosting
                            // activity is closed, not only this fragment.
                            showToast(getString(R.string.err_no_order_found_with_given_id))
                            activity?.finish()
                        }
                    }
                }
            )
        )
    }

    /**
     * Customer info is hidden only for settled, definitive-dissatisfaction and
     * canceled-before-posting orders. With no order loaded the id is null, which differs from all
     * three, so this is true.
     */
    private val showCustomerInfo: Boolean
        get() = sharedViewModel.orderModel?.orderStatus?.id != AppEnums.OrderStatusCompletedEnum.IS_SETTLED.value && sharedViewModel.orderModel?.orderStatus?.id != AppEnums.OrderStatusCompletedEnum.DEFINITIVE_DISSATISFACTION.value && sharedViewModel.orderModel?.orderStatus?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value

    private fun goToProfile(userID: String) {
        mainViewModel?.pushFragment(CustomerFragment.newInstance(CustomerFragment.IdType.USER_ID, userID))
        // The logged id is the loaded order's user, read from sharedViewModel, not the userID
        // argument.
        logEvent("orderShowCustomerProfile", sharedViewModel.orderModel?.user?.id)
    }

    /**
     * Each total's title and amount come straight from the report. The amount goes through
     * rialToToman and then addDelimiter before display.
     */
    private fun initBalanceAmount(
        accountingBinding: LayoutAccountingNewBinding?,
        balanceReport: OrderModel.AccountDataModel,
    ) {
        accountingBinding?.txtBalanceCostProductTitle?.text = balanceReport.productBalance.total.title
        accountingBinding?.txtBalanceCostProductAmount?.text = balanceReport.productBalance.total.amount.rialToToman().addDelimiter()
        initBalanceProductReportItemList(accountingBinding, balanceReport.productBalance.reportItems)

        accountingBinding?.txtBalanceCostShippingTitle?.text = balanceReport.shippingBalance.total.title
        accountingBinding?.txtBalanceCostShippingAmount?.text = balanceReport.shippingBalance.total.amount.rialToToman().addDelimiter()
        initBalanceShippingReportItemList(accountingBinding, balanceReport.shippingBalance.reportItems)
    }

    /**
     * With an empty list this returns early, so the toggle button gets no click listener and the
     * list stays unfilled. The other three report lists follow the same rules.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initBalanceProductReportItemList(
        binding: LayoutAccountingNewBinding?,
        reportItems: List<OrderModel.AccountDataModel.ReportItem?>,
    ) {
        when {
            reportItems.isEmpty() -> return
            else -> {
                // The lambda is only registered when binding is non-null, so the direct access
                // inside relies on that. Any visibility other than VISIBLE counts as closed. The
                // arrow turns to 180 degrees when open and back to 0 when closed.
                binding?.btnBalanceProductCost?.setOnClickListener {
                    when {
                        binding.BalanceProductCostReportListContainer.visibility == View.VISIBLE -> {
                            binding.BalanceProductCostReportListContainer.visibility = View.GONE
                            binding.imgBalanceProductCostArrow.animate().rotation(0f).start()
                        }
                        else -> {
                            binding.BalanceProductCostReportListContainer.visibility = View.VISIBLE
                            binding.imgBalanceProductCostArrow.animate().rotation(180f).start()
                        }
                    }
                }
                // A new adapter replaces any earlier one on every call, and the click listener is
                // replaced the same way.
                binding?.recBalanceProductCost?.adapter = OrderAccountingDetailsAdapter(
                    OrderMapper().mapNewAccountModelReportItemList(reportItems),
                )
                binding?.recBalanceProductCost?.adapter?.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initBalanceShippingReportItemList(
        binding: LayoutAccountingNewBinding?,
        reportItems: List<OrderModel.AccountDataModel.ReportItem?>,
    ) {
        when {
            reportItems.isEmpty() -> return
            else -> {
                binding?.btnBalanceShippingCost?.setOnClickListener {
                    when {
                        binding.shippingBalanceCostReportListContainer.visibility == View.VISIBLE -> {
                            binding.shippingBalanceCostReportListContainer.visibility = View.GONE
                            binding.imgBalanceShippingCostArrow.animate().rotation(0f).start()
                        }
                        else -> {
                            binding.shippingBalanceCostReportListContainer.visibility = View.VISIBLE
                            binding.imgBalanceShippingCostArrow.animate().rotation(180f).start()
                        }
                    }
                }
                binding?.recBalanceShippingCost?.adapter = OrderAccountingDetailsAdapter(
                    OrderMapper().mapNewAccountModelReportItemList(reportItems),
                )
                binding?.recBalanceShippingCost?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * This fills the finance rows the same way initBalanceAmount fills the balance rows, using
     * productCost and shippingCost instead of the balance entries.
     */
    private fun initFinanceAmount(
        accountingBinding: LayoutAccountingNewBinding?,
        financialReport: OrderModel.AccountDataModel,
    ) {
        accountingBinding?.txtFinanceCostProductTitle?.text = financialReport.productCost.total.title
        accountingBinding?.txtFinanceCostProductAmount?.text = financialReport.productCost.total.amount.rialToToman().addDelimiter()
        initFinanceProductReportItemList(accountingBinding, financialReport.productCost.reportItems)

        accountingBinding?.txtFinanceCostShippingTitle?.text = financialReport.shippingCost.total.title
        accountingBinding?.txtFinanceCostShippingAmount?.text = financialReport.shippingCost.total.amount.rialToToman().addDelimiter()
        initFinanceShippingReportItemList(accountingBinding, financialReport.shippingCost.reportItems)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initFinanceProductReportItemList(
        binding: LayoutAccountingNewBinding?,
        reportItems: List<OrderModel.AccountDataModel.ReportItem?>,
    ) {
        when {
            reportItems.isEmpty() -> return
            else -> {
                binding?.btnProductCost?.setOnClickListener {
                    when {
                        binding.productCostReportListContainer.visibility == View.VISIBLE -> {
                            binding.productCostReportListContainer.visibility = View.GONE
                            binding.imgFinanceProductCostArrow.animate().rotation(0f).start()
                        }
                        else -> {
                            binding.productCostReportListContainer.visibility = View.VISIBLE
                            binding.imgFinanceProductCostArrow.animate().rotation(180f).start()
                        }
                    }
                }
                binding?.recProductCost?.adapter = OrderAccountingDetailsAdapter(
                    OrderMapper().mapNewAccountModelReportItemList(reportItems),
                )
                binding?.recProductCost?.adapter?.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initFinanceShippingReportItemList(
        binding: LayoutAccountingNewBinding?,
        reportItems: List<OrderModel.AccountDataModel.ReportItem?>,
    ) {
        when {
            reportItems.isEmpty() -> return
            else -> {
                binding?.btnShippingCost?.setOnClickListener {
                    when {
                        binding.shippingCostReportListContainer.visibility == View.VISIBLE -> {
                            binding.shippingCostReportListContainer.visibility = View.GONE
                            binding.imgFinanceShippingCostArrow.animate().rotation(0f).start()
                        }
                        else -> {
                            binding.shippingCostReportListContainer.visibility = View.VISIBLE
                            binding.imgFinanceShippingCostArrow.animate().rotation(180f).start()
                        }
                    }
                }
                binding?.recShippingCost?.adapter = OrderAccountingDetailsAdapter(
                    OrderMapper().mapNewAccountModelReportItemList(reportItems),
                )
                binding?.recShippingCost?.adapter?.notifyDataSetChanged()
            }
        }
    }

}
