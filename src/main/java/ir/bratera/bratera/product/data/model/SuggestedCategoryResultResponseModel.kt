/*
 * Wraps a status string and a list of category models; either stays null when absent.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class SuggestedCategoryResultResponseModel(

    @SerializedName("status") val status: String? = null,
    @SerializedName("result") val result: List<SuggestedCategoryResponseModel>? = null,
)
