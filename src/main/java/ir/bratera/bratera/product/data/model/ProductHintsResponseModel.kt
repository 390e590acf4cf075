/*
 * Gson response model that groups hint lists by section of a product listing, such as title,
 * photos and price.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductHintsResponseModel(
    val title : List<Hint>? ,
    val photos : List<Hint>? ,
    val descriptions : List<Hint>? ,
    @SerializedName("shipping_information") val shippingInformation : List<Hint>? ,
    val price : List<Hint>? ,
    val attributes : List<Hint>?
) {
    /**
     * Each hint has a required id and may have text and a photo link.
     */
    data class Hint(
        val id : Int ,
        val description : String? ,
        @SerializedName("photo_url") val photoUrl : String?
    )
}
