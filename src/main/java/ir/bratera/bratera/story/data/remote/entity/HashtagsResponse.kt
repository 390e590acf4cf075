/*
 * Gson model of hashtag autocomplete results: a nullable list of id and title pairs.
 */
package ir.bratera.bratera.story.data.remote.entity

import com.google.gson.annotations.SerializedName

data class HashtagsResponse(
    @SerializedName("result")
    var result: ArrayList<Hashtag>?
) {
    data class Hashtag(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )
}
