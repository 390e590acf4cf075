/*
 * Gson model for Firebase settings with snake_case JSON keys. Since every parameter has a default,
 * Kotlin emits a no-argument constructor, so absent keys keep these defaults.
 */
package ir.bratera.bratera.data.model

import com.google.gson.annotations.SerializedName

data class FirebaseConfig(
    @SerializedName("api_key") val apiKey: String = "YOUR_API_KEY",
    @SerializedName("app_name") val appName: String = "YOUR_APP_NAME",
    @SerializedName("application_id") val applicationId: String = "YOUR_APPLICATION_ID",
    @SerializedName("gcm_senderId") val gcmSenderId: String = "YOUR_GCM_SENDER_ID",
    @SerializedName("project_id") val projectId: String = "YOUR_PROJECT_ID"
)
