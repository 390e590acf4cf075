/*
 * Shows a paged list of orders that cannot be settled. The adapter calls loadMore, which asks the
 * view model for a page and appends it until a page comes back empty. Swipe-to-refresh clears the
 * list and allows loading again. Taps on a settlement or an order push a detail fragment through
 * mainViewModel. All setup runs once in onViewCreated.
 */
package ir.bratera.bratera.settlement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentSettlementCanNotSettleOrderListBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.orderdetail.OrderFragment
import ir.bratera.bratera.settlement.order.SettlementOrder
import ir.bratera.bratera.settlement.order.SettlementOrderView
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView
import ir.bratera.bratera.view.CustomObserver

class SettlementCanNotSettleOrderListFragment : RefactorBaseFragment<FragmentSettlementCanNotSettleOrderListBinding>(), SettlementOrderView.SettlementOrderListener, SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener, SettlementAdapter.LoadMoreListener {
    private var adapter: SettlementAdapter? = null
    /**
     * Becomes true when a page returns null or empty, and stops further requests until a refresh
     * resets it.
     */
    private var dataIsOver: Boolean = false
    private lateinit var viewModel: SettlementViewModel

    private fun disableRefresh() {
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * The observer uses the fragment itself as lifecycle owner, and the annotation keeps lint from
     * flagging that.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun getCanNotSettleOrders(limit: Int, offset: Int) {
        if (dataIsOver) return
        binding.progressBar.visible()
        // Each call observes a new LiveData returned for that limit and offset.
        viewModel.getCanNotSettleOrders(limit, offset).observe(this, CustomObserver(object : CustomObserver.ResultListener<List<SettlementOrder>> {
            override fun onSuccess(data: List<SettlementOrder>?) {
                disableRefresh()
                // A page is applied only while the fragment has an activity, but the progress bar
                // is hidden either way.
                if (activity != null) {
                    // For example, a request at offset 40 that returns 0 items marks the list as
                    // finished instead of adding anything.
                    if (data != null && data.isNotEmpty()) {
                        adapter?.addData(data)
                    } else {
                        dataIsOver = true
                    }
                }
                binding.progressBar.gone()
            }

            override fun onException(e: Exception) {
                disableRefresh()
                binding.progressBar.gone()
                handleApiException(e)
            }
        }))
    }

    private fun setupList() {
        // Refreshing clears the end flag and the adapter's rows, and the spinner stays on until
        // disableRefresh runs after the next response.
        binding.swipeRefresh.setOnRefreshListener {
            dataIsOver = false
            adapter?.removeData()
        }
        binding.recyclerViewSettlementCanNotSettleOrderList.layoutManager = LinearLayoutManager(context)
        // A null animator turns off item animations for rows that are added or removed.
        binding.recyclerViewSettlementCanNotSettleOrderList.itemAnimator = null
        binding.recyclerViewSettlementCanNotSettleOrderList.adapter = adapter
    }

    override fun onSettlementClick(settlementId: String?, settlementDate: String?, settlementValue: String?) {
        if (settlementId != null && settlementDate != null && settlementValue != null) {
            // The value is parsed as a Long before formatting with Toman, so "12000" becomes
            // 12000, and any non-numeric text becomes 0.
            mainViewModel?.pushFragment(SettlementFragment.newInstance(settlementId, settlementDate, Utils.getFormattedPriceWithToman(context, settlementValue.toLongOrNull() ?: 0)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit and set only here, so loading before this branch runs would throw
        // UninitializedPropertyAccessException.
        if (isNew && activity != null) {
            viewModel = ViewModelProvider(this)[SettlementViewModel::class.java]
            // The fragment is passed as each of the three listeners the adapter takes, after a
            // null first argument.
            adapter = SettlementAdapter(null, this@SettlementCanNotSettleOrderListFragment, this@SettlementCanNotSettleOrderListFragment, this@SettlementCanNotSettleOrderListFragment)
            setToolbarTitle(R.string.settlement_can_not_settle_order_list)
            setupList()
            onClickAction()
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSettlementCanNotSettleOrderListBinding {
        return FragmentSettlementCanNotSettleOrderListBinding.inflate(inflater, container, false)
    }

    private fun onClickAction() {
        binding.toolbarContainer.imageBackButton.setOnClickListener {
            mainViewModel?.popFragment()
        }
    }

    override fun loadMore(limit: Int, offset: Int) {
        getCanNotSettleOrders(limit, offset)
    }

    override fun onOrderClick(orderId: String?, hashId: String?) {
        if (orderId != null && hashId != null)
            // toInt throws NumberFormatException if orderId is not a whole number.
            mainViewModel?.pushFragment(OrderFragment.newInstance(hashId, orderId.toInt()))
    }

}
