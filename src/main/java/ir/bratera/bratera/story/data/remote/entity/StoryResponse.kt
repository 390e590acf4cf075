/*
 * Describes the JSON shape of one story from the remote API, which Gson binds using the key named
 * in each SerializedName. Nested types model the photo or video media, the attached entity and its
 * type, the posting user with avatar sizes and vendor, and the hashtags. Most fields are nullable.
 */
package ir.bratera.bratera.story.data.remote.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.story.domain.entity.EntitySizeMetaData
import java.io.Serializable

/**
 * The JSON key entity is bound to the product property, typed as ProductResponse, while
 * entity_type and entity_type_id describe that entity; the like and view counts arrive as strings,
 * not numbers.
 */
data class StoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("photo") val photo: Photo?,
    @SerializedName("video") val video: Video?,
    @SerializedName("like_count") val likeCount: String?,
    @SerializedName("view_count") val viewCount: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("entity") val product: ProductResponse?,
    @SerializedName("entity_type") val entityType: EntityType?,
    @SerializedName("entity_type_id") val entityTypeId: Int?,
    @SerializedName("is_filtered")val is_filtered: Boolean?,
    @SerializedName("is_highlighted")val is_highlighted: Boolean,
    @SerializedName("user") val user: User?,
    @SerializedName("hashtags") val hashtags: ArrayList<Hashtag>? = null,
    @SerializedName("metadata") val metadata: EntitySizeMetaData?,
) {
    data class Photo(
        @SerializedName("id") val id: Long,
        @SerializedName("url") val url: String
    )

    /**
     * Carries a thumbnail URL beside the video URL, which Photo lacks.
     */
    data class Video(
        @SerializedName("id") val id: Long,
        @SerializedName("url") val url: String,
        @SerializedName("thumbnail") val thumbnail: String
    )

    data class EntityType(
        @SerializedName("id")val id: Int?,
        @SerializedName("title")val title: String?,
    )
    data class User(
        @SerializedName("avatar")val avatar: Avatar?,
        @SerializedName("name")val name: String?,
        @SerializedName("vendor")val vendor: Vendor?
    ){
        /**
         * Holds up to four URLs for the same avatar at different sizes, and any of them may be
         * absent.
         */
        data class Avatar(
            @SerializedName("id")val id: Int?,
            @SerializedName("extra_small")val extra_small: String?,
            @SerializedName("small")val small: String?,
            @SerializedName("medium")val medium: String?,
            @SerializedName("large")val large: String?
        )
    }
    /**
     * Declared at the story level but referenced only from User.
     */
    data class Vendor(
        @SerializedName("title")val title: String?
    )
    /**
     * The only nested type that is Serializable; because every field has a null default, it also
     * has a no-argument constructor.
     */
    data class Hashtag(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("hashtag") var hashtag: String? = null
    ) : Serializable

}
