/*
 * Top-level trend response: Gson fills the list from the "activities" array, turning each element
 * into one activity model.
 */
package ir.bratera.bratera.dashboard.components.trendposts.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TrendPostResponseModel(

    @SerializedName("activities")
    var activities: List<TrendPostActivityResponseModel>,
)
