/*
 * Gson model holding an id and a metadata block; both stay null when the JSON omits them.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

import com.google.gson.annotations.SerializedName

data class AdsStatisticNew(

    @SerializedName("metadata")
    val metadata: MetadataAdsStatistic? = null,

    @SerializedName("id")
    val id: Int? = null
)
