/*
 * Fills one horizontal banner item with its title and SVG image, and forwards taps on the whole
 * item to the listener with the banner's link.
 */
package ir.bratera.bratera.explore.coustomholder.adapterandholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.loadSvgCoil
import ir.bratera.bratera.common.utils.other.model.HorizontalBanner
import ir.bratera.bratera.databinding.HorizontalBannerItemBinding
import ir.bratera.bratera.explore.callback.ExploreListener

class HorizontalBannerRowHolder(
    private val view: HorizontalBannerItemBinding,
    private val listener: ExploreListener
      ) :
    RecyclerView.ViewHolder(view.root) {





    fun bind(item: HorizontalBanner) {
        // Title and image are set only when metaData and that field are non-null; otherwise the
        // view keeps its current content.
        item.metaData?.title?.let { view.itemCategoryHomeTitleTextview.text = it }
        item.metaData?.image?.let { view.itemCategoryHomePicImageview.loadSvgCoil(it) }

        // The click listener is replaced on every bind, so a recycled holder reports the link of
        // the item it now shows.
        view.root.setOnClickListener {
            listener.horizontalBannerClick(item.link)
        }
    }



}
