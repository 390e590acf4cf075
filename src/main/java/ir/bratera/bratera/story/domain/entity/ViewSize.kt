/*
 * Describes a placed element's title, URL, size, rotation and position as nullable fields that
 * Gson maps to JSON. Each field defaults to null, so a missing key stays null.
 */
package ir.bratera.bratera.story.domain.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties x and y map to JSON keys xpos and ypos, so renaming them keeps the wire format.
 */
@StabilityInferred(parameters = 0)
data class ViewSize(
    @SerializedName("title")
    var title : String?=null,
    @SerializedName("url")
    var url : String?=null,
    @SerializedName("height")
    var height : Float?=null,
    @SerializedName("width")
    var width : Float?=null,
    @SerializedName("rotation")
    var rotation : Float?=null,
    @SerializedName("xpos")
    var x : Float?=null,
    @SerializedName("ypos")
    var y : Float?=null,
):Serializable
