/*
 * Binds a list of DashboardEventSummary rows into a RecyclerView, loading each row's image with
 * Glide and making a row clickable only when it has a destination. setItems replaces the whole
 * list and triggers a full rebind, and each holder reads its item at bind time. Clicks go to the
 * EventListener passed to the constructor, which DashboardEventSummaryView supplies as itself.
 */
package ir.bratera.bratera.view.dashboard.vendor_event_summary.view

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.components.vendor_event_summary.view.DashboardEventSummary
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.visible

class DashboardEventSummaryAdapter() : RecyclerView.Adapter<DashboardEventSummaryAdapter.EventSummaryHolder>() {

    private var items: List<DashboardEventSummary>? = ArrayList()

    private lateinit var listener: EventListener

    constructor(listener: EventListener) : this() {
        this.listener = listener
    }

    /**
     * A null list counts as 0 rows, so nothing is bound.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(data: List<DashboardEventSummary>?) {
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EventSummaryHolder, i: Int) {
        // Guards against a position past the end of the current list, and a null item at a valid
        // position is skipped.
        if (items != null && i < items!!.size)
            items?.get(i)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): EventSummaryHolder =
            EventSummaryHolder(parent.inflate(R.layout.item_dashboard_vendor_event))

    interface EventListener {
        fun onClick(uri: String?)
    }

    inner class EventSummaryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DashboardEventSummary) {

            itemView.findViewById<ImageView>(R.id.imageDashboardEvent)?.let {

                // A valid URL is fetched remotely, decoded at 70x70 in RGB_565 and cached on disk
                // after decoding. Anything else falls back to imageResourceId.
                if (URLUtil.isValidUrl(item.imageAddress)) {
                    Glide.with(itemView.context)
                            .asBitmap()
                            .load(item.imageAddress)
                            .placeholder(R.drawable.ic_placeholder)
                            .override(70, 70)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(it)

                } else
                    Glide.with(itemView.context).load(item.imageResourceId).into(it)

            }

            itemView.findViewById<TextView>(R.id.textTitleEvent)?.text = item.text

            // A null or empty destination hides the arrow and clears the click listener.
            if (!TextUtils.isEmpty(item.destination)) {
                itemView.findViewById<ImageView>(R.id.imageArrowLeft)?.visible()
                itemView.setOnClickListener {
                    listener.onClick(item.destination)
                }

            } else {
                // Both branches set the arrow and the listener because holders are recycled.
                // Without that, a row reused from one that had a destination would keep its arrow
                // and its click.
                itemView.findViewById<ImageView>(R.id.imageArrowLeft)?.gone()
                itemView.setOnClickListener(null)
            }
        }
    }
}
