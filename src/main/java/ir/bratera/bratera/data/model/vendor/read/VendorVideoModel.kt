/*
 * Describes one vendor video by its pixel width and height, its URL and an optional thumbnail URL,
 * read from JSON by Gson.
 */
package ir.bratera.bratera.data.model.vendor.read

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class VendorVideoModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("thumbnail")
    val thumbnailUrl: String?,
) : Parcelable
