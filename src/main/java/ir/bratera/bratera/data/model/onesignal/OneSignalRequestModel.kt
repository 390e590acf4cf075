/*
 * Gson request body that describes a device. Every field has a default, so it can be built with no
 * arguments.
 */
package ir.bratera.bratera.data.model.onesignal

import com.google.gson.annotations.SerializedName

/**
 * appVersion is serialized under the key game_version.
 */
data class OneSignalRequestModel(
    @SerializedName("identifier")
    val identifier: String = "",
    @SerializedName("tags")
    val tags: OneSignalTagsRequestModel = OneSignalTagsRequestModel(),
    @SerializedName("device_type")
    val deviceType: String = "",
    @SerializedName("game_version")
    val appVersion: String = "",
    @SerializedName("device_model")
    val deviceModel: String = "",
    @SerializedName("is_customer_app")
    val isCustomerApp: Boolean = false,
    @SerializedName("app_id")
    val appId: String = ""
)
