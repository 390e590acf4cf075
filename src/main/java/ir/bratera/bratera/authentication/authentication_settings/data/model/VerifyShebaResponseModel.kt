/*
 * Gson-mapped reply to a Sheba check; result stays null if the key is missing.
 */
package ir.bratera.bratera.authentication.authentication_settings.data.model

import com.google.gson.annotations.SerializedName

data class VerifyShebaResponseModel(
    @SerializedName("result")
    val result: Boolean? = null
)
