/*
 * RecyclerView adapter that inflates one row binding per holder and binds each position's item.
 * The single listener passed in is shared by every view holder it creates.
 */
package ir.bratera.bratera.announcementssettings.presenter.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.bratera.announcementssettings.presenter.listener.AnnouncementsSettingsItemListener
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.databinding.ItemAnnouncementsSettingsBinding

class AnnouncementsSettingsAdapter(private val listener: AnnouncementsSettingsItemListener) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemAnnouncementsSettingsBinding =
            ItemAnnouncementsSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the same listener instance.
        return AnnouncementsSettingsViewHolder(binding, listener)
    }

    /**
     * Both casts assume all holders come from onCreateViewHolder and that every item returned by
     * getItem is an AnnouncementsSettingsItem. Any other type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnnouncementsSettingsViewHolder).bind(getItem(position) as AnnouncementsSettingsItem)
    }
}
