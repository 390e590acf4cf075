/*
 * Rating request body whose fields all default to null; wire keys differ from property names, for
 * example rateComment is sent as "text".
 */
package ir.bratera.bratera.rateapp.data

import com.google.gson.annotations.SerializedName

data class SendAppRateRequestModel(
    @SerializedName("version_code") val versionCode: Int? = null,
    @SerializedName("client_name") val clientName: String? = null,
    @SerializedName("text") val rateComment: String? = null,
    @SerializedName("rate") val rateNumber: Int? = null
)
