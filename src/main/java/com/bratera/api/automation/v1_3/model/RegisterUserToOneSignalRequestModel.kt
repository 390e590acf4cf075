/*
 * Gson request body for registering a device identifier with OneSignal, along with device type,
 * model, game version and an app flag.
 */
package com.bratera.api.automation.v1_3.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * tags is a raw JsonObject, so Gson writes whatever keys it holds without a fixed schema.
 */
data class RegisterUserToOneSignalRequestModel(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("tags")
    val tags: JsonObject,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("game_version")
    val gameVersion: String,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("is_customer_app")
    val isCustomerApp: Boolean,
)
