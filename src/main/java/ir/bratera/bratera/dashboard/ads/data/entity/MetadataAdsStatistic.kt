/*
 * Titled list of data items, where both the list and each of its elements may be null.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

import com.google.gson.annotations.SerializedName

data class MetadataAdsStatistic(

    @SerializedName("data")
    val data: List<DataItemAdsStatistic?>? = null,

    @SerializedName("title")
    val title: String? = null
)
