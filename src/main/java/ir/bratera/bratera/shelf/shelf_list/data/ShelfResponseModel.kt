/*
 * One shelf as the server returns it; a missing field stays null.
 */
package ir.bratera.bratera.shelf.shelf_list.data

import com.google.gson.annotations.SerializedName

data class ShelfResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
