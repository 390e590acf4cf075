/*
 * Gson shape of the save response: a top-level JSON array whose elements use the same "item" id
 * and "value" boolean fields as the request body.
 */
package ir.bratera.bratera.announcementssettings.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class SetAnnouncementsSettingsItemResponseModel : ArrayList<SetAnnouncementsSettingsItemResponseModel.SetAnnouncementSettingResponseModelItem>(){
    @StabilityInferred(parameters = 0)
    data class SetAnnouncementSettingResponseModelItem(
        @SerializedName("item")
        val item: Int?,
        @SerializedName("value")
        val value: Boolean?
    )
}
