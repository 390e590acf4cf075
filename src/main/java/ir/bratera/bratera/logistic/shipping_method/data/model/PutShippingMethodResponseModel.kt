/*
 * Gson reply to a shipping-method update, holding a success flag.
 */
package ir.bratera.bratera.logistic.shipping_method.data.model

import com.google.gson.annotations.SerializedName

data class PutShippingMethodResponseModel(
    @SerializedName("success") val success: Boolean,
)
