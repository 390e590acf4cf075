/*
 * Shows a single tappable image banner inside a RecyclerView row. The static create method
 * inflates the layout and wraps it in a holder, and bind pulls the icon and link out of the item's
 * first content entry. setData then loads the icon and installs the click handler. The click
 * handler reports the link to the shared ExploreListener.
 */
package ir.bratera.bratera.explore.coustomholder.adapterandholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.loadSvgCoil
import ir.bratera.bratera.credit.presentation.entity.CreditExploreModelItem
import ir.bratera.bratera.databinding.CreditItemBannerBinding
import ir.bratera.bratera.explore.callback.ExploreListener
import ir.bratera.bratera.explore.model.explore.ExploreItem

@StabilityInferred(parameters = 0)
class HorizontalBannerView(
    private val view: CreditItemBannerBinding,
    private val listener: ExploreListener
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Expects a non-null item whose first content entry is a CreditExploreModelItem; otherwise the
     * non-null cast fails at runtime.
     */
    fun bind(item: ExploreItem?) {
        // The banner row carries a single credit item as its first content entry
        val data = item?.content?.get(0) as CreditExploreModelItem
        setData(data.metadata.ui.icon, data.metadata.ui.link)
    }

    /**
     * The image is always made visible, even if a recycled holder had it hidden. A tap with a null
     * link does nothing, while any non-null link is passed to bannerClick.
     */
    fun setData(image: String, link: String?) {
        view.imageview.visibility = View.VISIBLE
        view.imageview.loadSvgCoil(image)
        view.imageview.setOnClickListener {
            link?.let {
                listener.bannerClick(it)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            exploreListener: ExploreListener
        ): HorizontalBannerView {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding: CreditItemBannerBinding =
                CreditItemBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return HorizontalBannerView(binding, exploreListener)
        }
    }
}
