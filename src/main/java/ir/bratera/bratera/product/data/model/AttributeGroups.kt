/*
 * Gson model for a titled group of attributes; both fields are nullable and default to null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class AttributeGroups(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("attributes")
    val attributes: List<AttributeResponseModel>? = null
)
