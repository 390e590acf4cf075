/*
 * Gson request body for sendOtpRequest; SerializedName maps the fields to hash, code, client_id
 * and login_by_backup_mobile.
 */
package com.bratera.app.api.auth.source

import com.google.gson.annotations.SerializedName

data class OtpRequestModel(
    val mobile: String,
    @SerializedName("hash")
    val captchaHash: String?,
    @SerializedName("code")
    val captchaCode: String?,
    @SerializedName("client_id")
    val clientId: Int,
    @SerializedName("login_by_backup_mobile")
    val isLoginByBackupMobile: Boolean?
)
