/*
 * Feeds vendor announcements into a RecyclerView on top of BaseAdapter, which holds the items and
 * a loading sentinel. getItemViewType maps each item to a Type ordinal, onCreateViewHolder
 * inflates a loading row or an announcement holder for that ordinal, and onBindViewHolder binds
 * only announcement rows.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.announcement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewVendorAnnouncementItemBinding
import ir.bratera.bratera.teampurchase.domain.entity.explore.Announcement
import ir.bratera.bratera.teampurchase.presentation.ui.view.announcement.holder.VendorAnnouncementsHolder
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter
import ir.bratera.bratera.teampurchase.presentation.utils.holder.LoadingViewHolder

class VendorAnnouncementsAdapter : BaseAdapter() {
    override fun getItemViewType(position: Int): Int {
        // Any item equal to the inherited loading sentinel becomes a loading row; every other item
        // is treated as an Announcement.
        return if (getItem(position) == loading) Type.LOADING.ordinal
        else Type.ANNOUNCEMENTS.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no data, so only announcement rows are bound; the cast assumes every
        // non-loading item is an Announcement.
        when (getItemViewType(position)) {
            Type.ANNOUNCEMENTS.ordinal -> {
                val item = getItem(position) as Announcement
                (holder as VendorAnnouncementsHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal ->
                LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_timeline_loading,
                        parent,
                        false
                    )
                )
            Type.ANNOUNCEMENTS.ordinal -> {
                VendorAnnouncementsHolder(
                    ViewVendorAnnouncementItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Ordinals serve as view type ids in both create and bind, so the two stay consistent if
     * entries are reordered.
     */
    private enum class Type {
        LOADING,
        ANNOUNCEMENTS,
    }
}
