/*
 * Gson model of a highlights list response, holding the highlights and a last_rank value; each
 * highlight nests its cover and its stories as StoryResponse objects.
 */
package ir.bratera.bratera.highlight.data.remote.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.story.data.remote.entity.StoryResponse

data class  HighlightResponse(
    @SerializedName("highlights") val highlights: List<Highlight>,
    @SerializedName("last_rank") val last_rank: Long
) {
    /**
     * One highlight with its rank; title, owner id, cover and creation time are nullable, while
     * stories is declared non-null.
     */
    data class Highlight(
        @SerializedName("id") val id: Int,
        @SerializedName("rank") val rank: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("user_id") val user_id: Int?,
        @SerializedName("cover") val cover: Cover?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("stories") val stories: List<StoryResponse>
    )

    /**
     * Cover of a highlight, with its id and one string for each size from extra_small to large.
     */
    data class Cover(
        @SerializedName("id") val id: Long,
        @SerializedName("extra_small") val extra_small: String,
        @SerializedName("small") val small: String,
        @SerializedName("medium") val medium: String,
        @SerializedName("large") val large: String
    )
}
