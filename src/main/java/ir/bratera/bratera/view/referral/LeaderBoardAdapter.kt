/*
 * RecyclerView adapter that shows one ReferralLeaderBoardView row per leaderboard entry of the
 * referral query. onCreateViewHolder builds the row view, and onBindViewHolder fills it from the
 * entry at that position.
 */
package ir.bratera.bratera.view.referral

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.graphql.GetVendorReferralDataQuery

class LeaderBoardAdapter(private var leaderBoardList: List<GetVendorReferralDataQuery.LeaderBoard>) : RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {

    
    /**
     * Holds no fields of its own; binding reaches the row through itemView.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun getItemCount(): Int {
        return leaderBoardList.size
    }


    /**
     * The cast holds only because onCreateViewHolder always wraps a ReferralLeaderBoardView.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as ReferralLeaderBoardView).setLeaderBoard(leaderBoardList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ReferralLeaderBoardView(parent.context))
    }
}
