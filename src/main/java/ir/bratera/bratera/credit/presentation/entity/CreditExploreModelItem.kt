/*
 * Gson deserializes one item into this: a numeric id plus nested Metadata.
 */
package ir.bratera.bratera.credit.presentation.entity

import com.google.gson.annotations.SerializedName

data class CreditExploreModelItem(
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("id")
    val id: Int,
)
