/*
 * Binds a list of slider items into image cards for a card slider, choosing what each card shows
 * from the item's metadata type. DashboardSliderView creates it and calls setData to swap the
 * list, after which every card is rebound. bindVH loads the small image with Glide at a fixed 700
 * by 350 size and falls back to a video frame or the placeholder drawable. It attaches a click
 * listener only when an image item has an image URL or a video item has a video URL. Clicks go out
 * through OnItemDashboardListener with the item's metadata and position.
 */
package ir.bratera.bratera.dashboard.slider.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.islamkhsh.CardSliderAdapter

import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.slider.entity.Metadata
import ir.bratera.bratera.dashboard.slider.entity.MetadataType
import ir.bratera.bratera.dashboard.slider.entity.ResultItem
import ir.bratera.bratera.databinding.ItemDashboardSliderBinding
import ir.bratera.bratera.misc.Utils

/**
 * The list may be null or hold null entries; a null entry renders as the placeholder card because
 * every lookup in bindVH goes through safe calls.
 */
class DashboardSliderAdapter(
    private var data: List<ResultItem?>?,
    private val onItemClickListener: OnItemDashboardListener
) : CardSliderAdapter<DashboardSliderAdapter.DashboardSliderViewHolder>() {

    companion object {
        /**
         * Target decode size in pixels for every Glide request; with RGB_565 at 2 bytes per pixel
         * a 700 by 350 bitmap takes 490,000 bytes, against 980,000 at 4 bytes per pixel.
         */
        const val height = 350
        const val width = 700
    }

    /**
     * Replaces the whole list and redraws every card with no diffing; passing null makes
     * getItemCount return 0 and empties the slider.
     */
    fun setData(data: List<ResultItem?>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun bindVH(holder: DashboardSliderViewHolder, position: Int) {
        val imageDashboardSlider = holder.binding.imageDashboardSlider
        // Holders are reused, so a listener left from an earlier item must be cleared before
        // deciding whether this item gets one; otherwise a placeholder card could still open a
        // previous item.
        imageDashboardSlider.setOnClickListener(null)

        // A null item or null metadata leaves type null, which matches neither branch below and
        // ends in the placeholder.
        val type = data?.get(position)?.metadata?.type

        if (type == MetadataType.IMAGE.value) {
            // Image items are clickable only when a small image URL is present; without it the
            // card shows the placeholder and stays unclickable.
            data?.get(position)?.metadata?.image?.sMALL?.let { imageUrl ->
                if (Utils.isValidContextForGlide(holder.itemView.context)) {
                    // RESOURCE disk caching stores the resized, cropped result, so rebinding the
                    // same URL at this size can skip decoding the original.
                    Glide.with(holder.itemView.context)
                        .asBitmap()
                        .load(imageUrl)
                        .placeholder(R.drawable.drawable_picture_placeholder)
                        .override(width, height)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageDashboardSlider)
                }
                // The listener is set even when the context check above skipped the image load.
                imageDashboardSlider.setOnClickListener {
                    // The item is looked up again at click time with the position captured at bind
                    // time, so it reads whatever list is current when the user taps.
                    val item = data!![position]!!.metadata!!
                    onItemClickListener.onClick(item, position)
                }
            } ?: run {
                if (Utils.isValidContextForGlide(holder.itemView.context)) {
                    Glide.with(holder.itemView.context)
                        .load(R.drawable.drawable_picture_placeholder)
                        .override(width, height)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .into(imageDashboardSlider)
                }
            }
        } else if (type == MetadataType.VIDEO.value) {
            // A video item's preview prefers the thumbnail image and falls back to a video frame
            // only when that image is missing, while the video URL alone decides clickability.
            val videoUrl = data?.get(position)?.metadata?.video?.sMALL
            val imageUrl = data?.get(position)?.metadata?.image?.sMALL
            imageUrl?.let {
                if (Utils.isValidContextForGlide(holder.itemView.context)) {
                    Glide.with(holder.itemView.context)
                        .asBitmap()
                        .load(it)
                        .placeholder(R.drawable.drawable_picture_placeholder)
                        .override(width, height)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageDashboardSlider)
                }
            } ?: run {
                // No thumbnail image: show a frame of the video instead
                if (Utils.isValidContextForGlide(holder.itemView.context)) {
                    // Glide's frame option takes a time in microseconds, so 1 asks for a still
                    // from the very start of the video.
                    Glide.with(holder.itemView.context)
                        .load(videoUrl)
                        .apply(RequestOptions().frame(1L))
                        .override(width, height)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .into(imageDashboardSlider)
                }
            }

            // A video item with a thumbnail but no video URL still shows the image yet gets no
            // click listener.
            videoUrl?.let {
                imageDashboardSlider.setOnClickListener {
                    val item = data!![position]!!.metadata!!
                    onItemClickListener.onClick(item, position)
                }
            }
        } else {
            // Unknown or missing types show only the placeholder and, since the listener was
            // cleared above, do nothing on tap.
            if (Utils.isValidContextForGlide(holder.itemView.context)) {
                Glide.with(holder.itemView.context)
                    .load(R.drawable.drawable_picture_placeholder)
                    .override(width, height)
                    .centerCrop()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(imageDashboardSlider)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardSliderViewHolder {
        val binding = ItemDashboardSliderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DashboardSliderViewHolder(binding)
    }

    /**
     * Zero while no list is set, so bindVH is never called against a null list.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Only holds the inflated binding; bindVH reads the image view from it.
     */
    inner class DashboardSliderViewHolder(
        val binding: ItemDashboardSliderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the clicked item's metadata rather than the whole ResultItem, plus its adapter
     * position.
     */
    interface OnItemDashboardListener {
        fun onClick(item: Metadata, position: Int)
    }
}
