/*
 * Gson shape of one product in a shelf's product list.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote.model

import com.google.gson.annotations.SerializedName

data class ShelfProductResponseModel(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("title")
    val name: String = "",
    @SerializedName("preparation_day")
    val preparationDay: Int = 0,
    @SerializedName("price")
    val discountedPrice: Long = 0L,
    @SerializedName("primary_price")
    val price: Long = 0L,
    @SerializedName("status")
    val status: ShelfProductStatusResponseModel? = null,
    @SerializedName("inventory")
    val inventory: Int = 0,
    @SerializedName("photo")
    val photo: ShelfProductPhotoResponseModel? = null,
    @SerializedName("salesCount")
    val salesCount: Long = 0L,
    @SerializedName("viewCount")
    val viewCount: Long = 0L
)
