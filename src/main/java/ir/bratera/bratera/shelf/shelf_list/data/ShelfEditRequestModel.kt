package ir.bratera.bratera.shelf.shelf_list.data

import com.google.gson.annotations.SerializedName

/**
 * The shelf id goes in the path; it is not part of the body.
 */
data class ShelfEditRequestModel(
    @Transient
    val shelfID: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cover_id")
    val coverPhotoId: Long?
)
