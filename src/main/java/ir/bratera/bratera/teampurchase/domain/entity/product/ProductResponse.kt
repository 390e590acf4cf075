/*
 * Gson-parsed reply holding a message string and a result flag; either is null when its key is
 * missing.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: Boolean?
)
