/*
 * Binds a paged list of settlement report rows and reports row taps through
 * SettlementListListener. Each row shows a numbered title, a date and an amount converted from
 * rials to tomans. The PagedList supplies items, the diff callback decides which rows change, and
 * each holder resets its texts and click listener on every bind.
 */
package ir.bratera.bratera.settlementreport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemSettlementReportBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.graphql.GetSettlementListQuery

class SettlementListAdapter(private val listener: SettlementListListener) :
    PagedListAdapter<GetSettlementListQuery.Item, SettlementListAdapter.SettlementReportHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SettlementReportHolder {
        val binding = ListItemSettlementReportBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SettlementReportHolder(binding)
    }

    override fun onBindViewHolder(holder: SettlementReportHolder, position: Int) {
        // getItem returns null for paging placeholders not yet loaded; such a row keeps whatever
        // it last showed.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    interface SettlementListListener {
        fun onShowOrdersForSettlementClick(settlementId: String?, settlementDate: String?, settlementValue: String?)
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<GetSettlementListQuery.Item>() {
            override fun areItemsTheSame(
                oldItem: GetSettlementListQuery.Item, newItem: GetSettlementListQuery.Item
            ): Boolean {
                // Rows match by id, so a changed id counts as a removal plus an insert rather than
                // an update.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GetSettlementListQuery.Item, newItem: GetSettlementListQuery.Item
            ): Boolean {
                // Relies on the item's equals, so any differing field makes the row rebind.
                return oldItem == newItem
            }

        }

    }


    /**
     * Inner so the holder can reach the adapter's listener.
     */
    inner class SettlementReportHolder(val binding: ListItemSettlementReportBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(report: GetSettlementListQuery.Item) {

            val context = itemView.context
            with(binding) {
                textTitleItemSettlementReport.text = context.getString(
                    R.string.settlement_x, report.id
                )
                // setAt is preferred, and paidAt is used only when setAt is null.
                textDateItemSettlementReport.text = Utils.getFormattedDate(
                    Utils.getTimestampFromDate(
                        report.setAt ?: report.paidAt
                    )
                )
                textValueItemSettlementReport.text = Utils.getFormattedPrice(
                    Utils.rialToToman(report.amount).toLong()
                )
                // The click passes setAt with the same paidAt fallback, and passes amount as its
                // unconverted string.
                itemView.setOnClickListener { listener.onShowOrdersForSettlementClick(report.id, report.setAt ?: report.paidAt, report.amount.toString()) }

            }
        }
    }

}
