/*
 * Reply to a shelf create request, giving the new shelf's id, if any.
 */
package ir.bratera.bratera.shelf.shelf_list.data

import com.google.gson.annotations.SerializedName

data class ShelfCreateResponseModel(
    @SerializedName("id")
    val shelfID: Long? = null
)
