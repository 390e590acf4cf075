/*
 * Gson shape of the settings read response: the class extends ArrayList, so a top-level JSON array
 * deserializes straight into it, one element per setting.
 */
package ir.bratera.bratera.announcementssettings.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class GetAnnouncementsSettingsResponseModel : ArrayList<GetAnnouncementsSettingsResponseModel.GetAnnouncementSettingResponseModelItem>(){
    @StabilityInferred(parameters = 0)
    data class GetAnnouncementSettingResponseModelItem(
        @SerializedName("item")
        val item: Item?,
        @SerializedName("value")
        val value: Boolean?
    ) {
        /**
         * Details of one setting; all fields are nullable, so keys absent from the JSON are left
         * null, and order is typed Any? so its runtime type follows the JSON value.
         */
        @StabilityInferred(parameters = 0)
        data class Item(
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("order")
            val order: Any?,
            @SerializedName("parent_id")
            val parentId: Int?,
            @SerializedName("title")
            val title: String?
        )
    }
}
