/*
 * Gson fills the avatar link only from the "MEDIUM" key, skipping any other keys.
 */
package ir.bratera.bratera.dashboard.components.trendposts.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TrendPostUserAvatarResponseModel(

    @SerializedName("MEDIUM")
    var link: String,
)
