/*
 * Renders one sharing method as a button with the method's label and icon, and hands that method
 * to the callback when the button is tapped.
 */
package ir.bratera.bratera.share

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.getDrawableByResId
import ir.bratera.bratera.databinding.ViewHolderSharingMethodBinding

class SharingMethodViewHolder(
  private val binding: ViewHolderSharingMethodBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
      method: SharingMethod,
      onItemClick: (SharingMethod) -> Unit
    ) {
        binding.btnSharingMethod.text = itemView.context.getString(method.persianTitle)
        binding.btnSharingMethod.icon = itemView.context.getDrawableByResId(method.icon)
        // The listener is replaced on every bind, so a recycled holder reports only the method it
        // was last bound to.
        binding.btnSharingMethod.setOnClickListener {
            onItemClick(method)
        }
    }
}
