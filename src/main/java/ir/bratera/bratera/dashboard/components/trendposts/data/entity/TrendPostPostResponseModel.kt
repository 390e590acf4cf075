/*
 * Holds a trending post's text plus its like and comment totals, as Gson reads them from the
 * matching JSON keys.
 */
package ir.bratera.bratera.dashboard.components.trendposts.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TrendPostPostResponseModel(

    @SerializedName("text")
    var text: String,

    @SerializedName("likeCount")
    var likeCount: Int,

    @SerializedName("commentCount")
    var commentCount: Int,
){

}
