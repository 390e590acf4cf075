/*
 * One titled, keyed value in a metadata list; each field is nullable, so readers must handle a
 * missing number.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

import com.google.gson.annotations.SerializedName

data class DataItemAdsStatistic(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("value")
    val value: Int? = null,

    @SerializedName("key")
    val key: String? = null
)
