/*
 * A Gson model holding one count under the JSON key "aggregate".
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class SalesCount(
    @SerializedName("aggregate")
    val aggregate: Int
)
