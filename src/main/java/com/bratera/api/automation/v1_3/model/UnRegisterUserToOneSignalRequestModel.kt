/*
 * Gson request body for removing a OneSignal registration, identified by a numeric user_id plus
 * android_id and identifier.
 */
package com.bratera.api.automation.v1_3.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the registration body, it carries no tags or device details.
 */
data class UnRegisterUserToOneSignalRequestModel(
    @SerializedName("user_id") val userId: Long,
    @SerializedName("android_id") val androidId: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("is_customer_app") val isCustomerApp: Boolean
)
