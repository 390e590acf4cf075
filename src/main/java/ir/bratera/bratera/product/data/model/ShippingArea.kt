package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

/**
 * A city the product ships to, with its province as parent; every field may be missing.
 */
data class ShippingArea(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("parent")
    val parent: ShippingArea? = null,
)
