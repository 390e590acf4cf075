/*
 * Gson-mapped pairing of one trend activity's user with the post it refers to, read from the
 * "user" and "post" JSON objects.
 */
package ir.bratera.bratera.dashboard.components.trendposts.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TrendPostActivityResponseModel(

    @SerializedName("user")
    var user: TrendPostUserResponseModel,

    @SerializedName("post")
    var post: TrendPostPostResponseModel,
)
