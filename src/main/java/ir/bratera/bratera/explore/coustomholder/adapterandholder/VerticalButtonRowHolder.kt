/*
 * Binds one credit explore item to a button showing the text and SVG icon from its metadata.ui,
 * and reports taps with that item's link.
 */
package ir.bratera.bratera.explore.coustomholder.adapterandholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.loadSvgCoil
import ir.bratera.bratera.credit.presentation.entity.CreditExploreModelItem
import ir.bratera.bratera.databinding.CreditVerticalButtonBinding
import ir.bratera.bratera.explore.callback.ExploreListener

class VerticalButtonRowHolder(
    private val binding: CreditVerticalButtonBinding,
    private val listener: ExploreListener?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(verticalButton: CreditExploreModelItem) {
        binding.titleTextView.text = verticalButton.metadata.ui.text
        binding.picImageview.loadSvgCoil(verticalButton.metadata.ui.icon)

        // Only the clickable area takes taps, not the whole root, and a null listener makes a tap
        // do nothing.
        binding.verticalButtonClickable.setOnClickListener {
            listener?.onVerticalButtonClick(verticalButton.metadata.ui.link)
        }
    }

}
