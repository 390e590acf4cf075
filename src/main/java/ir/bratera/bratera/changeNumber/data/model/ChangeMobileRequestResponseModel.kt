/*
 * Gson response body for the change request, with a private result flag that defaults to null.
 */
package ir.bratera.bratera.changeNumber.data.model

import com.google.gson.annotations.SerializedName

data class ChangeMobileRequestResponseModel(
    @SerializedName("result")
    private val result: Boolean? = null
)
