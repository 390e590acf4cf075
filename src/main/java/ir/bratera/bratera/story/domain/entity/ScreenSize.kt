/*
 * Holds an optional float height and width, read by Gson from matching JSON keys. Both are null by
 * default.
 */
package ir.bratera.bratera.story.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ScreenSize(
        @SerializedName("height")
        var height:Float?= null,
        @SerializedName("width")
        var width:Float?= null
): Serializable
