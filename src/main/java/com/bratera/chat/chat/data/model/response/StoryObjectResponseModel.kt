/*
 * Gson model of one story item from a response, holding its own photo or video, like and view
 * counts, creation time and an attached entity with its type. Story media and the entity's media
 * use separate nested Photo and Video classes with different fields.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class StoryObjectResponseModel(
    @SerializedName("id") val id: Int,
    @SerializedName("photo") val photo: Photo?,
    @SerializedName("video") val video: Video?,
    @SerializedName("like_count") val likeCount: String?,
    @SerializedName("view_count") val viewCount: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("entity") val product: ProductResponse?,
    @SerializedName("entity_type") val entityType: EntityType?,
    @SerializedName("entity_type_id") val entityTypeId: Int?,
    @SerializedName("is_filtered") val is_filtered: Boolean?,

){
    /**
     * Gson fills fields by reflection, so a missing key can still leave null in these non-null
     * properties.
     */
    data class Photo(
        @SerializedName("id") val id: Long,
        @SerializedName("url") val url: String,
    )

    data class Video(
        @SerializedName("id") val id: Long,
        @SerializedName("url") val url: String,
        @SerializedName("thumbnail") val thumbnail: String,
    )

    data class EntityType(
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
    )

    data class ProductResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("title") val title: String?,
        @SerializedName("price") val price: Long?,
        @SerializedName("primary_price") val primaryPrice: Long?,
        @SerializedName("photos") val photos: List<Photo>?,
        @SerializedName("photo") val photo: Photo?,
        @SerializedName("video") val video: Video?,

        ) {
        /**
         * Inside ProductResponse, this Video and Photo shadow the outer classes, so the fields
         * above use these nullable Int-id versions.
         */
        data class Video(
            @SerializedName("id") val id: Int?,
            @SerializedName("url") val url: String?
        )

        data class Photo(
            @SerializedName("id") val id: Int?,
            @SerializedName("extra_small") val extra_small: String?,
            @SerializedName("small") val small: String?,
            @SerializedName("medium") val medium: String?,
            @SerializedName("large") val large: String?,
        )
    }
}
