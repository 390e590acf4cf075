/*
 * Names the remote flags by key. Each constant's stringValue is the string used to look that flag
 * up.
 */
package ir.bratera.bratera.featureflags.domain

@Suppress("unused")
enum class FeatureFlagKeys(val stringValue: String) {
    UpdateAppConfig("update_config"),
    RateAppConfig("rate_app_config"),
    WebViewConfig("web_view_config"),
    AutomationConfigs("automation_configs_vendor"),
    FirebaseConfig("firebase_notification_android_vendor"),
    OneSignalConfig("onesignal_config")

}
