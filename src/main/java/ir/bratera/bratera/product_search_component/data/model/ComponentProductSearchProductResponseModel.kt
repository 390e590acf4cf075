/*
 * Gson maps one product entry of a search response onto this class. Every field is nullable and
 * defaults to null, so a missing key leaves null rather than failing.
 */
package ir.bratera.bratera.product_search_component.data.model

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.product.data.model.PhotoResponseModel
import ir.bratera.bratera.product.data.model.ShippingData

/**
 * The JSON key "variant" feeds variantList. price and primaryPrice are read as Long, while
 * unitPrice stays a raw String.
 */
data class ComponentProductSearchProductResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("photo")
    val photo: PhotoResponseModel? = null,
    @SerializedName("price")
    val price: Long? = null,
    @SerializedName("primary_price")
    val primaryPrice: Long? = null,
    @SerializedName("unit_price")
    val unitPrice: String? = null,
    @SerializedName("inventory")
    val inventory: Int? = null,
    @SerializedName("preparation_day")
    val preparationDay: Int? = null,
    @SerializedName("variant")
    val variantList: List<ComponentProductSearchProductVariantResponseModel>? = null,
    @SerializedName("shipping_data")
    val shippingData: ShippingData? = null
)
