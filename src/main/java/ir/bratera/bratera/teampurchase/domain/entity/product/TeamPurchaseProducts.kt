/*
 * Gson-mapped page of group-buy products with its offset and size; any field may be absent and so
 * be null.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

import com.google.gson.annotations.SerializedName

data class TeamPurchaseProducts(
    @SerializedName("groupBuyProducts") val groupBuyProducts: List<GroupBuyProduct>?,
    @SerializedName("offset") val offset: Int?,
    @SerializedName("size") val size: Int?
)
