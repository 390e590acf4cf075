/*
 * RecyclerView adapter that shows one StatisticShowcaseView per Statistic in the given list.
 * onCreateViewHolder builds the view and onBindViewHolder passes it the statistic at that
 * position.
 */
package ir.bratera.bratera.view.referral

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.data.model.entity.Statistic
import java.util.ArrayList

class StatisticShowcaseAdapter(private var statisticList: ArrayList<Statistic>) : RecyclerView.Adapter<StatisticShowcaseAdapter.ViewHolder>() {


    /**
     * The constructor takes a StatisticShowcaseView, yet itemView is stored as a plain View.
     */
    class ViewHolder(itemView: StatisticShowcaseView) : RecyclerView.ViewHolder(itemView) {

    }

    override fun getItemCount(): Int {
        return statisticList.size
    }


    /**
     * The cast is needed because itemView is typed View; it holds because every holder is built
     * with a StatisticShowcaseView.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as StatisticShowcaseView).setStatistic(statisticList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(StatisticShowcaseView(parent.context))
    }
}
