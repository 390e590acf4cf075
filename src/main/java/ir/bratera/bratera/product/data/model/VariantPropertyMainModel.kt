/*
 * Gson model pairing a variant property with its value; fields stay null when the JSON omits them.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VariantPropertyMainModel(
    @SerializedName("property")
    val property: VariantPropertyTitleModel? = null,
    @SerializedName("value")
    val value: VariantPropertyValueModel? = null
) : Serializable
