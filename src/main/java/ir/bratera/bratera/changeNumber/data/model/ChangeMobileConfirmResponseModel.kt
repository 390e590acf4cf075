/*
 * Gson response body holding an optional result flag, null when the key is missing.
 */
package ir.bratera.bratera.changeNumber.data.model

import com.google.gson.annotations.SerializedName

data class ChangeMobileConfirmResponseModel(
    @SerializedName("result")
    private val result: Boolean? = null
)
