/*
 * Gson body for saving settings: a top-level JSON array of objects, each holding a setting id
 * under "item" and its on or off state under "value".
 */
package ir.bratera.bratera.announcementssettings.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class SetAnnouncementsSettingsItemRequestModel : ArrayList<SetAnnouncementsSettingsItemRequestModel.SetAnnouncementSettingRequestModelItem>(){
    @StabilityInferred(parameters = 0)
    data class SetAnnouncementSettingRequestModelItem(
        @SerializedName("item")
        val item: Int?,
        @SerializedName("value")
        val value: Boolean?
    )
}
