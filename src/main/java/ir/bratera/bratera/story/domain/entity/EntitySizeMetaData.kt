/*
 * Groups optional size data for the product, link and hashtag views and for the story screen,
 * mapped by Gson to JSON keys.
 */
package ir.bratera.bratera.story.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EntitySizeMetaData(
        @SerializedName("product")
        var view: ViewSize?= null,
        @SerializedName("link")
        var linkView: ViewSize?= null,
        @SerializedName("hashtag")
        var hashtag: ViewSize?= null,
        @SerializedName("story")
        var screen: ScreenSize? = null
):Serializable
