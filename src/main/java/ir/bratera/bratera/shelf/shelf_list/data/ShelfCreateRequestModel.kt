/*
 * Body sent to create a shelf; the description and cover photo id may be null.
 */
package ir.bratera.bratera.shelf.shelf_list.data

import com.google.gson.annotations.SerializedName

data class ShelfCreateRequestModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cover_id")
    val coverPhotoId: Long?
)
