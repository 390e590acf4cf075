/*
 * Gson shape of a product photo: an id plus four size-named strings. Each string defaults to empty
 * when its key is absent.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote.model

import com.google.gson.annotations.SerializedName

data class ShelfProductPhotoResponseModel(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("extra_small")
    val extraSmall: String = "",
    @SerializedName("small")
    val small: String = "",
    @SerializedName("medium")
    val medium: String = "",
    @SerializedName("large")
    val large: String = ""
)
