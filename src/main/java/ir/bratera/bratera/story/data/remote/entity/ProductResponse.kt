package ir.bratera.bratera.story.data.remote.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.story.domain.entity.EntitySizeMetaData

/**
 * A vendor product as the products and stories endpoints send it; a story's entity also carries
 * the placement metadata of its product or link view.
 */
data class ProductResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("photo") val photo: Photo? = null,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("primary_price") val primaryPrice: Long? = null,
    @SerializedName("metadata") val metadata: EntitySizeMetaData? = null
) {
    data class Photo(
        @SerializedName("small") val small: String? = null,
        @SerializedName("medium") val medium: String? = null,
        @SerializedName("large") val large: String? = null
    )
}
