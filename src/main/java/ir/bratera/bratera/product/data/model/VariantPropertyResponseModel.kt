/*
 * Pairs a property descriptor with its value, read by Gson from the "property" and "value" keys.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both parts default to null, so callers must handle either being absent.
 */
data class VariantPropertyResponseModel(
    @SerializedName("property")
    val property: VariantPropertyPropertyResponseModel? = null,
    @SerializedName("value")
    val value: VariantPropertyValueResponseModel? = null,
) : Serializable
