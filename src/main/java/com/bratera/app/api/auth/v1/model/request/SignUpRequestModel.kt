/*
 * Gson-mapped sign-up request body, where verifyCode is sent under the JSON key
 * "verification_code" and clientId under "client_id".
 */
package com.bratera.app.api.auth.v1.model.request

import com.google.gson.annotations.SerializedName

 /**
  * All four values are non-null, so each must be supplied.
  */
 data class SignUpRequestModel(
    @SerializedName(value = "mobile") val mobile: String,
    @SerializedName(value = "verification_code") val verifyCode: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "client_id") val clientId: Int,
)
