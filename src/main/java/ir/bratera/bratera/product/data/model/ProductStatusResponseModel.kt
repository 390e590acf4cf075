/*
 * Holds a product status that Gson maps from the JSON keys "id" and "title", each null unless set.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductStatusResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
)
