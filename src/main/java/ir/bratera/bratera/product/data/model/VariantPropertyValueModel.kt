/*
 * Gson model of one variant property value, with id, title, raw value and order; JSON fields it
 * lacks stay null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VariantPropertyValueModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("order")
    val order: Int? = null
) : Serializable
