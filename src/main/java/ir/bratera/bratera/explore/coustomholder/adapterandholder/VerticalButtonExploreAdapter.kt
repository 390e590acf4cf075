/*
 * Lists vertical credit buttons. Every position, whatever its view type, gets a
 * VerticalButtonRowHolder inflated from the same layout. Binding passes the item from
 * BaseAdapter's getItem to that holder.
 */
package ir.bratera.bratera.explore.coustomholder.adapterandholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.credit.presentation.entity.CreditExploreModelItem
import ir.bratera.bratera.databinding.CreditVerticalButtonBinding
import ir.bratera.bratera.explore.callback.ExploreListener

class VerticalButtonExploreAdapter(private val listener: ExploreListener?) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CreditVerticalButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener may be null, in which case the holder ignores taps.
        return VerticalButtonRowHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each item must be a CreditExploreModelItem, or the cast throws ClassCastException.
        val item = getItem(position)
        (holder as VerticalButtonRowHolder).bind(item as CreditExploreModelItem)
    }

}
