/*
 * Captcha reply: label exposed as title, a hash, and a base64 image string, each null when absent.
 */
package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

data class GetCaptchaResponseModel(
    @SerializedName("label") val title:String? = null,
    @SerializedName("hash") val hash:String? = null,
    @SerializedName("base64_image") val base64Image:String? = null
)
