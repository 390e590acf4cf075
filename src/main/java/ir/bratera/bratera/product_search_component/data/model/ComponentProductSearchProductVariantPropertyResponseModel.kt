/*
 * Pairs a property descriptor with its value. Gson fills both from the "property" and "value"
 * keys, and either stays null when absent.
 */
package ir.bratera.bratera.product_search_component.data.model

import com.google.gson.annotations.SerializedName

data class ComponentProductSearchProductVariantPropertyResponseModel(
    @SerializedName("property")
    val property: ComponentProductSearchProductVariantPropertyPropertyResponseModel? = null,
    @SerializedName("value")
    val value: ComponentProductSearchProductVariantValueResponseModel? = null
)
