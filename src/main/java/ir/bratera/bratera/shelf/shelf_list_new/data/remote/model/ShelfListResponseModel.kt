/*
 * Gson shape of one shelf in the shelf list response.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson uses that
 * constructor, so these defaults stay in place for any key the JSON leaves out.
 */
data class ShelfListResponseModel(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("cover")
    val cover: Cover? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("product_count")
    val productCount: Long = 0L
) {
    data class Cover(
        @SerializedName("id")
        val id: Int,
        @SerializedName("url")
        val url: String
    )
}
