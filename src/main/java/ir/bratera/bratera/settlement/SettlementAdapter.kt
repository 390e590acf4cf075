/*
 * Drives a settlement screen as one vertical list: an accounting-details header, one row per
 * loaded order, a loading row that asks for the next page, and a transactions row that holds its
 * own nested list. Orders build up through addData and are cleared by removeData. The header and
 * the transactions are set as properties, and each refreshes only its own row. Binding the loading
 * row calls the load-more listener with the next offset. Order rows call back into onItemChanged
 * to redraw themselves.
 */
package ir.bratera.bratera.settlement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemSettlementAccountingDetailsRowBinding
import ir.bratera.bratera.databinding.ItemSettlementEmptyRowBinding
import ir.bratera.bratera.databinding.ItemSettlementOrderBinding
import ir.bratera.bratera.databinding.ItemSettlementOrderLoadingRowBinding
import ir.bratera.bratera.databinding.ItemSettlementTransactionsRowBinding
import ir.bratera.bratera.settlement.accountingdetails.SettlementAccountingDetails
import ir.bratera.bratera.settlement.order.SettlementOrder
import ir.bratera.bratera.settlement.order.SettlementOrderView
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView
import ir.bratera.bratera.settlement.settlementTransaction.SettlementTransaction
import ir.bratera.bratera.view.RecyclerItemView

class SettlementAdapter(
    private val currentSettlement: Boolean?,
    private val listenerLoadMore: LoadMoreListener?,
    private val listenerSettlementOrder: SettlementOrderView.SettlementOrderListener?,
    private val listenerSettlementOrderUnsettledProduct: SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RecyclerItemView.OnItemChangedListener {
    /**
     * Loaded orders in display order; order i sits at adapter position i + 1 because row 0 is the
     * header.
     */
    private var settlementOrders: MutableList<SettlementOrder?> =
        mutableListOf()
    var settlementAccountingDetails: SettlementAccountingDetails? = null
        set(value) {
            field = value
            // Refreshes only row 0, so getItemViewType is asked again and the row can switch
            // between the empty and accounting-details types.
            notifyItemChanged(0)
        }
    var settlementTransactions: List<SettlementTransaction?>? = null
        set(value) {
            field = value
            // itemCount - 1 is the transactions slot, so setting null turns it back into an empty
            // row and a list turns it into the transactions row.
            notifyItemChanged(itemCount - 1)
        }

    /**
     * Appends a page of orders; a null page is ignored with no refresh, and duplicate orders are
     * not filtered out.
     */
    fun addData(data: List<SettlementOrder?>?) {
        if (data != null) {
            settlementOrders.addAll(data)
            // Whole-list refresh, because the appended rows push the loading and transactions rows
            // down.
            notifyDataSetChanged()
        }
    }

    // Row 0 holds the accounting details, the last two rows hold the loading row and the transactions.
    override fun getItemViewType(position: Int): Int {
        // With 2 orders itemCount is 5: position 0 is header or empty, 1 and 2 are orders, 3 is
        // loading and 4 is transactions or empty. With no orders itemCount is 3, and no position
        // reaches the order branch.
        return if (position == 0 && settlementAccountingDetails != null) ITEM_VIEW_TYPE_ACCOUNTING_DETAILS
        else if (position == 0) ITEM_VIEW_TYPE_EMPTY
        else if (position == itemCount - 2) ITEM_VIEW_TYPE_ORDER_LOADING
        else if (position == itemCount - 1 && settlementTransactions == null) ITEM_VIEW_TYPE_EMPTY
        else if (position == itemCount - 1) ITEM_VIEW_TYPE_TRANSACTIONS
        else ITEM_VIEW_TYPE_ORDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SettlementAccountingDetailsViewHolder) {
            holder.binding.sadvFragmentSettlement.setData(settlementAccountingDetails)
        } else if (holder is SettlementOrderLoadingViewHolder) {
            // Each bind of the loading row asks for the next page, using the current order count
            // as the offset; with 20 orders loaded this calls loadMore(limit = 10, offset = 20).
            listenerLoadMore?.loadMore(
                limit = LIMIT_DATA,
                offset = settlementOrders.size
            )
        } else if (holder is SettlementTransactionsViewHolder) {
            // The nested list is set up again on every bind, and its nested scrolling is turned
            // off so that it does not scroll by itself inside the outer list.
            holder.binding.recyclerFragmentSettlementTransactions.layoutManager =
                LinearLayoutManager(holder.itemView.context)
            holder.binding.recyclerFragmentSettlementTransactions.setItemAnimator(null)
            holder.binding.recyclerFragmentSettlementTransactions.isNestedScrollingEnabled = false
            holder.binding.recyclerFragmentSettlementTransactions.setHasFixedSize(true)
            // The decoration count check stops rebinds of a recycled holder from stacking a second
            // divider.
            if (holder.itemView.context != null && ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.divider_vertical_silver
                ) != null &&
                holder.binding.recyclerFragmentSettlementTransactions.itemDecorationCount == 0
            ) {
                val verticalDecoration = DividerItemDecoration(
                    holder.itemView.context,
                    DividerItemDecoration.VERTICAL
                )
                val verticalDivider = ContextCompat.getDrawable(
                    holder.itemView.context, R.drawable.divider_vertical_silver
                )
                if (verticalDivider != null) {
                    verticalDecoration.setDrawable(verticalDivider)
                }
                holder.binding
                    .recyclerFragmentSettlementTransactions
                    .addItemDecoration(verticalDecoration)
            }
            // A fresh adapter on each bind picks up the current settlementTransactions value,
            // including null.
            val adapter = SettlementTransactionAdapter()
            adapter.setData(settlementTransactions)
            holder.binding.recyclerFragmentSettlementTransactions.adapter = adapter
        } else if (holder is SettlementOrderViewHolder) {
            // The stored position is what the view later passes to onItemChanged, so it has to
            // match the adapter position.
            holder.binding.sovItemSettlementOrder.position = position
            holder.binding.sovItemSettlementOrder.onItemChangedListener = this
            holder.binding.sovItemSettlementOrder.listener = listenerSettlementOrder
            holder.binding.sovItemSettlementOrder
                .listenerSettlementOrderUnsettledProduct = listenerSettlementOrderUnsettledProduct
            // position - 1 maps adapter positions 1..n onto list indices 0..n-1.
            holder.binding.sovItemSettlementOrder.setData(
                currentSettlement,
                settlementOrders[position - 1]
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type not listed here, ITEM_VIEW_TYPE_ORDER included, falls through to an order row.
        return when (viewType) {
            ITEM_VIEW_TYPE_EMPTY -> SettlementEmptyViewHolder(
                binding = ItemSettlementEmptyRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_VIEW_TYPE_ACCOUNTING_DETAILS -> SettlementAccountingDetailsViewHolder(
                binding = ItemSettlementAccountingDetailsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_VIEW_TYPE_ORDER_LOADING -> SettlementOrderLoadingViewHolder(
                binding = ItemSettlementOrderLoadingRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ITEM_VIEW_TYPE_TRANSACTIONS -> SettlementTransactionsViewHolder(
                binding = ItemSettlementTransactionsRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> SettlementOrderViewHolder(
                binding = ItemSettlementOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Clears only the orders. The header, loading and transactions rows stay, so the list drops to
     * three rows, and the next bind of the loading row asks again from offset 0.
     */
    fun removeData() {
        settlementOrders.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The 3 adds the header, loading and transactions rows to the order count.
        return settlementOrders.size + 3
    }

    /**
     * Order rows report their stored position here and get just that row redrawn.
     */
    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Takes page requests from the loading row; limit is the page size and offset is the number of
     * orders already held.
     */
    interface LoadMoreListener {
        fun loadMore(limit: Int, offset: Int)
    }

    inner class SettlementEmptyViewHolder(val binding: ItemSettlementEmptyRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class SettlementAccountingDetailsViewHolder(val binding: ItemSettlementAccountingDetailsRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class SettlementOrderViewHolder(val binding: ItemSettlementOrderBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class SettlementOrderLoadingViewHolder(val binding: ItemSettlementOrderLoadingRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class SettlementTransactionsViewHolder(val binding: ItemSettlementTransactionsRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
