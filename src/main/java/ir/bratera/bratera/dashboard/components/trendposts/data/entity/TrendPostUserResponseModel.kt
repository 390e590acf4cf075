/*
 * Describes an activity's user: Gson reads the name from "name" and maps the nested "avatar"
 * object into an avatar model.
 */
package ir.bratera.bratera.dashboard.components.trendposts.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TrendPostUserResponseModel(

    @SerializedName("name")
    var name: String,

    @SerializedName("avatar")
    var avatar: TrendPostUserAvatarResponseModel,
)
