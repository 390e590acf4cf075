/*
 * Binds slider result items to card pages: Glide fills each page's image view according to the
 * entry's metadata type, and a click passes the entry's metadata and position to an
 * OnItemDashboardListener. Image entries load the small image URL. Video entries load the small
 * cover image or, if there is none, a frame of the small video. Any other type gets the
 * placeholder drawable. setData swaps the list and forces a full rebind.
 */
package ir.bratera.bratera.view.dashboard.slider.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.islamkhsh.CardSliderAdapter
import com.joooonho.SelectableRoundedImageView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.dashboard.slider.entity.Metadata
import ir.bratera.bratera.view.dashboard.slider.entity.MetadataType
import ir.bratera.bratera.view.dashboard.slider.entity.ResultItem

class DashboardSliderAdapter(private var data: List<ResultItem>?, private val onItemClickListener: OnItemDashboardListener) : CardSliderAdapter<DashboardSliderAdapter.DashboardSliderViewHolder>() {


    override fun getItemCount(): Int {
        // A null list counts as zero pages.
        return data?.size?:0
    }

    fun setData(data: List<ResultItem>?){
        this.data=data
        notifyDataSetChanged()
    }

    inner class DashboardSliderViewHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun bindVH(holder: DashboardSliderViewHolder, position: Int) {

        val imageItemDashboardSlider = holder.itemView.findViewById<SelectableRoundedImageView>(R.id.imageDashboardSlider)
        /**
         * Pages are recycled, so the previous binding's listener is cleared first; otherwise an
         * entry with no URL would fire the old entry's click.
         */
        imageItemDashboardSlider.setOnClickListener(null)
        /**
         * A null list, metadata or type falls through to the placeholder branch at the end.
         */
        val type = data?.get(position)?.metadata?.type
        if (type == MetadataType.IMAGE.value) {
            val url = data?.get(position)?.metadata?.image?.sMALL
            if (url != null) {
                // Loading happens only when Utils.isValidContextForGlide accepts the view's
                // context.
                if (Utils.isValidContextForGlide(holder.itemView.context))
                    // Decodes at 700x350 in RGB_565, which uses half the memory per pixel of
                    // ARGB_8888, and caches only the transformed result on disk.
                    Glide.with(holder.itemView.context)
                        .asBitmap()
                        .load(url)
                        .placeholder(R.drawable.place_holder)
                        .override(700, 350)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageItemDashboardSlider)

                // The listener reads data at click time, so after setData it reports the new
                // list's entry at this position.
                imageItemDashboardSlider.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onItemClickListener.onClick(data!![position].metadata!!, position)
                    }
                })
            } else if (Utils.isValidContextForGlide(holder.itemView.context))
                Glide.with(holder.itemView.context)
                    .load(R.drawable.place_holder)
                    .override(700, 350)
                    .centerCrop()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(imageItemDashboardSlider)
        }else if (type == MetadataType.VIDEO.value) {
            val url = data?.get(position)?.metadata?.video?.sMALL

            val urlImage = data?.get(position)?.metadata?.image?.sMALL
            // A cover image takes priority over extracting a frame from the video.
            if (urlImage != null) {
                if (Utils.isValidContextForGlide(holder.itemView.context))
                    Glide.with(holder.itemView.context)
                        .asBitmap()
                        .load(urlImage)
                        .placeholder(R.drawable.place_holder)
                        .override(700, 350)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageItemDashboardSlider)
            }else{
                // No cover image: show a frame taken from the video itself
                if (Utils.isValidContextForGlide(holder.itemView.context))
                    // frame(1) asks Glide for the frame 1 microsecond into the video.
                    Glide.with(holder.itemView.context)
                        .load(url)
                        .apply(
                            RequestOptions().frame(1)
                        )
                        .override(700, 350)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .into(imageItemDashboardSlider)
            }

            // The click depends only on the video URL, so a video entry with a cover but no video
            // URL shows an image but does not respond to clicks.
            if (url!=null)
            imageItemDashboardSlider.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onItemClickListener.onClick(data!![position].metadata!!, position)
                }
            })
        } else {
            // Unknown or missing type: placeholder only, no click.
            if (Utils.isValidContextForGlide(holder.itemView.context))
                Glide.with(holder.itemView.context)
                    .load(R.drawable.place_holder)
                    .override(700, 350)
                    .centerCrop()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(imageItemDashboardSlider)
        }
    }

    /**
     * Each page inflates item_dashboard_slider, and bindVH looks up imageDashboardSlider inside
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardSliderViewHolder {
        return DashboardSliderViewHolder(
            parent.inflate(R.layout.item_dashboard_slider)
        )
    }


    /**
     * The owner implements this to receive clicks; the metadata passed is never null because a
     * listener is set only after metadata was read.
     */
    interface OnItemDashboardListener{
        fun onClick(item: Metadata, position: Int)
    }
}
