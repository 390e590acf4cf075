/*
 * Feeds a list of Summary entries into a RecyclerView. Each row gets its own AdsSummaryView,
 * created in onCreateViewHolder and filled on bind from the entry at the row's position, and the
 * item count follows the list's size.
 */
package ir.bratera.bratera.dashboard.ads.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.dashboard.ads.data.entity.Summary
import ir.bratera.bratera.dashboard.ads.view.view.AdsSummaryView

class AdsStatisticAdapter(private var summaryList: ArrayList<Summary>) :
    RecyclerView.Adapter<AdsStatisticAdapter.AdsStatisticViewHolder>() {

    class AdsStatisticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: AdsStatisticViewHolder, position: Int) {
        (holder.itemView as AdsSummaryView).setSummary(summary = summaryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsStatisticViewHolder = AdsStatisticViewHolder(
        itemView =
        AdsSummaryView(context = parent.context)
    )

    override fun getItemCount(): Int = summaryList.size
}
