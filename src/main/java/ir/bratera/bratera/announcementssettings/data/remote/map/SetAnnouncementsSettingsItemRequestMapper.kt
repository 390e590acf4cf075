/*
 * Builds the array body for saving announcement settings from the domain list, pairing each item's
 * id with its checked state in list order.
 */
package ir.bratera.bratera.announcementssettings.data.remote.map

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.announcementssettings.data.remote.model.SetAnnouncementsSettingsItemRequestModel
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.common.base.BaseMapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SetAnnouncementsSettingsItemRequestMapper @Inject constructor(): BaseMapper<AnnouncementsSettingsList,SetAnnouncementsSettingsItemRequestModel> {
    override fun mapFrom(from: AnnouncementsSettingsList): SetAnnouncementsSettingsItemRequestModel {
        val setAnnouncementsSettingsItemRequestModel = SetAnnouncementsSettingsItemRequestModel()
        // A null list leaves the body as an empty array.
        from.announcementsSettingsList?.map {
            setAnnouncementsSettingsItemRequestModel.add(
                SetAnnouncementsSettingsItemRequestModel.SetAnnouncementSettingRequestModelItem(
                    item = it.id?.toInt(),
                    value = it.isCheck
                )
            )
        }
        return setAnnouncementsSettingsItemRequestModel
    }
}
