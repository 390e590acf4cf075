/*
 * Binds one announcement row, showing its text beside a one-based index.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.announcement.holder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ViewVendorAnnouncementItemBinding
import ir.bratera.bratera.teampurchase.domain.entity.explore.Announcement

class VendorAnnouncementsHolder(
    private val view: ViewVendorAnnouncementItemBinding
) : RecyclerView.ViewHolder(view.root) {
    fun bind(item: Announcement) {
        // The holder's position plus one, so the first row shows 1.
        view.vendorAnnouncementsItemPositionAppCompatTextView.text = (position + 1).toString()
        view.vendorAnnouncementsTitleAppCompatTextView.text = item.text
    }
}
