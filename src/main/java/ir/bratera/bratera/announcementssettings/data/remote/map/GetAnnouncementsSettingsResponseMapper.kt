/*
 * Turns the server's announcement settings array into the domain list, one item per entry in the
 * same order; the order and parent_id fields are dropped.
 */
package ir.bratera.bratera.announcementssettings.data.remote.map

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.announcementssettings.data.remote.model.GetAnnouncementsSettingsResponseModel
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.common.base.BaseMapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetAnnouncementsSettingsResponseMapper @Inject constructor(): BaseMapper<GetAnnouncementsSettingsResponseModel, AnnouncementsSettingsList> {
    override fun mapFrom(from: GetAnnouncementsSettingsResponseModel): AnnouncementsSettingsList {
        return AnnouncementsSettingsList(announcementsSettingsList = from.map {
            AnnouncementsSettingsItem(
                isCheck = it.value,
                id = it.item?.id?.toString(),
                title = it.item?.title,
                description = it.item?.description
            )
        })
    }
}
