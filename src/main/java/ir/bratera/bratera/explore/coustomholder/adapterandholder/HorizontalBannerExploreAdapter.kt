/*
 * Shows a fixed list of horizontal banners, each in a holder whose width is a fraction of the
 * screen width. onCreateViewHolder inflates and resizes the item view. onBindViewHolder hands the
 * banner at that position to the holder, which reports taps to the listener.
 */
package ir.bratera.bratera.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.utils.other.model.HorizontalBanner
import ir.bratera.bratera.databinding.HorizontalBannerItemBinding
import ir.bratera.bratera.explore.callback.ExploreListener

class HorizontalBannerExploreAdapter(
    private val categories: List<HorizontalBanner>,
    private val listener: ExploreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once per adapter, in pixels, from the system display metrics rather than from the
     * parent's size.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are skipped, since this adapter creates only
        // HorizontalBannerRowHolder.
        when (holder) {
            is HorizontalBannerRowHolder -> {
                holder.bind(categories[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val rootView = HorizontalBannerItemBinding.inflate(
            LayoutInflater.from(parent.context)
            , parent
            , false
        )

        val layoutParams = rootView.root.layoutParams as ViewGroup.LayoutParams
        // Each item takes 17% of the screen width, truncated: 1080 px gives 183.6, so 183 px.
        layoutParams.width = (screenWith * 0.17).toInt()
        rootView.root.layoutParams = layoutParams

        return HorizontalBannerRowHolder(rootView, listener!!)


    }

    override fun getItemCount(): Int {
        return categories.size
    }


}
