/*
 * Fills one settings row with its title and description, and sets its checked control from
 * `isCheck`, treating null as unchecked. Changes to the control write back into the item and
 * notify the listener.
 */
package ir.bratera.bratera.announcementssettings.presenter.ui

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.bratera.announcementssettings.presenter.listener.AnnouncementsSettingsItemListener
import ir.bratera.bratera.databinding.ItemAnnouncementsSettingsBinding

class AnnouncementsSettingsViewHolder(
    private val view: ItemAnnouncementsSettingsBinding,
    private val settingListener: AnnouncementsSettingsItemListener,
) : RecyclerView.ViewHolder(view.root) {
    fun bind(item: AnnouncementsSettingsItem) {
        view.itemSettingnotificationTitleTextview.text = item.title
        view.itemSettingnotificationDecTextview.text = item.description
        view.itemSettingnotificationBackImageview.isChecked = item.isCheck ?: false
        // Only changes made while the row is shown on screen update the item and reach the
        // listener.
        view.itemSettingnotificationBackImageview.setOnCheckedChangeListener { button, isChecked ->
            if (button.isShown) {
                item.isCheck = isChecked
                settingListener.onItemClick(item)
            }
        }
        // Tapping anywhere on the row flips the control, which then goes through the change
        // listener above.
        view.itemSettingnotificationParrentLinear.setOnClickListener {
            view.itemSettingnotificationBackImageview.isChecked =
                !view.itemSettingnotificationBackImageview.isChecked
        }
    }
}
