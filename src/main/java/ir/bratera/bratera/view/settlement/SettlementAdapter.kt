/*
 * Drives one RecyclerView for the settlement screen. Position 0 is a header row, then one row per
 * loaded order, then a loading row that asks for the next page when it is bound, and last a row
 * that holds a nested transactions list. Callers feed it through addData, removeData and the two
 * setters, and each of these triggers a refresh. Order rows call back through onItemChanged to
 * redraw themselves. itemCount always adds three fixed rows to the orders, so order positions are
 * shifted by one.
 */
package ir.bratera.bratera.view.settlement

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.settlement.accountingdetails.SettlementAccountingDetails
import ir.bratera.bratera.view.settlement.accountingdetails.SettlementAccountingDetailsView
import ir.bratera.bratera.view.settlement.order.SettlementOrder
import ir.bratera.bratera.view.settlement.order.SettlementOrderView
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView
import ir.bratera.bratera.view.settlement.settlementTransaction.SettlementTransaction

/**
 * Each access runs findViewById on the row view, so every use in one bind repeats the lookup.
 */
private val View.sov_ItemSettlementOrder: SettlementOrderView get() = findViewById(R.id.sov_ItemSettlementOrder)
private val View.sadv_FragmentSettlement: SettlementAccountingDetailsView get() = findViewById(R.id.sadv_FragmentSettlement)
private val View.recycler_FragmentSettlement_transactions: RecyclerView get() = findViewById(R.id.recycler_FragmentSettlement_transactions)

/**
 * currentSettlement and the order listeners are passed to every order row as they are.
 * listenerLoadMore is called only when it is non-null.
 */
class SettlementAdapter(
    private val currentSettlement: Boolean?,
    private val listenerLoadMore: LoadMoreListener?,
    private val listenerSettlementOrder: SettlementOrderView.SettlementOrderListener?,
    private val listenerSettlementOrderUnsettledProduct: SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerItemView.OnItemChangedListener {

    private var settlementAccountingDetails: SettlementAccountingDetails? = null
    // Grows by appending pages. Its size is both the order-row count and the offset for the next
    // page request.
    private var settlementOrders = mutableListOf<SettlementOrder>()
    // Null makes the last row show the info layout instead of the transactions list.
    private var settlementTransactions: List<SettlementTransaction>? = null

    // Example: 2 orders give 5 items. Position 0 is the header, 1 and 2 are orders, 3 is loading
    // and 4 is the last row.
    override fun getItemCount(): Int = settlementOrders.size + 3

    // The order of the checks matters. With no orders the count is 3, so position 1 equals
    // itemCount - 2 and becomes the loading row, never an order row. The types are 0 info, 1
    // accounting details, 2 order, 3 loading and 4 transactions.
    override fun getItemViewType(position: Int): Int = when {
        position == 0 && settlementAccountingDetails != null -> 1
        position == 0 -> 0
        position == itemCount - 2 -> 3
        position == itemCount - 1 && settlementTransactions != null -> 4
        position == itemCount - 1 -> 0
        else -> 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettlementOrderViewHolder -> {
                // The view hands this adapter position back through onItemChanged.
                holder.itemView.sov_ItemSettlementOrder.position = position
                holder.itemView.sov_ItemSettlementOrder.onItemChangedListener = this
                holder.itemView.sov_ItemSettlementOrder.listener = listenerSettlementOrder
                holder.itemView.sov_ItemSettlementOrder.listenerSettlementOrderUnsettledProduct = (
                    listenerSettlementOrderUnsettledProduct
                )
                // Minus one because position 0 is the header, so the first order sits at position
                // 1.
                holder.itemView.sov_ItemSettlementOrder.setData(
                    currentSettlement,
                    settlementOrders[position - 1]
                )
            }
            is SettlementOrderLoadingViewHolder -> {
                // Binding this row is what triggers paging. It asks for 10 more from the current
                // order count, for example offset 20 after two pages of 10. A rebind before new
                // data arrives repeats the same request.
                listenerLoadMore?.loadMore(10, settlementOrders.size)
            }
            is SettlementAccountingDetailsViewHolder -> {
                holder.itemView.sadv_FragmentSettlement.setData(settlementAccountingDetails)
            }
            is SettlementTransactionsViewHolder -> {
                // The nested list is set up again on every bind of this row.
                holder.itemView.recycler_FragmentSettlement_transactions.run {
                    layoutManager = LinearLayoutManager(holder.itemView.context)
                    itemAnimator = null
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    if (holder.itemView.context != null)
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_bratera_divider)?.run {
                            // Keeps a rebind from stacking one more divider on the nested list.
                            if (itemDecorationCount == 0) {
                                val divider = DividerItemDecoration(holder.itemView.context, DividerItemDecoration.VERTICAL)
                                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_bratera_divider)?.apply {
                                    divider.setDrawable(this)
                                }
                                addItemDecoration(divider)
                            }
                        }
                }
                // A new adapter is built on each bind, so the nested list shows whatever
                // settlementTransactions holds at bind time.
                val settlementTransactionsAdapter = SettlementTransactionAdapter()
                settlementTransactionsAdapter.setData(settlementTransactions)
                holder.itemView.recycler_FragmentSettlement_transactions.adapter = settlementTransactionsAdapter
            }
        }
    }

    // Any type not listed, including 2, falls through to the order row layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> SettlementEmptyViewHolder(parent.inflate(R.layout.layout_settlement_info))
        3 -> SettlementOrderLoadingViewHolder(parent.inflate(R.layout.item_row_settlement_progress_bar))
        4 -> SettlementTransactionsViewHolder(parent.inflate(R.layout.item_row_settlement_transactions))
        1 -> SettlementAccountingDetailsViewHolder(parent.inflate(R.layout.item_row_settlement_accounting_details))
        else -> SettlementOrderViewHolder(parent.inflate(R.layout.item_row_settlement_order))
    }

    // Lets a child row view ask for its own position to be rebound.
    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    // Null input is ignored and triggers no refresh. Otherwise the page is appended and the whole
    // list is redrawn, which moves the loading and last rows down.
    fun addData(settlementOrders: List<SettlementOrder>?) {
        settlementOrders?.let {
            this.settlementOrders.addAll(it)
            notifyDataSetChanged()
        }
    }

    // Brings the count back to 3. A rebound loading row at position 1 then requests from offset 0.
    fun removeData() {
        this.settlementOrders.clear()
        notifyDataSetChanged()
    }

    fun setSettlementAccountingDetails(settlementAccountingDetails: SettlementAccountingDetails?) {
        this.settlementAccountingDetails = settlementAccountingDetails
        // Refreshing position 0 lets getItemViewType switch between the info layout and the
        // details layout.
        notifyItemChanged(0)
    }

    fun setSettlementTransactions(settlementTransactions: List<SettlementTransaction>?) {
        this.settlementTransactions = settlementTransactions
        // itemCount - 1 is always the last row, the one that switches between info and
        // transactions.
        notifyItemChanged(itemCount - 1)
    }

    inner class SettlementOrderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class SettlementEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class SettlementOrderLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class SettlementAccountingDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class SettlementTransactionsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface LoadMoreListener {
        fun loadMore(limit: Int, offset: Int)
    }
}
