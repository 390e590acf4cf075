/*
 * Gson-mapped id and title pair; every field has a default value.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote.model

import com.google.gson.annotations.SerializedName

data class ShelfProductStatusResponseModel(
    @SerializedName("id")
    val id: Long =0,
    @SerializedName("title")
    val title: String =""
) {
}
