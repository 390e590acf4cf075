/*
 * Gson model for an attribute's type, read from snake_case JSON keys. Every field is nullable and
 * defaults to null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class AttributeTypeResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("parent_id")
    val parent_id: Int? = null,
    @SerializedName("description")
    val description: String? = null
)
