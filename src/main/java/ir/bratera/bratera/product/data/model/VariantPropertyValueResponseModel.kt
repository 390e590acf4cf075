/*
 * Holds one value of a variant property as Gson maps it from JSON; every field is nullable and the
 * class is Serializable.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VariantPropertyValueResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("order") val order: Int? = null,
) : Serializable
