/*
 * Feeds a fixed list of sharing methods to a RecyclerView, one SharingMethodViewHolder per entry,
 * in list order. Every holder gets the same click callback.
 */
package ir.bratera.bratera.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ViewHolderSharingMethodBinding

class SharingMethodsAdapter(
  private val methods: List<SharingMethod>,
  private val onItemClick: (SharingMethod) -> Unit
) : RecyclerView.Adapter<SharingMethodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharingMethodViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated without a parent, so the layout params of the item's XML root are not resolved
        // against the RecyclerView.
        val binding = ViewHolderSharingMethodBinding.inflate(layoutInflater)
        return SharingMethodViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return methods.size
    }

    override fun onBindViewHolder(holder: SharingMethodViewHolder, position: Int) {
        // The position maps directly to the list index, and the list is not changed after
        // construction.
        val method = methods[position]
        holder.bind(method, onItemClick)
    }
}
