/*
 * Gson model for one product attribute, read from JSON keys such as selected_values. Every field
 * is nullable with a null default, so callers must handle a missing id, title, type or required
 * flag.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class AttributeResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("selected_values")
    val selectedValues: List<SelectedValuesResponseModel>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("type")
    val type: AttributeTypeResponseModel? = null,
    @SerializedName("required")
    val required: Boolean? = null

)
