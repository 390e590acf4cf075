/*
 * Holds the OneSignal app id, which Gson reads from the JSON key app_id.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

import com.google.gson.annotations.SerializedName

data class OneSignalConfig(

    @SerializedName("app_id")
    val appId: String = "YOUR_ONESIGNAL_APP_ID",
)
