/*
 * Binds a list of DashboardEventSummary entries into rows that show an image, a title and a count,
 * and reports row taps by destination. Assigning items replaces the list and redraws every row.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item at that position
 * to the holder's bind. Taps reach the EventListener given to the secondary constructor, and only
 * for items with a non-empty destination.
 */
package ir.bratera.bratera.dashboard.components.vendor_event_summary.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemDashboardEventSummaryBinding

import java.util.ArrayList

class DashboardEventSummaryAdapter() :
    RecyclerView.Adapter<DashboardEventSummaryAdapter.EventSummaryHolder>() {
    companion object {
        // Size in pixels of images loaded from a URL
        const val width = 70
        const val height = 70
    }

    /**
     * Assigning this, even null, swaps the list and redraws all rows; a null list counts as zero
     * items.
     */
    var items: List<DashboardEventSummary>? = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private lateinit var listener: EventListener

    /**
     * Use this constructor whenever any item may carry a destination, because listener is lateinit
     * and is read when such a row is tapped.
     */
    constructor(listener: EventListener) : this() {
        this.listener = listener
    }

    interface EventListener {
        fun onClick(destination: String?)
    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: EventSummaryHolder, position: Int) {
        if (items != null && position < items!!.size) {
            val item = items!![position]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSummaryHolder {
        val view = ListItemDashboardEventSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventSummaryHolder(view)
    }

    inner class EventSummaryHolder(val binding: ListItemDashboardEventSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DashboardEventSummary) {
            val imageEventSummary = binding.imageDashboardEvent
            // A valid web address is fetched and scaled to 70 by 70 pixels in RGB_565, with the
            // decoded result cached on disk; anything else falls back to imageResourceId.
            if (URLUtil.isValidUrl(item.imageAddress)) {
                Glide.with(itemView.context).asBitmap().load(item.imageAddress)
                    .placeholder(R.drawable.drawable_picture_placeholder)
                    .override(width, height)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageEventSummary)
            } else {
                Glide.with(itemView.context).load(item.imageResourceId).into(imageEventSummary)
            }

            binding.textTitleEvent.text = item.text

            // A null count shows as the text null, because toString is called on the nullable Int.
            binding.textCountEvent.text = item.count.toString()

            if (!TextUtils.isEmpty(item.destination)) {
                itemView.setOnClickListener { listener.onClick(item.destination) }
            } else {
                // Recycled holders must not keep a listener from a previous item
                itemView.setOnClickListener(null)
            }
        }

    }

}
