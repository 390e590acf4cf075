/*
 * Fills one vendor insight row: the model's metadata text and data go into two text views, and
 * Glide loads the metadata icon into the row's image view.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.insight.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.bratera.bratera.databinding.ViewVendorInsightItemBinding
import ir.bratera.bratera.teampurchase.domain.entity.explore.VendorInsightModel

@StabilityInferred(parameters = 0)
class VendorInsightHolder(
    private val view: ViewVendorInsightItemBinding
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Each call sets all three views, so a recycled holder shows nothing left over from its
     * previous item.
     */
    fun bind(item: VendorInsightModel) {
        view.apply {
            this.vendorInsightTitleAppCompatTextView.text = item.metaData.text
            this.vendorInsightDataAppCompatTextView.text = item.metaData.data
            Glide.with(itemView.context).load(item.metaData.icon)
                .into(this.vendorInsightItemAppCompatImageView)
        }
    }
}
