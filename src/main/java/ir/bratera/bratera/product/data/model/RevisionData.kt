package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

/**
 * The pending (under review) version of a product's fields. Every field may be null; the mappers
 * fall back to the live product's value for each one that is missing.
 */
data class RevisionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val price: Long? = null,
    @SerializedName("primary_price")
    val primaryPrice: Long? = null,
    @SerializedName("photo")
    val photo: PhotoResponseModel? = null,
    @SerializedName("photos")
    val photos: List<PhotoResponseModel>? = null,
    @SerializedName("category")
    val category: CategoryResponseModel? = null,
    @SerializedName("product_attribute")
    val productAttribute: List<AttributeResponseModel>? = null,
    @SerializedName("status")
    val status: ProductStatusResponseModel? = null,
    @SerializedName("preparation_day")
    val preparationDay: Int? = null,
    @SerializedName("net_weight_decimal")
    val decimalWeight: Float? = null,
    @SerializedName("packaged_weight")
    val packagedWeight: Int? = null,
)
