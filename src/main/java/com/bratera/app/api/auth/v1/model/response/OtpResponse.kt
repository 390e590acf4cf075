/*
 * Holds a Gson-parsed reply with a message and an optional masked backup phone.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("message") val message: String,
    @SerializedName("masked_backup_phone") val maskedBackupPhone: String? = null
)
